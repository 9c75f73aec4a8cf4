/*
 * Keeps one shared progress dialog and a count of open showProgress calls, so nested show and hide
 * pairs dismiss it only on the last hide. Each error path first tries an optional caller resolver,
 * falls back to resolveErrorMessage when that yields null or blank text, then shows the message in
 * an ErrorDialog or a Toast. Event dialogs replace any event dialog still open and close
 * themselves after three seconds. A back press on the progress dialog goes to the callback
 * registered through onDialogPressBack.
 */
package ru.priridex.key.ui.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.clientMessage
import ru.priridex.key.api.models.ServerCommand
import ru.priridex.key.common.CommandResult
import ru.priridex.key.common.exceptions.EmptyCodeException
import ru.priridex.key.common.exceptions.EmptyEmailException
import ru.priridex.key.common.exceptions.EmptyPhoneException
import ru.priridex.key.common.exceptions.IncorrectEmailException
import ru.priridex.key.common.exceptions.IncorrectPhoneException
import ru.priridex.key.models.Command
import ru.priridex.key.models.Message
import ru.priridex.key.utils.ResourceResolver

/**
 * The object keeps dialog fragments in static fields, so the lint warning about static context
 * references is suppressed; hideProgress clears the progress reference after dismissing it.
 */
@SuppressLint("StaticFieldLeak")
object DialogHelper {

    /**
     * The single progress dialog instance, reused across showProgress calls until hideProgress
     * dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Counts showProgress calls not yet matched by hideProgress; for example, show, show, hide
     * leaves 1 and keeps the dialog, and the next hide dismisses it.
     */
    private var progressCount: Int = 0

    /**
     * Read-only access so callers, such as the extension showProgress, can get the current
     * progress dialog.
     */
    val dialog: ProgressDialog?
        get() = progressDialog

    /**
     * The event dialog currently on screen, closed before another one is shown so at most one is
     * tracked.
     */
    private var eventDialog: EventDialog? = null

    @JvmField
    val hintColorResDef = R.color.black

    /**
     * Invoked on a back key press while the progress dialog is shown; it stays set until replaced.
     */
    internal var onPressBackDialog: (() -> (Unit))? = null

    fun showProgress(activity: FragmentActivity, message: String? = null) {
        progressCount++
        val progress = (progressDialog ?: ProgressDialog()).apply {
            // The message is overwritten only when one is given, so a reused dialog keeps its
            // earlier text on a call with null.
            message?.let { this.message = it }
        }

        // Show again unless the current dialog is already visible and not being removed
        if (!(progressDialog?.dialog?.isShowing == true && progressDialog?.isRemoving == false)) {
            // showNow commits the fragment synchronously, so the inner Dialog can be reached when
            // the key listener is attached below.
            progress.showNow(activity.supportFragmentManager, null)
        }
        progressDialog = progress

        dialog?.dialog?.setOnKeyListener(null)
        // Every key-down is consumed and back additionally runs the callback, so back cannot
        // cancel the dialog; key-up events return false and pass on.
        dialog?.dialog?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        onPressBackDialog?.invoke()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    fun hideProgress() {
        // Only the last outstanding call dismisses; the count is never decremented below zero, and
        // a call at zero still attempts the dismissal.
        if (progressCount > 1) {
            progressCount--
            return
        } else if (progressCount > 0) {
            progressCount--
        }

        // Dismissal allows state loss so it also works after the activity's state is saved; any
        // exception is swallowed so hiding never crashes the caller.
        @Suppress("TooGenericExceptionCaught")
        try {
            progressDialog?.dismissAllowingStateLoss()
            progressDialog = null
        } catch (e: Exception) {
        }
    }

    fun showError(activity: FragmentActivity, error: Throwable, errorResolver: ((Throwable) -> String?)? = null) {
        // A non-blank resolver result wins; otherwise the built-in mapping supplies the text.
        var message = errorResolver?.invoke(error)
        if (message.isNullOrBlank()) {
            message = resolveErrorMessage(activity, error)
        }

        ErrorDialog(message).showNow(activity.supportFragmentManager, null)
    }

    fun showMessageDialog(activity: FragmentActivity, error: String) {
        ErrorDialog(error).showNow(activity.supportFragmentManager, null)
    }

    fun showErrorDialogMessage(activity: FragmentActivity, error: Throwable, errorResolver: ((Throwable) -> String)? = null) {
        var message = errorResolver?.invoke(error)
        if (message.isNullOrBlank()) {
            // Strings come from the application context here rather than from the activity.
            message = resolveErrorMessage(Application.context, error)
        }
        ErrorDialog(message).showNow(activity.supportFragmentManager, null)
    }

    fun showWarning(context: Context, error: Throwable, errorResolver: ((Throwable) -> String)? = null) {
        var message = errorResolver?.invoke(error)
        if (message.isNullOrBlank()) {
            message = resolveErrorMessage(context, error)
        }

        // A short Toast rather than a dialog, so it needs only a Context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showInfo(activity: FragmentActivity, message: String) {
        // show commits asynchronously, unlike the showNow calls elsewhere.
        InfoDialog(message).show(activity.supportFragmentManager, null)
    }

    fun showInfo(activity: FragmentActivity, messageId: Int) {
        InfoDialog(activity.getString(messageId)).show(activity.supportFragmentManager, null)
    }

    fun showAlert(activity: FragmentActivity, message: Message) {
        // Missing title or description become empty strings; the code is passed only when it is a
        // String, otherwise null.
        AlarmDialog(message.title ?: "", message.description ?: "",
            message.unitId, message.code as? String
        ).showNow(activity.supportFragmentManager, null)
    }

    fun showEvent(activity: FragmentActivity, message: Message) {
        val resultArrays =
            ResourceResolver.resolveSystemEventIcon(message.code.toString())
        val drawableImage = AppCompatResources.getDrawable(activity, resultArrays)
        // The previous event dialog is closed before the new one replaces the field.
        eventDialog?.closeItSelf()
        eventDialog = EventDialog(message.title ?: "", message.description ?: "", drawableImage)
        eventDialog?.showDialog(activity)
        autoCloseDialog(eventDialog)
    }

    fun showCommandEvent(activity: FragmentActivity, message: Message) {
        // The command code is converted only when it is a Command; the status must be a
        // CommandResult or the cast throws.
        val commandEventCode = if (message.code is Command) ServerCommand.toServerString(message.code as Command) else null
        val commandEventStatus = (message.status as CommandResult).toString()
        val resultArrays = ResourceResolver.resolveCommandEventIcon(commandEventCode, commandEventStatus)
        val drawableImage = AppCompatResources.getDrawable(activity, resultArrays)
        eventDialog?.closeItSelf()
        eventDialog = EventDialog(message.title ?: "", message.description ?: "", drawableImage)
        eventDialog?.showDialog(activity)
        autoCloseDialog(eventDialog)
    }

    /**
     * Fires once after 3000 ms (ticks every 1000 ms are ignored) and dismisses the instance it was
     * given, not the field, so an old timer never closes a newer dialog.
     */
    private fun autoCloseDialog(eventDialog: EventDialog?) {
        object : CountDownTimer(3_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                //not needed
            }

            override fun onFinish() {
                eventDialog?.dismissAllowingStateLoss()
            }
        }.start()
    }

    /**
     * JvmOverloads generates Java overloads that omit the default text color.
     */
    @JvmOverloads
    fun showHint(activity: Activity, message: Int, textColor: Int = hintColorResDef) {
        showHint(activity, activity.getString(message), textColor)
    }

    @JvmOverloads
    fun showHint(activity: Activity, message: String, textColor: Int = hintColorResDef) {
        // Nothing is shown when the activity's root view is not visible.
        if (!activity.window.decorView.rootView.isShown) {
            return
        }

        val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_hint, null)
        val hintBody = popupView.findViewById<TextView>(R.id.body).apply {
            // textColor is a color resource id, resolved here through the application context.
            setTextColor(ContextCompat.getColor(Application.context, textColor))
            text = message
        }

        // The hint sits margin_small pixels below the top edge, stretched across the width.
        val verticalOffset = popupView.resources.getDimensionPixelSize(R.dimen.margin_small)

        val activityResource = Application.context.applicationContext
        val toast = Toast(activityResource)
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, verticalOffset)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = popupView
        toast.show()
    }

    /**
     * Resolve error code(exception) into message
     * @param context (Context) application context
     * @param throwable (Throwable) Exception to resolve
     * @return string of error
     */
    fun resolveErrorMessage(context: Context, throwable: Throwable): String {
        // Specific network and input exceptions map to fixed strings first; any other throwable
        // uses its clientMessage when non-empty, else the generic unknown-error text.
        return when {
            throwable is UnknownHostException -> context.getString(R.string.error_unknown_host)
            throwable is SocketTimeoutException -> context.getString(R.string.error_socket_timeout)
            throwable is EmptyPhoneException -> context.getString(R.string.error_empty_phone)
            throwable is IncorrectPhoneException -> context.getString(R.string.error_incorrect_phone)
            throwable is EmptyCodeException -> context.getString(R.string.error_empty_code)
            throwable is EmptyEmailException -> context.getString(R.string.error_empty_email)
            throwable is IncorrectEmailException -> context.getString(R.string.error_incorrect_email)
            else -> {
                val message = throwable.clientMessage()
                if (!message.isNullOrEmpty()) {
                    message
                } else {
                    context.getString(R.string.error_unknown)
                }
            }
        }
    }

    fun onDialogPressBack(function: () -> (Unit)) {
        // Replaces any earlier callback; only one is held at a time.
        onPressBackDialog = function
    }
}
