/*
 * A support-form view model that prefills the sender's name and email from account info, tracks
 * question length and email validity, and combines these with the busy flag into one send-button
 * state. send() and phoneRequest() run network calls on the IO dispatcher: each raises the busy
 * flag, posts either a completion value or the caught error, then clears the flag. The init block
 * wires the derived LiveData first and only then calls onCreate(), so prefill starts as soon as
 * the view model is built.
 */
package ru.priridex.key.ui.menu.faq.support

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.priridex.key.api.Api
import ru.priridex.key.api.models.SupportRequest
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.data.UserRepo
import ru.priridex.key.models.User

class SupportVM @Inject constructor(private val repository: AppRepository,
                                    private val api: Api,
                                    private val userRepo: UserRepo) : ViewModel() {
    /**
     * Written from the IO coroutine in onCreate and read in send; if send runs before prefill
     * finishes, an empty string is sent instead.
     */
    var fio: String? = null
    val question = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    private val _isBusy = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable>()
    private val _completeSend = MutableLiveData<Boolean>()
    private val _completePhone = MutableLiveData<String>()
    private val isEmailCorrectly: LiveData<Boolean>
    val counter: LiveData<Int>
    private val _isButtonEnable: MediatorLiveData<Boolean>
    val isButtonEnable: LiveData<Boolean>
        get() = _isButtonEnable
    val error: LiveData<Throwable>
        get() = _error
    val isBusy: LiveData<Boolean>
        get() = _isBusy
    val isCompleteSend: LiveData<Boolean>
        get() = _completeSend

    val isCompletePhone: LiveData<String>
        get() = _completePhone



    /**
     * In demo sessions nothing is prefilled, so email stays unset until the user types it.
     */
    fun onCreate() {
        if (!Session.isDemo) {
            viewModelScope.launch(Dispatchers.IO) {
                fio = listOf(
                    repository.accountInfo.firstName,
                    repository.accountInfo.secondName,
                    repository.accountInfo.patronymic
                ).joinToString(" ")
                email.postValue(repository.accountInfo.email ?: "")
            }
        }
    }

    fun send() {
        // Proceeds only when the combined state is true, which needs a question of 1 to 2000
        // characters and a matching email; the non-null assertions below rely on this.
        if (_isButtonEnable.value != true) return
        viewModelScope.launch(Dispatchers.IO) {
            _isBusy.postValue(true)
            try {
                api.demo.sendQuestion(
                    SupportRequest(
                        question.value!!,
                        email.value!!,
                        fio ?: "",
                        android.os.Build.VERSION.RELEASE,
                        "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
                        PLATFORM,
                        "411"
                    )
                )
                _completeSend.postValue(true)
            } catch (e: Throwable) {
                _error.postValue(e)
            } finally {
                // Runs on success and failure alike, and the change re-triggers the button rule
                // through the _isBusy source.
                _isBusy.postValue(false)
            }
        }
    }

    fun phoneRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            _isBusy.postValue(true)
            try {
                val request = api.demo.getSupportPhone()
                _completePhone.postValue(request.phone)
            } catch (e: Throwable) {
                _error.postValue(e)
            } finally {
                _isBusy.postValue(false)
            }
        }
    }

    fun getUser(): LiveData<User> {
        return userRepo.loadSelectedUser()
    }

    companion object {
        const val MAX_LENGTH = 2000
        private const val PLATFORM = "ANDROID"
    }

    init {
        // Every email change is matched again against the platform email pattern.
        isEmailCorrectly = Transformations.map(email) { s: CharSequence? ->
            Patterns.EMAIL_ADDRESS.matcher(
                s
            ).matches()
        }
        counter = Transformations.map(question) { obj: String -> obj.length }
        val buttonEnable = MediatorLiveData<Boolean>()
        // Starts false, so the button is disabled before any input arrives.
        buttonEnable.postValue(false)
        // Each source recomputes the full rule from its own new value plus the latest values of
        // the other two: counter 15, valid email and not busy give true, while counter 0 or 2001
        // gives false.
        buttonEnable.addSource(isEmailCorrectly) { b: Boolean ->
            buttonEnable.postValue(
                _isBusy.value != true && (counter.value ?: 0) in 1..MAX_LENGTH && b
            )
        }
        buttonEnable.addSource(counter) { integer: Int ->
            buttonEnable.postValue(
                _isBusy.value != true && integer in 1..MAX_LENGTH && isEmailCorrectly.value == true
            )
        }
        buttonEnable.addSource(_isBusy) { b: Boolean ->
            buttonEnable.postValue(
                b != true && (counter.value ?: 0) in 1..MAX_LENGTH && isEmailCorrectly.value == true
            )
        }
        _isButtonEnable = buttonEnable
        // Called last so that every field above is assigned before prefill posts to email.
        onCreate()
    }
}
