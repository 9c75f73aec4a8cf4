/*
 * Logs out a real or demo session and reports the outcome through two LiveData streams that
 * SettingsFragment observes. unregisterDevice asks the server, on the IO dispatcher, to unregister
 * this device's push id. Only on success does it wipe the user, the database, the repository, the
 * keystore and the settings, and then post logoutEvent. Failures post a message to error instead.
 * demoUnregister skips the server call and the database wipe but does the rest of the cleanup.
 */
package ru.priridex.key.ui.menu.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.csat.key.push.PushUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.priridex.key.Application
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Result
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.data.UserRepo
import ru.priridex.key.data.keystore.CredentialsKeystore

class SettingsViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val appRepository: AppRepository,
    private val credentialsKeystore: CredentialsKeystore,
    private val settingsDataStore: SettingsDataStore
) : ViewModel() {
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _logoutEvent = MutableLiveData<Boolean>()
    val logoutEvent: LiveData<Boolean> = _logoutEvent

    fun unregisterDevice() {

        // postValue is used because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepo.unregisteredDevice(PushUtils.getDeviceId())
            // Result kinds other than Success, Error and Message post nothing, so the user stays
            // logged in with no message.
            when (result) {
                is Result.Success -> {
                    userRepo.clearUser()
                    Application.db.userDao.deleteAllUser()
                    appRepository.clear()
                    credentialsKeystore.clear()
                    settingsDataStore.resetValues()

                    _logoutEvent.postValue(true)
                }
                is Result.Error, is Result.Message -> _error.postValue(result.toMessageString())
                else -> {}
            }
        }
    }

    fun demoUnregister() {
        // Runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            userRepo.clearUser()
            appRepository.clear()
            credentialsKeystore.clear()
            settingsDataStore.resetValues()

            _logoutEvent.postValue(true)
        }
    }

}
