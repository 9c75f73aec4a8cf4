package ru.priridex.key.jobs.settings

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity

/**
 * Jobs: see the SIM balance and refresh it; reach the top-up page and the SIM tariff payment page,
 * which the server stand-in leaves unpaid.
 */
@RunWith(AndroidJUnit4::class)
class SimBalanceJobTest : SettingsJobBase() {

    @Test
    fun balanceIsShownRefreshedAndPaymentPagesOpen() {
        val activity = Robolectric.buildActivity(
            SimBalanceActivity::class.java, SimBalanceActivity.getIntent(app, VIN, "Chery Tiggo")
        ).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.adapter!!.itemCount > 0)
        assertTrue(requestsTo("unit/balance").isNotEmpty())

        // Refresh, then top up through the SIM button of the first row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_refresh)?.performClick()
        idle()
        assertTrue(requestsTo("unit/sendBalanceRequest").isNotEmpty())

        // The SIM tariff: booking and the payment page, opened in the browser and left unpaid.
        activity.findViewById<android.view.View>(R.id.btn_pay).performClick()
        idle()
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(opened.any { it.action == Intent.ACTION_VIEW || it.component?.className == SimBookTariffActivity::class.java.name })
        assertTrue(server.bookingIds().all { id -> server.requests().none { it.path!!.contains("paid/$id") } })
    }
}
