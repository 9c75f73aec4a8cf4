/*
 * Sets the SIM balance to 3.00 and turns on balance display in the unit's UI settings. After the
 * background calls settle, the car screen must have added a BalanceWarningDialog fragment.
 */
package ru.priridex.key.jobs.car

import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.ui.car.BalanceWarningDialog

/**
 * Job: the low-balance warning. The unit's SIM has 3 roubles left (at most 5 warns), so the car
 * screen offers to top it up.
 */
@RunWith(RobolectricTestRunner::class)
class LowBalanceJobTest : CarJobBase() {

    @Test
    fun lowSimBalanceOpensTheWarning() {
        server.setSimBalance("3.00")
        server.setUiSettings("Balance") // the unit shows its SIM balance
        val activity = openCar()
        idle(40)
        // firstOrNull yields null when no such dialog was added, and the assertion below turns
        // that into a failure.
        val warning = activity.supportFragmentManager.fragments.filterIsInstance<BalanceWarningDialog>().firstOrNull()
        assertNotNull(warning)
    }
}
