/*
 * Routes each Message posted on a LiveData channel to the screen the user currently sees, as a
 * notification plus, on most screens, an in-app dialog. It registers with the process lifecycle at
 * construction. While the app is started, it tracks the resumed activity through activity
 * lifecycle callbacks and observes the channel forever; on stop it removes both. The activity
 * field is the state the two observers share, so a message that arrives while no activity is
 * resumed produces no notification or dialog. Only ALARM messages can vibrate, and they do so even
 * when no activity is resumed.
 */
package ru.priridex.key.services

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import ru.priridex.key.R
import ru.priridex.key.data.Session
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.helpers.NotificationHelper
import ru.priridex.key.models.Message
import ru.priridex.key.ui.auth.pin.PinActivity
import ru.priridex.key.ui.dialogs.DialogHelper
import ru.priridex.key.ui.start.StartActivity
import ru.priridex.key.utils.RingingUtils

class MessageDispatcher(
        val app: Application,
        private val messageChannel: LiveData<Message>,
        val settings: SettingsDataStore,
        val session: Session) : DefaultLifecycleObserver {

    /**
     * Holds the activity that is currently resumed, or null between a pause and the next resume;
     * the message observer reads it to decide where output goes.
     */
    private var activity: Activity? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private val activityObserver = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            // Clearing on pause, not on stop, keeps dialogs off an activity that is leaving or
            // partly covered.
            this@MessageDispatcher.activity = null
        }

        override fun onActivityResumed(activity: Activity) {
            this@MessageDispatcher.activity = activity
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    private var lastMessage: Message? = null

    private val messageChanelObserver = Observer<Message>  { message ->
        if (message === lastMessage) return@Observer
        lastMessage = message
        when (message.type) {
            Message.Type.ALARM -> {
                if (message.withSound) {
                    val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                    // Vibration lasts 500 ms and needs two things: the alarm_notification setting
                    // must be on (it defaults to true when unset), and the ringer mode must be
                    // above 1. Because 2 is AudioManager.RINGER_MODE_NORMAL and a missing
                    // AudioManager counts as 2, silent and vibrate-only modes skip it.
                    if (settings.getBoolean(app.getString(R.string.alarm_notification), true)
                        && (audioManager?.ringerMode ?: 2) > 1) {
                        RingingUtils.vibrate(app.applicationContext, 500)
                    }
                }
                (activity as? FragmentActivity)?.let { activity ->
                    NotificationHelper.createNotify(
                            message.title.toString(),
                            message.description.toString(),
                            message.withSound,
                            activity)
                    // PinActivity and StartActivity get only the notification; every other
                    // FragmentActivity also gets the alert dialog. A resumed activity that is not
                    // a FragmentActivity gets neither.
                    if (activity !is PinActivity && activity !is StartActivity) {
                        DialogHelper.showAlert(activity, message)
                    }
                }
            }
            // TARIFF_EVENT and MESSAGE_EVENT share the same showEvent dialog, COMMAND_RESULT uses
            // showCommandEvent, and any other type is ignored.
            Message.Type.TARIFF_EVENT -> {
                (activity as? FragmentActivity)?.let { activity ->
                    NotificationHelper.createNotify(
                            message.title.toString(),
                            message.description.toString(),
                            message.withSound,
                            activity)
                    if (activity !is PinActivity && activity !is StartActivity) {
                        DialogHelper.showEvent(activity, message)
                    }
                }
            }
            Message.Type.MESSAGE_EVENT -> {
                (activity as? FragmentActivity)?.let { activity ->
                    NotificationHelper.createNotify(
                            message.title.toString(),
                            message.description.toString(),
                            message.withSound,
                            activity)
                    if (activity !is PinActivity && activity !is StartActivity) {
                        DialogHelper.showEvent(activity, message)
                    }
                }
            }
            Message.Type.COMMAND_RESULT -> {
                (activity as? FragmentActivity)?.let { activity ->
                    NotificationHelper.createNotify(
                            message.title.toString(),
                            message.description.toString(),
                            message.withSound,
                            activity)
                    if (activity !is PinActivity && activity !is StartActivity) {
                        DialogHelper.showCommandEvent(activity, message)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Both hooks are added only while the process is started, so no message is handled in the
        // background. lastMessage survives onStop, so the value replayed after the next onStart is
        // skipped.
        app.registerActivityLifecycleCallbacks(activityObserver)
        messageChannel.observeForever(messageChanelObserver)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        app.unregisterActivityLifecycleCallbacks(activityObserver)
        messageChannel.removeObserver(messageChanelObserver)
    }
}
