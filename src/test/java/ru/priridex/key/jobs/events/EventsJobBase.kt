/*
 * Gives the events tests one server per test class, a signed-in app, and helpers that act for the
 * user and the system. The server starts before the class and its address goes into a system
 * property. Each test then installs AndroidKeyStoreStandIn and signs in with cars before opening
 * EventsActivity on a tab. The helpers step the main looper, find the shown tab's list and its
 * entry rows, tap rows and return results as Android would, confirm dialogs and filter the
 * server's recorded requests.
 */
package ru.priridex.key.jobs.events

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.di.signInWithCars
import ru.priridex.key.standin.AndroidKeyStoreStandIn
import ru.priridex.key.standin.LogStandIn
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.events.EventsActivity

/**
 * Shared start of the events jobs: the server stand-in runs (its log part is LogStandIn), the app
 * (the manifest's Application) signs in through its own Api and loads the user's cars, as the start
 * screens do, then the events screen opens the way the car list opens it (EventsActivity.getIntent).
 */
abstract class EventsJobBase {
    /**
     * The server sits in the companion, so it outlives each test. Logs and recorded requests
     * therefore carry over between the tests of one class.
     */
    companion object {
        /** A fresh stand-in per test class, so each job starts from empty logs. */
        @JvmStatic
        protected lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn()
            // The address that start returns becomes the ServerAddress.PROPERTY system property
            // before any test signs in.
            System.setProperty(ServerAddress.PROPERTY, server.start())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            // The property is cleared together with the shutdown, so it does not keep pointing at
            // a stopped server.
            System.clearProperty(ServerAddress.PROPERTY)
        }

        const val VIN = ServerStandIn.VIN
        const val UNIT_ID = ServerStandIn.UNIT_ID
        /**
         * These are the events pager's tab indexes, in the order trips, events, commands.
         */
        const val TAB_TRIPS = 0
        const val TAB_EVENTS = 1
        const val TAB_COMMANDS = 2
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    protected val logs: LogStandIn get() = server.logs()

    @Before
    fun signIn() = runBlocking {
        AndroidKeyStoreStandIn.install()
        signInWithCars(app)
    }

    /**
     * Runs the main looper until the app's background calls have come back; the looper's clock
     * moves on with each round, so posted delays (map request, undo window) run out too.
     */
    protected fun idle(rounds: Int = 20) {
        // Each round sleeps 50 ms of real time for background threads, then moves the looper 50
        // ms. So the default 20 rounds cover one second of posted delays, and 40 rounds cover two.
        repeat(rounds) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    protected fun openEvents(tab: Int): EventsActivity {
        val intent = EventsActivity.getIntent(app, VIN, UNIT_ID, tab)
        // setup() takes the activity through create, start and resume, and the idle then lets its
        // first loads come back.
        return Robolectric.buildActivity(EventsActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The list fragment of the tab on screen (the pager resumes only that one). */
    protected fun shownTab(activity: EventsActivity): Fragment =
        activity.supportFragmentManager.fragments.first { it.isResumed && it.view != null }

    /**
     * Every call measures and lays out the list at 1080 by 100000 px. This lets the RecyclerView
     * bind the loaded rows as children, and a test that scrolls gets a fresh layout on the next
     * call.
     */
    protected fun list(activity: EventsActivity): RecyclerView =
        shownTab(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 100000)
        }

    /** The row views of the list that are real entries (they have the swipeable content). */
    protected fun rows(activity: EventsActivity): List<View> {
        val list = list(activity)
        // Children that lack either the content view or the delete button are skipped, so only
        // entry rows are counted.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.content) != null && it.findViewById<View>(R.id.btn_delete) != null }
    }

    /** The row count once the list shows [n] rows, or after 5 s (a reload goes through the server). */
    protected fun awaitRows(activity: EventsActivity, n: Int): Int {
        // Makes up to 100 single rounds of about 50 ms each, giving the 5 s ceiling. It returns
        // early once the count matches, and otherwise returns the last count seen.
        repeat(100) { if (rows(activity).size == n) return n; idle(1) }
        return rows(activity).size
    }

    /** Taps the row and opens the screen it starts, as Android would. */
    protected fun <T : Activity> openRow(activity: EventsActivity, row: View, cls: Class<T>): Pair<T, Intent> {
        row.findViewById<View>(R.id.content).performClick()
        idle(5)
        // nextStartedActivityForResult takes the intent the tap started, and the same intent later
        // matches the screen's result.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(cls, started).setup().get().also { idle() } to started
    }

    /** Hands the result of a finished screen back to the events screen. */
    protected fun deliverResult(activity: EventsActivity, started: Intent, finished: Activity) {
        val shadow = shadowOf(finished)
        // The finished screen's result code and data are handed back under the started intent, as
        // if that screen had just returned.
        shadowOf(activity).receiveResult(started, shadow.resultCode, shadow.resultIntent)
        idle()
    }

    /**
     * Presses the positive button of the most recent AlertDialog, then idles so the confirmed
     * action can run.
     */
    protected fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Requests with a null path never match.
     */
    protected fun requestsTo(path: String) = server.requests().filter { it.path?.contains(path) == true }

    /**
     * Counts back from now as if now were noon. For example, day(1, 9) is now minus 24 h minus 3
     * h. An hour above 12 gives a time later than now on that day.
     */
    protected fun day(daysAgo: Int, hour: Int): java.util.Date =
        java.util.Date(System.currentTimeMillis() - daysAgo * 86_400_000L - (12 - hour) * 3_600_000L)
}
