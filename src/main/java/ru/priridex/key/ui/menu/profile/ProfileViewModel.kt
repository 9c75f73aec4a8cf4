/*
 * Backs the profile screen: it loads the user from the repository, saves that user locally and
 * fetches the photo, then handles email, phone, password, account-info and photo changes. Each
 * outcome is published as an Event on its own LiveData, and every Result.Error becomes an Error
 * holding the exception's text on errorData. Email and phone changes take two server replies, and
 * each reply is told apart by its message text. removeAccountData wipes the repositories, keystore
 * and settings, then unregisters the device.
 */
package ru.priridex.key.ui.menu.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import ru.csat.key.push.PushUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Result
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.data.UserRepo
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.models.Error
import ru.priridex.key.models.User
import ru.priridex.key.utils.Event

class ProfileViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val appRepository: AppRepository,
    private val credentialsKeystore: CredentialsKeystore,
    private val settingsDataStore: SettingsDataStore
) : ViewModel() {

    // Переменная отвечающия за проверку - находимся мы в режиме редактирования или нет
    var editMode = false

    // Переменная для хранения нового номера телефона
    var newPhone: String = ""
    /**
     * Kept in the view model, like newPhone, so the value survives configuration changes while the
     * user moves between the code step and the confirm step.
     */
    var newEmail: String = ""

    /**
     * Each private MutableLiveData is written only inside this class and exposed read-only. The
     * setters use .value, so they must run on the main thread. They are called from viewModelScope
     * launches without a dispatcher, which run on the main dispatcher.
     */
    private val _updatePhotoSuccess = MutableLiveData<Event<Unit>>()
    val updatePhotoSuccess: LiveData<Event<Unit>> get() = _updatePhotoSuccess

    private val _errorData = MutableLiveData<Event<Error>>()
    val errorData: LiveData<Event<Error>> get() = _errorData

    private val _successSendRequestCodeChangeEmail = MutableLiveData<Event<Unit>>()
    val successSendRequestCodeChangeEmail: LiveData<Event<Unit>> get() = _successSendRequestCodeChangeEmail

    private val _newEmailSetSuccess = MutableLiveData<Event<Unit>>()
    val newEmailSetSuccess: LiveData<Event<Unit>> get() = _newEmailSetSuccess

    private val _successSendRequestCodeChangePhone = MutableLiveData<Event<Unit>>()
    val successSendRequestCodeChangePhone: LiveData<Event<Unit>> get() = _successSendRequestCodeChangePhone

    private val _successSetNewPhone = MutableLiveData<Event<Unit>>()
    val successSetNewPhone: LiveData<Event<Unit>> get() = _successSetNewPhone

    private val _successUpdateAccountInfo = MutableLiveData<Event<Unit>>()
    val successUpdateAccountInfo: LiveData<Event<Unit>> get() = _successUpdateAccountInfo

    private val _passwordSetEvent = MutableLiveData<Event<Unit>>()
    val passwordSetEvent: LiveData<Event<Unit>> get() = _passwordSetEvent

    /**
     * Public so the screen can also push its own errors into the same stream the network calls
     * use.
     */
    fun initError(error: Error) {
        _errorData.value = Event(error)
    }

    private fun setSuccessUpdatePhoto() {
        _updatePhotoSuccess.value = Event(Unit)
    }

    private fun setSuccessSendRequestCodeChangeEmail() {
        _successSendRequestCodeChangeEmail.value = Event(Unit)
    }

    private fun setNewEmailSetSuccess() {
        _newEmailSetSuccess.value = Event(Unit)
    }

    private fun setSuccessSendRequestCodeChangePhone() {
        _successSendRequestCodeChangePhone.value = Event(Unit)
    }

    private fun setSuccessSetNewPhone() {
        _successSetNewPhone.value = Event(Unit)
    }

    private fun setSuccessUpdateAccountInfo() {
        _successUpdateAccountInfo.value = Event(Unit)
    }

    private fun passwordSetComplete() {
        _passwordSetEvent.value = Event(Unit)
    }



    fun loadUserInfo() {
        viewModelScope.launch {
            val response = userRepo.loadUserInfo()
            if (response is Result.Success){
                // insertUserDb and loadUserPhoto each start their own coroutine, so the photo
                // request does not wait for the database write. A failed response is dropped
                // without any error event.
                insertUserDb(response.data)
                loadUserPhoto()
            }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            val response = userRepo.changePassword(oldPassword, newPassword)
            // Only Success and Error produce an event. Any other Result case falls into the empty
            // branch.
            when(response){
                is Result.Success -> passwordSetComplete()
                is Result.Error -> initError(Error(response.exception.toString()))
                else -> {}
            }
        }
    }

    private fun loadUserPhoto() {
        viewModelScope.launch {
            userRepo.loadPhoto()
        }
    }

    fun updateEmail(code: String?, email: String) {
        viewModelScope.launch {
            val response = userRepo.updateEmail(code, email)
            // The server message tells whether a code was sent or the change was applied
            if (response is Result.Success){
                // The event depends on both succeed and an exact string match. With succeed true
                // and a message equal to rep_code_send, the code-sent event fires. A message equal
                // to email_is_change fires the applied event. Any other message, or succeed false,
                // fires nothing.
                if (response.data.succeed && response.data.message.toString() == Application.context.getString(R.string.rep_code_send)) setSuccessSendRequestCodeChangeEmail()
                if (response.data.succeed && response.data.message.toString() == Application.context.getString(R.string.email_is_change)) setNewEmailSetSuccess()
            }
            if (response is Result.Error) initError(Error(response.exception.toString()))
        }
    }

    fun updatePhone(code: String?, phone: String) {
        viewModelScope.launch {
            val response = userRepo.updatePhone(code, phone)
            if (response is Result.Success){
                // Follows the same matching as updateEmail, but compares against phone_is_change
                // for the second step.
                if (response.data.succeed && response.data.message.toString() == Application.context.getString(R.string.rep_code_send)) setSuccessSendRequestCodeChangePhone()
                if (response.data.succeed && response.data.message.toString() == Application.context.getString(R.string.phone_is_change)) setSuccessSetNewPhone()
            }
            if (response is Result.Error) initError(Error(response.exception.toString()))
        }
    }

    fun updateAccountInfo(user: User) {
        viewModelScope.launch {
            val response = userRepo.updateAccauntInfo(user)
            if (response is Result.Success){
                // If succeed is false, neither success nor error is reported. updateUser launches
                // separately, so the success event fires before the local save finishes.
                if (response.data.succeed) {
                    updateUser(user)
                    setSuccessUpdateAccountInfo()
                }
            } else if (response is Result.Error)  initError(Error(response.exception.toString()))
        }
    }

    fun updateUser(user: User) {
        viewModelScope.launch {
        userRepo.updateUser(user)
        }
    }

    fun unregisteredDevice() {
        // Runs on Dispatchers.IO because no LiveData is written here. The device id is read after
        // the local user is cleared.
        viewModelScope.launch (Dispatchers.IO){
            userRepo.clearUser()
            val deviceId = PushUtils.getDeviceId()
            userRepo.unregisteredDevice(deviceId)
        }
    }

    fun updateUserPhoto(file: File) {
        viewModelScope.launch {
            val response = userRepo.updatePhoto(file)
            if (response is Result.Success) setSuccessUpdatePhoto()
            if (response is Result.Error) initError(Error(response.exception.toString()))
        }
    }

    fun deleteUserPhoto() {
        viewModelScope.launch {
            userRepo.deletePhoto()
        }
    }

    /**
     * Each read of this property calls selectLive again, so observers should keep the returned
     * LiveData instead of reading the property repeatedly.
     */
    val selectUser: LiveData<User> get() = Application.db.userDao.selectLive()

    private fun insertUserDb(user: User) {
        viewModelScope.launch {
            userRepo.insertSingleUser(user)
        }
    }

    fun removeAccountData() {
        viewModelScope.launch {
            userRepo.clearUser()
            appRepository.clear()
            credentialsKeystore.clear()
            settingsDataStore.resetValues()
            // unregisteredDevice starts its own coroutine, so this block returns without waiting
            // for the device to be unregistered. That coroutine clears the user a second time
            // before the call.
            unregisteredDevice()
        }
    }

}
