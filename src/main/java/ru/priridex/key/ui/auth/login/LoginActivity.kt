/*
 * Runs the login screen. It pushes phone and password edits into a LoginVM, sends button clicks to
 * it, and reacts to three LiveData streams. complete carries a Result that onComplete turns into
 * the next screen, error is turned into text by resolveErrorMessage, and isBusy shows or hides
 * progress. The injected api and commonRepository must be set before onCreate runs, because the
 * view model factory reads them. For SCREEN_INTRO and SCREEN_PIN outside demo mode, the entered
 * phone is logged through the view model before navigating.
 */
package ru.priridex.key.ui.auth.login

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.isBadRequest
import ru.priridex.key.api.isForbidden
import ru.priridex.key.common.exceptions.EmptyPasswordException
import ru.priridex.key.common.exceptions.ExceptionWithInfo
import ru.priridex.key.common.exceptions.UndefinedException
import ru.priridex.key.common.exceptions.UserBlockedException
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.CommonRepository
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.ActivityLoginBinding
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.helpers.observe
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.car.CarActivity
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.ui.intro.IntroActivity
import ru.priridex.key.ui.intro.setpin.SetPinActivity
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.ui.menu.faq.support.SupportActivity
import ru.priridex.key.utils.KeyboardUtils
import ru.priridex.key.utils.listeners.OnPhoneEditTextFocusChangeListener

class LoginActivity : BaseActivityStatusBar() {

    companion object {

        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, message: String? = null): Intent {
            return Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
                // очищаем активити-стек
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var contextProvider: CoroutineContextProvider

    private lateinit var binding: ActivityLoginBinding

    /**
     * True means the password is shown as plain text. Each tap on btnHidePassword flips it and
     * passes it to setStateBtn.
     */
    private var currentState = false
    /**
     * Attached to phoneEdit.rootView below. It hides the soft keyboard whenever the root view
     * gains focus.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            KeyboardUtils.hideKeyboard(this)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The factory ignores modelClass and always builds LoginVM. ViewModelProvider keeps one
        // instance per key for this activity, so later lookups in onComplete get this same view
        // model back, with its phone and password.
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return LoginVM(api, commonRepository) as U
            }

        }).get(LoginVM::class.java)

        binding.phoneEdit.onFocusChangeListener = OnPhoneEditTextFocusChangeListener()
        // IME "done" on the phone field acts like tapping sign-in. Returning false leaves the
        // event unconsumed, so default editor handling still runs.
        binding.phoneEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.signinBtn.performClick()
            }
            false
        }

        // Every edit is copied into the view model's LiveData, so the view model reads input from
        // there and not from the views.
        binding.phoneEdit.addTextChangedListener(StringWatcher(vm.phone))
        binding.phoneEdit.rootView.onFocusChangeListener = onFocusChangeListener
        binding.passwordEdit.addTextChangedListener(StringWatcher(vm.password))

        binding.btnHidePassword.setOnClickListener {
            currentState = currentState.not()
            setStateBtn(binding.btnHidePassword, binding.passwordEdit, currentState)
        }
        binding.signinBtn.setOnClickListener { vm.onSignInClick() }
        binding.signupBtn.setOnClickListener { vm.onSignUpClick() }
        binding.forgotPasswordBtn.setOnClickListener { vm.onForgotPasswordClick() }
        // Demo mode gets true only if both fine location and camera permission are already
        // granted. Nothing here requests them.
        binding.demoModeBtn.setOnClickListener { vm.onDemoMode(granted(ACCESS_FINE_LOCATION) && granted(CAMERA)) }
        binding.supportBtn.setOnClickListener { vm.onSupport() }

        observe(vm.complete, ::onComplete)
        // Null errors are skipped. The resolver turns any throwable into text, giving an empty
        // string when resolveErrorMessage has no match.
        observe(vm.error) {
            if (it != null) {
                showError(it) { error -> resolveErrorMessage(error).orEmpty() }
            }
        }
        // A null isBusy counts as not busy and hides progress.
        observe(vm.isBusy) {
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    /**
     * "Yes" falls through to the default back handling. "No" only closes the dialog, so the screen
     * stays open.
     */
    override fun onBackPressed() {
        val dialog = AlertDialog.Builder(this, R.style.AppTheme_Dialog).create()
        dialog.setMessage("Вы уверены, что хотите выйти из приложения?")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Да") { _, _ ->
            super.onBackPressed()
        }
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Нет") { _, _ ->
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * The typeface is read before inputType changes and set again afterwards, so the field keeps
     * its font across toggles.
     */
    private fun setStateBtn(imgBn: ImageButton, et: EditText, state: Boolean) {
        val typeFace = et.typeface
        if (state) {
            imgBn.setImageResource(R.drawable.ic_paswd_eye_open)
            et.inputType = 1
            et.typeface = typeFace
        } else {
            imgBn.setImageResource(R.drawable.ic_passwd_eye_closed)
            et.inputType = 129
            et.typeface = typeFace
        }
    }

    /**
     * onStart runs on every return to the foreground. The extra is never removed from the intent,
     * so a message shows again each time, for example after coming back from
     * RestorePasswordActivity.
     */
    override fun onStart() {
        super.onStart()

        val message = intent.getStringExtra(EXTRA_MESSAGE);

        if (message != null) {
            AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * The order of checks decides the text. An error for which isBadRequest or isForbidden holds
     * gets the login error before the type checks run. ExceptionWithInfo supplies its own
     * clientMessage. Anything unmatched returns null, which becomes an empty message.
     */
    fun resolveErrorMessage(error: Throwable): String? {
        return when {
            error.isBadRequest || error.isForbidden -> getString(R.string.error_login)
            error is EmptyPasswordException -> getString(R.string.error_empty_password)
            error is UserBlockedException -> getString(R.string.user_blocked)
            error is UndefinedException -> getString(R.string.undefined_error)
            error is NullPointerException -> getString(R.string.undefined_error)
            error is ExceptionWithInfo -> error.clientMessage
            else -> null
        }
    }

    /**
     * Intro, menu, main and PIN replace this activity by calling finish. Restore password, signup
     * and support open on top, so back returns to login. Null or other results do nothing.
     */
    internal fun onComplete(result: LoginVM.Result?) {
        when (result) {
            LoginVM.Result.SCREEN_INTRO -> {
                val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {

                    @Suppress("UNCHECKED_CAST")
                    override fun <U : ViewModel> create(modelClass: Class<U>): U {
                        return LoginVM(api, commonRepository) as U
                    }

                }).get(LoginVM::class.java)
                // Device logging is skipped in demo sessions. It uses the phone text as it is in
                // the field right now.
                if (!Session.isDemo()) {
                    vm.mobileDeviceLogging(binding.phoneEdit.text.toString())
                }
                startActivity(IntroActivity.getIntent(this));
                finish();
            }
            LoginVM.Result.SCREEN_MENU -> {
                startActivity(MenuActivity.getIntent(this))
                finish()
            }
            LoginVM.Result.SCREEN_MAIN -> {
                CarActivity.start(this)
                finish()
            }
            LoginVM.Result.SCREEN_PIN -> {
                val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {

                    @Suppress("UNCHECKED_CAST")
                    override fun <U : ViewModel> create(modelClass: Class<U>): U {
                        return LoginVM(api, commonRepository) as U
                    }

                }).get(LoginVM::class.java)
                if (!Session.isDemo()) {
                    vm.mobileDeviceLogging(binding.phoneEdit.text.toString())
                }
                startActivity(SetPinActivity.getIntent(this, 0, 0, true, true))
                finish()
            }
            LoginVM.Result.SCREEN_RESTORE_PASSWORD -> {
                startActivity(RestorePasswordActivity.getIntent(this));
            }
            LoginVM.Result.SCREEN_SIGNUP -> {
                startActivity(SignupVinActivity.getIntent(this))
            }
            LoginVM.Result.SCREEN_SUPPORT -> {
                startActivity(SupportActivity.getIntent(this))
            }
            else -> {}
        }
    }

    /**
     * Only afterTextChanged acts. postValue hands the text to the LiveData asynchronously on the
     * main thread. A null Editable posts null.
     */
    inner class StringWatcher(val data: MutableLiveData<String>) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            data.postValue(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

}
