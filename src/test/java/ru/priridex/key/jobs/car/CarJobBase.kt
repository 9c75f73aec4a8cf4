/*
 * Holds the shared setup for car tests: one server per test class, started and stopped through
 * AppStart, and helpers that drive the app from launch. openMenu signs in, sets the PIN, launches
 * the app, types the PIN and returns the settled MenuActivity; openCar builds on it to open the
 * car screen. The other helpers feed push messages, synthetic touches and view lookups, all of
 * which rely on idle to run the main looper while background calls complete.
 */
package ru.priridex.key.jobs.car

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.R
import com.google.firebase.messaging.RemoteMessage
import ru.csat.key.push.MessagingService
import ru.priridex.key.ui.car.CarActivity
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.MenuActivity

/**
 * Shared start of the car jobs: the server stand-in runs, and the app starts as Android starts it
 * (the manifest's Application and launcher) with a session and a PIN; the PIN screen loads the
 * user's cars and opens the car list.
 */
abstract class CarJobBase {
    companion object {
        /** A fresh stand-in for each test class, so each job starts from the same state. */
        @JvmStatic
        protected lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn()
            // Handing the server to AppStart lets the app's network calls reach it; stopServer
            // shuts it down after the class's last test.
            AppStart.startServer(server)
        }

        @AfterClass @JvmStatic
        fun stopServer() = AppStart.stopServer(server)

        const val VIN = ServerStandIn.VIN
        const val UNIT_ID = ServerStandIn.UNIT_ID
    }

    /**
     * A getter and not a stored value, so it always returns AppStart's current Application.
     */
    protected val app: Application get() = AppStart.app

    /**
     * Indexed by digit value, so pinKeys[1] is R.id.btn_1.
     */
    private val pinKeys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    /** Runs the main looper until the app's background calls have come back. */
    protected fun idle(rounds: Int = 20) {
        // Each round sleeps 50 ms so background threads can finish, then runs the main looper's
        // queued work; the default 20 rounds wait about one second in total.
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Opens the car list from the start: signed in with a PIN, the launcher opens the PIN screen,
     * and the PIN typed there loads the cars and opens MenuActivity.
     */
    protected fun openMenu(): MenuActivity {
        // The manifest's startup provider moves the process to RESUMED when the PIN screen
        // resumes, as on a device; the push socket connects on it.
        AppStart.signIn()
        // The PIN is stored before launch, so typing "1234" on the PIN screen matches it.
        AppStart.keystore().pin = "1234"
        // launch starts the app and nextStarted returns the intent it fired, which is opened as
        // the PIN screen.
        val pin = AppStart.open<Activity>(AppStart.launch().let { AppStart.nextStarted()!! })
        "1234".forEach { AppStart.click(pin, pinKeys[it - '0']) }
        val menu = AppStart.nextStarted()!!
        assertEquals(MenuActivity::class.java.name, menu.component!!.className)
        // The car list settles (cars, unit features, options) before the user taps anything.
        return AppStart.open<MenuActivity>(menu).also { idle(80) }
    }

    /**
     * Opens the car screen from the car list: a tap on the car's page, or on its map for the map.
     */
    protected fun openCar(openMap: Boolean = false): CarActivity {
        val menu = openMenu()
        // A tap on the car card or on its map view both have to start CarActivity.
        val target = if (openMap) R.id.car_map_view else R.id.cl_car
        // first() fails the test if no view with the target id is shown.
        shownViews(menu.window.decorView, target).first().performClick()
        val intent = AppStart.nextStarted()!!
        assertEquals(CarActivity::class.java.name, intent.component!!.className)
        return AppStart.open<CarActivity>(intent).also { idle(40) }
    }

    /** The command's result as the server's FCM push brings it (the FCM stand-in hands it over). */
    protected fun pushCommandResult(code: String, result: String = "SUCCESS") {
        // The bundle copies an FCM data message: a command result for UNIT_ID with the given code
        // and result, and the gcm.n keys also give it a notification title and body.
        val data = android.os.Bundle().apply {
            putString("PUSH_TYPE", "COMMAND_RESULT")
            putString("UNIT_ID", UNIT_ID)
            putString("CODE", code)
            putString("RESULT", result)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", code)
            putString("gcm.n.body", result)
        }
        // setupService creates MessagingService, and onMessageReceived is called directly as
        // Firebase would when a message arrives.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(data))
        idle(40)
    }

    /**
     * Depth-first search that collects, in tree order, every shown view with the id; views on
     * pages or layouts that are not shown are left out.
     */
    protected fun shownViews(root: View, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    /**
     * Matches on a substring of the path, so a short path also counts requests to longer paths
     * that contain it.
     */
    protected fun requestsTo(path: String) = server.requests().filter { it.path?.contains(path) == true }

    /** A finger put down on the view and lifted after holdMs, moved by dx. */
    protected fun touch(view: View, holdMs: Long = 0, dx: Float = 0f) {
        // The down and up events share the same down time, and the up is stamped holdMs later, so
        // views see one gesture of that length.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The looper runs during the hold so long-press timers can fire; holdMs 600 gives 600 / 50
        // + 2 = 14 rounds, about 700 ms.
        if (holdMs > 0) idle((holdMs / 50).toInt() + 2)
        // The finger lifts dx pixels to the right of where it went down, which makes a drag when
        // dx is not zero.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs, MotionEvent.ACTION_UP, 1f + dx, 1f, 0))
    }

    /**
     * The return type is inferred from the call site, so tests can write view<Button>(id) without
     * a cast.
     */
    protected fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
