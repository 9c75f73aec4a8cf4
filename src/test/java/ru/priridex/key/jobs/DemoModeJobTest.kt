/*
 * Drives the app from the sign-in screen into demo mode and checks that each screen reached from
 * the main screen shows fixed demo texts. ServerStandIn runs once for the class. Screens are found
 * and tapped only through views that are actually shown: shown collects the displayed view tree,
 * texts joins its TextView texts for matching and for failure messages, and tap clicks the
 * clickable view over a label. After each tap, next opens whatever activity that click started.
 */
package ru.priridex.key.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.data.Session
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart

/**
 * Job: demo mode from the sign-in screen's button, with no server answers: the demo car's main
 * screen, its car page, events tabs, dealer, story and style screens show the bundled demo data.
 */
@RunWith(AndroidJUnit4::class)
class DemoModeJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    @After
    fun leaveDemo() {
        // Session.isDemo is set statically, so this reset keeps later tests in the same process
        // from starting in demo mode.
        Session.isDemo = false
    }

    /**
     * Depth-first, parents before children, and a view whose isShown is false is dropped together
     * with its whole subtree; tap relies on this order when it takes the last match.
     */
    private fun shown(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * The texts are joined with " | " and matched as a substring, so "Smart #1" also passes when
     * it is only part of a longer label.
     */
    private fun texts(root: View) = shown(root).filterIsInstance<TextView>().joinToString(" | ") { it.text }

    private fun assertShows(root: View, vararg expected: String) {
        val shown = texts(root)
        expected.forEach { assertTrue("\"$it\" not in: $shown", shown.contains(it)) }
    }

    /**
     * Rectangle in window coordinates; a 50×30 view located at (100, 200) gives Rect(100, 200,
     * 150, 230).
     */
    private fun View.rect() = IntArray(2).let { getLocationInWindow(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** Taps the shown text: clicks the innermost clickable view under its centre, as a finger does. */
    private fun tap(a: Activity, text: String) {
        val views = shown(a.window.decorView)
        // Because parents precede children in views, lastOrNull picks the deepest clickable view
        // whose bounds contain the label's centre, such as a row rather than a screen-wide
        // container.
        fun under(t: View) = views.lastOrNull { it.isClickable && it.rect().contains(t.rect().centerX(), t.rect().centerY()) }
        // The text must equal the whole string, and a label with nothing clickable under its
        // centre is passed over in favour of a later one.
        val label = views.firstOrNull { it is TextView && it.text.toString() == text && under(it) != null }
            ?: throw AssertionError("no \"$text\" to tap on ${a.javaClass.simpleName}: ${texts(a.window.decorView)}")
        under(label)!!.performClick()
        // Lets the click's handlers run before the caller reads what was started.
        AppStart.idle(300)
    }

    /** Opens the screen the last tap started and lets its demo answers land. */
    private fun next(): Activity = AppStart.open<Activity>(AppStart.nextStarted()!!).also { AppStart.idle(1500) }

    @Test
    fun demoScreensShowDemoData() {
        // The Application serves both for string resources and for granting permissions through
        // its shadow.
        val s = AppStart.app
        // Allowed on the system's prompt, as a user does: the demo opens the main screen directly.
        shadowOf(s).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val login = AppStart.follow(AppStart.launch())
        AppStart.click(login, R.id.demo_mode_btn)
        val menu = next()
        // The user's name, the demo car and the demo story all come from the bundled demo data.
        assertShows(menu.window.decorView, "Демо Пользователь", "Smart #1", "Демо-история")

        tap(menu, "Smart #1")
        assertShows(next().window.decorView, "Smart #1", "21.0 °C")

        // Every later tap is made on the main screen again, or on a screen opened from it, such as
        // the dealer screen.
        tap(menu, s.getString(R.string.events))
        val events = next() as FragmentActivity
        // Each pair holds a tab's title resource and a text expected in the list that tab shows;
        // the third tab expects the localized success string.
        listOf(R.string.events_tab_trips to "12.0 км", R.string.events_tab_system to "Снятие с охраны",
            R.string.commands to s.getString(R.string.success)).forEach { (tab, row) ->
            tap(events, s.getString(tab))
            // Only a resumed fragment with a view is checked, so rows left in the previous tab's
            // fragment cannot satisfy the assertion; first throws if no such fragment exists.
            val list = events.supportFragmentManager.fragments.first { it.isResumed && it.view != null }
            assertShows(list.requireView(), row)
        }

        tap(menu, s.getString(R.string.my_dealer))
        val dealer = next()
        assertShows(dealer.window.decorView, "Демо-дилер", "Москва, ул. Демонстрационная, 1")
        // This tap is made on the dealer screen, and the screen it opens must show the promotion's
        // text.
        tap(dealer, "Демо-акция")
        assertShows(next().window.decorView, "Акция от демо-дилера.")

        tap(menu, "Демо-история")
        assertShows(next().window.decorView, "История от демо-дилера.")

        tap(menu, s.getString(R.string.car_settings))
        assertShows(next().window.decorView, s.getString(R.string.car_info_settings))

        tap(menu, s.getString(R.string.my_style))
        assertShows(next().window.decorView, "310", "12345 км")
    }
}
