package ru.priridex.key.jobs.account

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.ui.menu.TariffDialogFragment
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity

/** Job: from the car page's "Subscription and monitoring", book the yearly monitoring tariff for
 *  three years and leave it unpaid (the booked summary), then, once paid, see the active tariff
 *  and cancel the subscription. */
@RunWith(RobolectricTestRunner::class)
class GuardMonitoringJobTest : AccountJobBase() {

    @Test
    fun bookThreeYearsThenPaidCancel() {
        // a car with the subscription and the monitoring service offers the combined entry
        server.setUiSettings("ResponsiveSecurity", "Subscription")
        val menu = openMenu()

        // first visit: the tariffs' description, then the yearly list; the monitoring tariff
        var screen = openEntry(menu)
        screen.findViewById<View>(R.id.btn_show_tarifs).performClick()
        settle()
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        settle()
        val tariff = rows(screen.findViewById(R.id.rvTariffList))
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "Monitoring" }
        tariff.findViewById<View>(R.id.btn_by).performClick()
        settle()
        // count 3, the offer ticked, pay by card: booked, and the widget leaves it unpaid
        repeat(2) { screen.findViewById<View>(R.id.incrementBt).performClick(); settle() }
        assertEquals("3", screen.findViewById<TextView>(R.id.countText).text.toString())
        val offer = screen.findViewById<CheckBox>(R.id.checkBoxOffer)
        if (!offer.isChecked) offer.performClick()
        screen.findViewById<View>(R.id.btnCardPay).performClick()
        settle()
        assertTrue(requested("widget"))
        assertEquals(1, server.bookingIds().size)
        screen.finish()

        // again: the booked summary with its count and sum
        screen = openEntry(menu)
        assertEquals(R.id.guard_monitoring_pay_fragment, destination(screen))
        assertEquals("3", screen.findViewById<TextView>(R.id.countText).text.toString())
        assertEquals("9000 ₽", screen.findViewById<TextView>(R.id.tv_tariff_sum).text.toString())
        screen.finish()

        // paid (by the test itself), again: the active tariff's info, whose cancel deletes the
        // subscription on the server
        server.markPaid(server.bookingIds().single())
        screen = openEntry(menu)
        assertEquals(R.id.activeTariffInfoFragment, destination(screen))
        screen.findViewById<View>(R.id.btnCancelSubscription).performClick()
        AppStart.latestDialog()!!.findViewById<View>(R.id.yesButton).performClick()
        settle()
        assertTrue(server.requests().any { it.method == "DELETE" && it.path!!.contains("service/subscriptions") })
    }

    @Test
    fun tariffOfferAfterTheMenuTurnsIsForTheCar() {
        server.setUiSettings("ResponsiveSecurity", "Subscription")
        val menu = launch(MenuActivity::class.java, menuIntent)
        settle(40)
        assertTrue(menu.get().supportFragmentManager.fragments.any { it is TariffDialogFragment })
        menu.recreate() // the car list turns while the offer shows
        settle(40)
        val offers = menu.get().supportFragmentManager.fragments.filterIsInstance<TariffDialogFragment>()
        assertEquals(listOf(ServerStandIn.UNIT_ID), offers.map { it.unitId })
    }

    /** The car page's "Subscription and monitoring" row, tapped; the screen it starts. */
    private fun openEntry(menu: MenuActivity): GuardMonitoringActivity {
        val entry = rows(shown(menu.window.decorView, R.id.rv_menu))
            .first { it.findViewById<TextView>(R.id.menu_title).text.toString() == app.getString(R.string.subscription_and_monitoring) }
        entry.performClick()
        val intent = nextStarted(menu)!!
        assertEquals(GuardMonitoringActivity::class.java.name, intent.component?.className)
        return launch(GuardMonitoringActivity::class.java, intent).get().also { settle(40) }
    }

    private fun destination(screen: GuardMonitoringActivity) =
        Navigation.findNavController(screen, R.id.fragment_container).currentDestination?.id

    private fun shown(root: View, id: Int): RecyclerView {
        val found = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v as RecyclerView
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found.first()
    }

    /** The list's rows (laid out tall enough for all). */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
}
