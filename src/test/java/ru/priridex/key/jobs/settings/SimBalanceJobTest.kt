/*
 * Robolectric tests for the SIM balance screen, reached through the car settings menu. The car
 * list screen opens first, because the balance row depends on it. The main test reads the balance,
 * refreshes it, opens the top-up screen with an amount, and starts the tariff payment, which ends
 * at booking and the payment page. The second test checks that the top-up screen refuses an amount
 * too large for an int.
 */
package ru.priridex.key.jobs.settings

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity

/**
 * Jobs: see the SIM balance and refresh it; reach the top-up page and the SIM tariff payment,
 * which the server stand-in leaves unpaid.
 */
@RunWith(AndroidJUnit4::class)
class SimBalanceJobTest : SettingsJobBase() {

    /**
     * Both tests open MenuActivity first; the balance row's owner-only buttons rely on the car
     * list having loaded.
     */
    @Test
    fun balanceIsShownRefreshedAndPaymentPagesOpen() {
        // The car list comes first, as after the PIN; it keeps whether the SIM is the owner's.
        open<MenuActivity>(intentFor(MenuActivity::class.java))
        // The balance screen is opened through the SIM_BALANCE entry, and open idles until its
        // request returns.
        val activity = open<SimBalanceActivity>(fromSettings(CarSettingsFragment.SIM_BALANCE))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.adapter!!.itemCount > 0)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The SIM 1 text must contain 150, the balance the server reports.
        assertTrue(row.findViewById<TextView>(R.id.tv_sim1_balance).text.contains("150"))

        // Refresh (the owner's row has the button): the request reaches the server.
        val sent = requestsTo("unit/sendBalanceRequest").size
        row.findViewById<android.view.View>(R.id.btn_update).performClick()
        idle()
        // Counted against the earlier total, so refresh requests from other tests do not matter.
        assertEquals(sent + 1, requestsTo("unit/sendBalanceRequest").size)

        // Top up: the SIM button opens the top-up screen for that SIM, which takes an amount.
        row.findViewById<android.view.View>(R.id.btn_sim1).performClick()
        // The top-up screen is found in the balance activity's own started queue, not in the app's
        // queue.
        val topUp = shadowOf(activity).nextStartedActivity
        assertEquals(SimCreditActivity::class.java.name, topUp.component!!.className)
        val credit = open<SimCreditActivity>(topUp)
        credit.findViewById<android.widget.EditText>(R.id.et_amount).setText("100")
        // A valid amount such as 100 must enable the next button; nothing is sent.
        assertTrue(credit.findViewById<android.view.View>(R.id.btn_next).isEnabled)

        // The SIM tariff: booked, then the payment page; nothing is paid.
        activity.findViewById<android.view.View>(R.id.btn_pay).performClick()
        idle()
        // The started-activity queue is drained until it returns null, because the payment may
        // start more than one screen.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // The test accepts either an ACTION_VIEW browser intent or SimBookTariffActivity as proof
        // that the payment page was reached.
        assertTrue(opened.any { it.action == Intent.ACTION_VIEW || it.component?.className == SimBookTariffActivity::class.java.name })
        // A booking id on the server shows the tariff was booked before any payment.
        assertTrue(server.bookingIds().isNotEmpty())
        assertTrue(requestsTo("/service/tariffs/current").isNotEmpty())
    }

    @Test
    fun tooLongTopUpAmountIsRefused() {
        open<MenuActivity>(intentFor(MenuActivity::class.java))
        val activity = open<SimBalanceActivity>(fromSettings(CarSettingsFragment.SIM_BALANCE))
        val row = activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.btn_sim1).performClick()
        val credit = open<SimCreditActivity>(shadowOf(activity).nextStartedActivity)
        // Eleven digits do not fit in an int.
        credit.findViewById<android.widget.EditText>(R.id.et_amount).setText("99999999999")
        // 99999999999 is larger than Int.MAX_VALUE (2147483647), so the button must stay disabled.
        assertFalse(credit.findViewById<android.view.View>(R.id.btn_next).isEnabled)
    }
}
