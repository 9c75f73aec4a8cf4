/*
 * Backs an account activation screen with a profile form, an emailed confirmation code and a
 * profile photo. loadData fills the form fields and photo from UserRepo. confirm trims and
 * validates the fields, then sendConfirmMail calls activate without a code, starts a resend
 * countdown and opens the code dialog. The later activate call sends the same user together with
 * the entered code. Each repo call runs in viewModelScope on the io context, sets isBusy for its
 * duration and posts any exception to error.
 */
package ru.priridex.key.ui.intro.account

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.priridex.key.api.Api
import ru.priridex.key.common.exceptions.EmptyEmailException
import ru.priridex.key.common.exceptions.EmptyFirstNameException
import ru.priridex.key.common.exceptions.EmptyLastNameException
import ru.priridex.key.common.exceptions.IncorrectEmailException
import ru.priridex.key.common.exceptions.IncorrectFirstNameException
import ru.priridex.key.common.exceptions.IncorrectLastNameException
import ru.priridex.key.common.exceptions.IncorrectMiddleNameException
import ru.priridex.key.data.UserRepo
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.models.User
import ru.priridex.key.utils.FioInputFilter

class ActivateAccountVM @Inject constructor(
        val api: Api,
        private val profile: UserRepo,
        private val contextProvider: CoroutineContextProvider
) : ViewModel() {
    private val _ticker = MutableLiveData<Int>()
    private val _isBusy = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable>()
    private val _isDialogVisible = MutableLiveData<Boolean>()
    private val _complete = MutableLiveData<Boolean>()

    val photo: MutableLiveData<String> = MutableLiveData()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val middleName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val code: MutableLiveData<CharArray> = MutableLiveData()

    /**
     * Set back to 0 together with clearing code when activate fails, so code entry restarts from
     * the first position.
     */
    var codeFocusedIndex: Int = 0

    val ticker: LiveData<Int> get() = _ticker
    val isBusy: LiveData<Boolean> get() = _isBusy
    val error: LiveData<Throwable> get() = _error
    val isDialogVisible: LiveData<Boolean> get() = _isDialogVisible
    val isComplete: LiveData<Boolean> get() = _complete

    fun loadData() {
        viewModelScope.launch(contextProvider.io) {
            _isBusy.postValue(true)

            try {
                // User fields are posted only when loadInfo returns a user, but the photo is still
                // loaded either way. An exception here skips loading the photo.
                val user = profile.loadInfo()

                if (user != null) {
                    firstName.postValue(user.firstName)
                    lastName.postValue(user.lastName)
                    middleName.postValue(user.middleName)
                    phone.postValue(user.phone)
                    email.postValue(user.email)
                }

                val photoFile = profile.loadPhoto()
                photo.postValue(photoFile)
            } catch (e: Exception) {
                _error.postValue(e)
            } finally {
                _isBusy.postValue(false)
            }
        }
    }

    fun confirm() {
        // The dialog is hidden before validation, so a failed confirm never leaves a stale code
        // dialog open.
        _isDialogVisible.postValue(false)

        // Fields are normalised in place before the checks, so the validated values are the ones
        // later copied into User. Null fields are left unchanged.
        arrayOf(firstName, lastName, middleName).forEach { data ->
            data.value?.let { data.value = FioInputFilter.trim(it) }
        }
        email.value?.let { email.value = it.trim() }

        // Checks run in the order last name, first name, middle name, email. The first failure
        // posts its exception and returns, so only one error is reported per call.
        if (lastName.value.isNullOrEmpty()) {
            _error.postValue(EmptyLastNameException())
            return
        }

        // Accepts one to four words joined by a single space or hyphen. Each word is an uppercase
        // Latin or Cyrillic letter (including Ё) followed by 1 to 35 lowercase letters. For
        // example, "Anna-Maria" matches, "A" fails because each word needs at least two letters,
        // and "anna" fails on its lowercase start.
        val allowedSymbols = "^[A-Z\u0410-\u042f\u0401][\u0430-\u044f\u0451a-z]{1,35}([\\s-][\u0410-\u042f\u0401A-Z][\u0430-\u044f\u0451a-z]{1,35}){0,3}$".toRegex()

        if (!lastName.value.isNullOrEmpty() && allowedSymbols.matches(lastName.value!!).not()) {
            _error.postValue(IncorrectLastNameException())
            return
        }

        if (firstName.value.isNullOrEmpty()) {
            _error.postValue(EmptyFirstNameException())
            return
        }

        if (!firstName.value.isNullOrEmpty() && allowedSymbols.matches(firstName.value!!).not()) {
            _error.postValue(IncorrectFirstNameException())
            return
        }

        // The middle name is optional: it is checked only when non-empty.
        if (!middleName.value.isNullOrEmpty() && allowedSymbols.matches(middleName.value!!).not()) {
            _error.postValue(IncorrectMiddleNameException())
            return
        }

        if (email.value.isNullOrEmpty()) {
            _error.postValue(EmptyEmailException())
            return
        }

        if (!email.value.isNullOrEmpty() && Patterns.EMAIL_ADDRESS?.matcher(email.value!!)?.matches()?.not() == true) {
            _error.postValue(IncorrectEmailException())
            return
        }

        sendConfirmMail()
    }

    fun activate() {
        viewModelScope.launch(contextProvider.io) {
            _isBusy.postValue(true)
            _isDialogVisible.postValue(false)

            try {
                val user = User(
                        phone.value ?: "",
                        firstName.value ?: "",
                        lastName.value ?: "",
                        middleName.value ?: "",
                        email.value ?: ""
                )

                // The code cells are joined into one string, so ['1','2','3','4'] becomes "1234".
                // A null code passes null.
                profile.activate(user, code.value?.joinToString(""))
                _complete.postValue(true)
            } catch (e: Exception) {
                _error.postValue(e)
                // On failure the entered code is cleared so the user types it again.
                code.postValue(null)
                codeFocusedIndex = 0
            } finally {
                _isBusy.postValue(false)
            }
        }
    }

    fun sendConfirmMail() {
        viewModelScope.launch(contextProvider.io) {
            _isBusy.postValue(true)

            try {
                val user = User(
                        phone.value ?: "",
                        firstName.value ?: "",
                        lastName.value ?: "",
                        middleName.value ?: "",
                        email.value ?: ""
                )

                // Called without a code, which is the request that leads to the confirmation mail.
                // The countdown and dialog follow only if this returns without throwing.
                profile.activate(user)
                startCountDown()
                _isDialogVisible.postValue(true)
            } catch (e: Exception) {
                _error.postValue(e)
            } finally {
                _isBusy.postValue(false)
            }
        }
    }

    private fun startCountDown() {
        viewModelScope.launch(contextProvider.io) {
            // A positive ticker means a countdown is already running, so repeated sends do not
            // start a second one.
            if (ticker.value ?: 0 > 0) {
                return@launch
            }

            // Posts 60, 59, …, 1 at one-second intervals, then 0 once the wait is over.
            for (i in DEFAULT_TIME downTo 1) {
                _ticker.postValue(i)
                delay(1000)
            }

            _ticker.postValue(0)
        }
    }

    fun updatePhoto(file: File) {
        viewModelScope.launch(contextProvider.io) {
            _isBusy.postValue(true)

            try {
                profile.updatePhoto(file)
                // After an update, photo holds the local file's absolute path. After deletePhoto
                // it becomes null.
                photo.postValue(file.absolutePath)
            } catch (e: Exception) {
                _error.postValue(e)
            } finally {
                _isBusy.postValue(false)
            }
        }
    }

    fun deletePhoto() {
        viewModelScope.launch(contextProvider.io) {
            _isBusy.postValue(true)

            try {
                profile.deletePhoto()
                photo.postValue(null)
            } catch (e: Exception) {
                _error.postValue(e)
            } finally {
                _isBusy.postValue(false)
            }
        }
    }

    companion object {
        /**
         * Length of the resend countdown in seconds.
         */
        const val DEFAULT_TIME = 60
    }
}
