/*
 * Backs the login screen: the phone and password fields are two-way LiveData inputs, and
 * onSignInClick checks them, signs in through Api and then asks whether the user is active. Each
 * outcome is published as a Result navigation target on complete or as a Throwable on error, while
 * isBusy brackets the network work. Demo and support actions set the shared Session.isDemo flag,
 * which sign-in clears and mobileDeviceLogging reads to skip its report. Outputs use postValue so
 * they can be set from IO coroutines.
 */
package ru.priridex.key.ui.auth.login

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.priridex.key.api.Api
import ru.priridex.key.api.responses.BaseResponseNew
import ru.priridex.key.common.exceptions.EmptyPasswordException
import ru.priridex.key.common.exceptions.EmptyPhoneException
import ru.priridex.key.common.exceptions.ExceptionWithInfo
import ru.priridex.key.common.exceptions.UndefinedException
import ru.priridex.key.common.exceptions.UserBlockedException
import ru.priridex.key.data.CommonRepository
import ru.priridex.key.data.Session
import ru.priridex.key.models.MobileDeviceLogging
import ru.priridex.key.utils.FormatUtils
import ru.csat.key.push.PushUtils

class LoginVM(
        private val api: Api,
        private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * True only while a sign-in request runs; the finally block resets it, so it also clears after
     * an error.
     */
    private val _busy = MutableLiveData<Boolean>()
    val isBusy: LiveData<Boolean> = _busy

    /**
     * Each posted Result names the screen the observer should open next.
     */
    private val _complete = MutableLiveData<Result>()
    val complete: LiveData<Result> = _complete

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * Checks run before any request, and an empty phone is reported first, e.g. both fields empty
     * posts only EmptyPhoneException.
     */
    fun onSignInClick() {
        if (phone.value.isNullOrEmpty()) {
            _error.postValue(EmptyPhoneException())
            return
        }
        if (password.value.isNullOrEmpty()) {
            _error.postValue(EmptyPasswordException())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _busy.postValue(true)
            try {
                // Switches to the main thread to clear demo mode left by onDemoMode or onSupport
                // before a real login.
                withContext(Dispatchers.Main) {
                    Session.isDemo = false
                }
                // The auth return value is unused; any exception from auth or isActive is caught
                // below and posted to error.
                api.auth(FormatUtils.preparePhone(phone.value!!), password.value!!)
                val response = api.user.isActive()!!
                if (!response.isSuccessful) {
                    // The error body is read as JSON: clientMessage wins, then an "access_denied"
                    // error maps to UserBlockedException, and anything else to UndefinedException.
                    val baseResponseNew = Gson().fromJson<BaseResponseNew>(response.errorBody()!!.charStream(), BaseResponseNew::class.java)
                    if (baseResponseNew.clientMessage != null) {
                        _error.postValue(ExceptionWithInfo(baseResponseNew.clientMessage!!))
                    } else {
                        if (baseResponseNew.error.equals("access_denied")) {
                            _error.postValue(UserBlockedException())
                        } else
                            _error.postValue(UndefinedException())
                    }
                }
                if (response.isSuccessful) {
                    // An active user goes to the PIN screen once the intro has been shown, or to
                    // the intro otherwise, and is marked authorized; an inactive user goes to the
                    // intro unauthorized.
                    if (response.isSuccessful && response.body()!!.active) {
                        if (commonRepository.isIntroShown()) _complete.postValue(Result.SCREEN_PIN)
                        else _complete.postValue(Result.SCREEN_INTRO)
                        Api.mIsAuthorized.postValue(true)
                    } else {
                        _complete.postValue(Result.SCREEN_INTRO)
                        Api.mIsAuthorized.postValue(false)
                    }
                }
            } catch (t: Throwable) {
                _error.postValue(t)
            } finally {
                _busy.postValue(false)
            }
        }
    }

    /**
     * Fills the report on the calling thread and adds the device id inside the IO coroutine; the
     * demo flag is checked there, just before sending.
     */
    fun mobileDeviceLogging(phoneNumber: String) {
        val mobileDeviceLogging = MobileDeviceLogging()
        mobileDeviceLogging.build = "2.11 (411)"
        mobileDeviceLogging.osVersion = Build.VERSION.RELEASE
        mobileDeviceLogging.phoneModel = Build.BRAND + " " + Build.MODEL
        mobileDeviceLogging.phoneNumber = phoneNumber
        mobileDeviceLogging.platform = "ANDROID"
        viewModelScope.launch(Dispatchers.IO) {
            mobileDeviceLogging.deviceId = PushUtils.getDeviceId()
            if (!Session.isDemo) {
                try {
                    api.unit.mobileDeviceLogging(mobileDeviceLogging)
                } catch (t: Throwable) {
                    // Device logging is best effort; a failed request is not shown to the user.
                }
            }
        }
    }

    fun onSignUpClick() {
        _complete.postValue(Result.SCREEN_SIGNUP)
    }

    fun onForgotPasswordClick() {
        _complete.postValue(Result.SCREEN_RESTORE_PASSWORD)
    }

    /**
     * Without granted permissions the demo starts at the intro rather than the menu.
     */
    fun onDemoMode(permissionsGranted: Boolean) {
        Session.isDemo = true
        if (!permissionsGranted) {
            _complete.postValue(Result.SCREEN_INTRO)
        } else {
            _complete.postValue(Result.SCREEN_MENU)
        }
    }

    /**
     * Sets demo mode, so mobileDeviceLogging sends nothing until onSignInClick clears the flag.
     */
    fun onSupport() {
        Session.isDemo = true
        _complete.postValue(Result.SCREEN_SUPPORT)
    }

    enum class Result {
        SCREEN_INTRO, SCREEN_MENU, SCREEN_MAIN, SCREEN_PIN, SCREEN_SUPPORT, SCREEN_RESTORE_PASSWORD, SCREEN_SIGNUP
    }
}
