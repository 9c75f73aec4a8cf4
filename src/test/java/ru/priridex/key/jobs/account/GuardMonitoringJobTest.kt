package ru.priridex.key.jobs.account

import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity

/** Job: choose a guard-monitoring tariff, pay by card: it is booked and reaches the payment
 *  widget (the stand-in leaves it unpaid), then cancel the subscription. */
@RunWith(RobolectricTestRunner::class)
class GuardMonitoringJobTest : AccountJobBase() {

    @Test
    fun chooseBookPayUnpaidAndCancel() {
        val screen = launch(GuardMonitoringActivity::class.java, chooseTariffFromMenu()).get()
        val nav = Navigation.findNavController(screen, R.id.fragment_container)
        assertTrue(requested("/service/tariffs"))
        nav.navigate(R.id.action_guard_monitoring_tarif_fragment_to_guard_monitoring_select_tarif_fragment)
        settle()
        assertEquals(R.id.guard_monitoring_select_tarif_fragment, nav.currentDestination?.id)

        // the month tab lists the monthly tariff; its button opens the payment screen
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        settle()
        val rows = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTariffList)
        rows.measure(0, 0); rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_by).performClick()
        settle()
        assertEquals(R.id.guard_monitoring_pay_fragment, nav.currentDestination?.id)
        // pay by card: the tariff is booked and the payment goes to the widget
        screen.findViewById<android.view.View>(R.id.btnCardPay).performClick()
        settle()
        assertTrue(requested("/service/tariffs/book"))
        assertTrue(requested("widget"))
        // nothing was paid: the booking stays booked
        assertTrue(server.bookingIds().isNotEmpty())

        // cancel: once paid (by the test itself), the active tariff screen's button deletes the
        // subscription on the server
        server.bookingIds().forEach { server.markPaid(it) }
        server.setUiSettings("Subscription")
        nav.navigate(R.id.activeTariffInfoFragment)
        settle()
        screen.findViewById<android.view.View>(R.id.btnCancelSubscription).performClick()
        AppStart.latestDialog()!!.findViewById<android.view.View>(R.id.yesButton).performClick()
        settle()
        assertTrue(server.requests().any { it.method == "DELETE" && it.path!!.contains("service/subscriptions") })
    }

    /** The car list's choose-tariff button, which a car with the subscription service shows; what it starts. */
    private fun chooseTariffFromMenu(): android.content.Intent {
        server.setUiSettings("Subscription")
        val menu = openMenu()
        val button = menu.findViewById<android.view.View>(R.id.btn_chose_tariff)
        assertEquals(android.view.View.VISIBLE, button.visibility)
        button.performClick()
        return nextStarted(menu)!!.also { assertEquals(GuardMonitoringActivity::class.java.name, it.component?.className) }
    }
}
