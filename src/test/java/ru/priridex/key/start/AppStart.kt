/*
 * Shared helpers that run the app under Robolectric and wait for it. startServer and stopServer
 * bracket a test class around a ServerStandIn whose address travels to the app in a system
 * property. launch and open build activities from intents. nextStarted and follow take the
 * activities the app starts from Robolectric's queue and open them in turn. idle, click and type
 * run the main looper after each step, so posted work lands before a test reads the screen.
 */
package ru.priridex.key.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.priridex.key.Application
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.di.newApi
import ru.priridex.key.standin.AndroidKeyStoreStandIn
import ru.priridex.key.standin.ServerStandIn

/**
 * Drives the program the way Android starts it, under Robolectric: the manifest's Application
 * (made by Robolectric), the launcher activity from the manifest, then every activity the app
 * itself starts. Used by the job tests and the start command.
 */
object AppStart {

    /**
     * Robolectric makes a fresh Application for each test, so anything kept in it does not carry
     * over from one test to the next.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Starts the server stand-in on loopback and points the app's clients at it. */
    fun startServer(server: ServerStandIn) {
        // The key store class is installed before any app code runs that could ask for the Android
        // key store.
        AndroidKeyStoreStandIn.install()
        // Whatever server.start() returns becomes the address that ServerAddress.PROPERTY hands to
        // the app's clients; stopServer removes it again.
        System.setProperty(ServerAddress.PROPERTY, server.start())
    }

    fun stopServer(server: ServerStandIn) {
        server.shutdown()
        // Clearing the property after shutdown means the next test class cannot inherit an address
        // whose port is closed.
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /** The MAIN/LAUNCHER intent that the manifest declares. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Launches the launcher activity as the system does. */
    fun launch(): Activity = open(launcherIntent())

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        // The intent must name an explicit component. An implicit intent has a null component and
        // fails here.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start, resume and visible, as a system launch
        // would.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper for a while so that background replies (Rx, coroutines) land. */
    fun idle(ms: Long = 300) {
        // The do-while makes at least one pass even when ms is 0. With the default 300 ms and 10
        // ms sleeps, that is about 30 rounds of running everything queued on the main looper.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** The next activity the app starts, waiting up to timeoutMs while the main looper runs. */
    fun nextStarted(timeoutMs: Long = 5000): Intent? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Reading nextStartedActivity removes the intent from Robolectric's list, so each
            // started intent is returned only once; null means nothing new has started yet.
            val next = shadowOf(app).nextStartedActivity
            if (next != null) return next
            Thread.sleep(10)
        }
        // Null comes back after timeoutMs. Callers that expect a screen use !! and fail at that
        // point.
        return null
    }

    /** Opens each activity the app starts until one stays (nothing new for quietMs). */
    fun follow(from: Activity, quietMs: Long = 3000): Activity {
        var current = from
        while (true) {
            // Each opened activity may start another one. The chain ends at the first activity
            // after which nothing starts within quietMs, so follow always waits at least quietMs
            // at the end.
            val next = nextStarted(quietMs) ?: return current
            current = open(next)
        }
    }

    /** Signs in through the app's own API client, as the login screen does, so tokens are stored. */
    fun signIn() = kotlinx.coroutines.runBlocking {
        // runBlocking makes the test wait until the auth call has finished.
        newApi(app).auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
    }

    fun keystore() = CredentialsKeystore(app)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // idle(100) lets click handlers and quick replies run before the test looks at the screen.
        idle(100)
    }

    fun type(activity: Activity, id: Int, text: String) {
        // The whole text is set in one step rather than key by key; idle(100) then runs whatever
        // the change posted.
        activity.findViewById<TextView>(id).text = text
        idle(100)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** All texts shown in the latest dialog, joined. */
    fun latestDialogText(): String {
        val d = latestDialog() ?: return ""
        val out = StringBuilder()
        fun walk(v: View) {
            // Buttons and EditTexts are TextViews too, so their texts are part of the result. Only
            // each view's own visibility is checked.
            if (v is TextView && v.visibility == View.VISIBLE) out.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The walk starts at the window's decor view, so an AlertDialog's title and buttons are
        // included along with any custom content.
        walk(d.window!!.decorView)
        return out.toString()
    }

    /** Clicks a button of the latest dialog, a platform or an AppCompat AlertDialog. */
    fun clickDialogButton(which: Int) {
        // A null dialog, or one of another kind, falls through to the else branch. which is a
        // DialogInterface.BUTTON_ constant.
        when (val d = latestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> throw AssertionError("no alert dialog is shown: $d")
        }
        idle(100)
    }
}
