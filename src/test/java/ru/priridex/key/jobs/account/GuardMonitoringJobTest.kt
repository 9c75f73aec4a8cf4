package ru.priridex.key.jobs.account

import androidx.lifecycle.ViewModelProvider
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
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel

/** Job: choose a guard-monitoring tariff, book it with a promo code and autopay, reach the payment
 *  widget (the stand-in leaves it unpaid), then cancel the subscription. */
@RunWith(RobolectricTestRunner::class)
class GuardMonitoringJobTest : AccountJobBase() {

    @Test
    fun chooseBookPayUnpaidAndCancel() {
        val screen = launch(GuardMonitoringActivity::class.java, chooseTariffFromMenu()).get()
        val nav = Navigation.findNavController(screen, R.id.fragment_container)
        assertTrue(requested("/service/tariffs"))
        nav.navigate(R.id.action_guard_monitoring_tarif_fragment_to_guard_monitoring_select_tarif_fragment)
        assertEquals(R.id.guard_monitoring_select_tarif_fragment, nav.currentDestination?.id)

        val vm = ViewModelProvider(screen)[GuardMonitoringViewModel::class.java]
        vm.toBookTariff(code = "MONITORING_MONTH", count = 1, promocode = "PROMO", autoPaymentInterval = "MONTH", autoPayment = true)
        settle()
        assertTrue(requested("/service/tariffs/book"))
        vm.getPayWidget(100f, true, "MIR", ServerStandIn.VIN)
        settle()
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
