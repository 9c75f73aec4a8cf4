/*
 * Base class shared by the settings job tests. Before each test class it starts one ServerStandIn
 * and enables the UI features the screens need, and after the class it stops that server. Before
 * each test it signs in and loads the user's cars into the repository. It gives subclasses helpers
 * to wait for background work, filter recorded requests, and open screens. The screens can be
 * opened through the car settings menu or from a plain activity.
 */
package ru.priridex.key.jobs.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity
import ru.priridex.key.ui.menu.car.settings.CarSettingsAdapter

/**
 * Shared start of the settings jobs: the server stand-in runs, the app (the manifest's
 * Application) signs in through its own Api and loads the user's cars, as the start screens do.
 */
abstract class SettingsJobBase {
    companion object {
        @JvmStatic
        protected lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn() // one per test class: a stand-in starts only once
            // The server's feature list is set right after it starts and before any test signs in,
            // so screens that read the features find them.
            AppStart.startServer(server)
            // The unit has the features these screens are for.
            server.setUiSettings(
                "AutostartSettings", "AutostartSchedule", "AutostartDuration", "AutostartComfort",
                "AutostartComfortTemperature", "AutostartComfortVoltage", "Balance", "BluetoothControl",
                "BLEAuthoriz", "DriverAuthorization", "Tagdistance", "ChangeServiceTag", "ChangeOwner",
                "Sensors", "DoorLock", "DisplayControl", "HeaterGroup", "GlassActivation", "GuarantyMode"
            )
        }

        /**
         * Stops the same server instance that startServer created; server must already be
         * initialised, or the lateinit access throws.
         */
        @AfterClass @JvmStatic
        fun stopServer() {
            AppStart.stopServer(server)
        }

        const val VIN = ServerStandIn.VIN
        const val UNIT_ID = ServerStandIn.UNIT_ID
    }

    /**
     * The getter fetches the application each time, so the value stays correct across
     * Robolectric's per-test application instances.
     */
    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        org.robolectric.shadows.ShadowLog.stream = System.out // the app's log in the test report
        AppStart.signIn()
        // Filled before any screen opens, because screens such as CarAVM in ArrangeJobTest look up
        // the car by VIN here.
        app.repository.securityObjects = app.api.securityObjects.blockingGet()
    }

    /** Runs the main looper until the app's background calls have come back. */
    protected fun idle() {
        // 20 rounds of 50 ms give background threads about a second of real time; each round then
        // runs whatever they posted to the main looper.
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Matches by substring, so a short path also counts requests whose longer path contains it;
     * requests with a null path never match.
     */
    protected fun requestsTo(path: String) = server.requests().filter { it.path?.contains(path) == true }

    protected fun intentFor(cls: Class<*>) = Intent(app, cls)

    /** Opens the car settings menu and taps the entry [key] as the user does; returns what it starts. */
    protected fun fromSettings(key: String): Intent {
        val settings = Robolectric.buildActivity(
            CarSettingsActivity::class.java, CarSettingsActivity.getIntent(app, UNIT_ID, VIN)
        ).setup().get()
        idle()
        val list = settings.findViewById<RecyclerView>(R.id.recycler)
        // The adapter's items are pairs whose first value is the entry key; indexOfFirst gives -1
        // when the key is missing, and the assert turns that into a clear failure.
        val position = (list.adapter as CarSettingsAdapter).items.indexOfFirst { it.first == key }
        assertTrue("no entry $key in the car settings", position >= 0)
        // A tall layout, so that every entry has its row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        // A RecyclerView only binds the rows that fit its height, so a 20000-pixel layout gives
        // every entry a view holder to click.
        list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The app's started-activity queue is used; when it is empty, the message lists the demo
        // flag, latest toast, latest dialog and the activity's own queue to show why.
        val started = shadowOf(app).nextStartedActivity
        assertTrue("tapping $key started nothing (demo ${ru.priridex.key.data.Session.isDemo}, toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}, dialog ${org.robolectric.shadows.ShadowDialog.getLatestDialog()}, started ${shadowOf(settings).nextStartedActivity})", started != null)
        return started!!
    }

    /** What [start] starts when an activity of the app (here a plain one) calls it. */
    protected fun startedFrom(start: (Activity) -> Unit): Intent {
        // A plain activity serves as the context for static getIntent calls that start screens;
        // the Intent is taken from the app's queue.
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        return shadowOf(app).nextStartedActivity!!
    }

    /**
     * The activity class is loaded by the Intent's component name, so T must match that class or
     * the caller's cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
            .also { idle() }
}
