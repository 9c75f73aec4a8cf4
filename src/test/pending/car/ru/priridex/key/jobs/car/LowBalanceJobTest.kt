package ru.priridex.key.jobs.car

import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.ui.car.BalanceWarningDialog
import ru.priridex.key.ui.rate_app.Storage

/**
 * Job: the low-balance warning. The stand-in's unit SIM has 3 roubles (at most 5 warns), so the car
 * screen offers to top it up.
 */
@RunWith(RobolectricTestRunner::class)
class LowBalanceJobTest : CarJobBase() {

    @Test
    fun lowSimBalanceOpensTheWarning() {
        Storage.saveBoolean(app, Storage.Keys.BALANCE_ENABLE, true)
        val activity = openCar()
        idle(40)
        val warning = activity.supportFragmentManager.fragments.filterIsInstance<BalanceWarningDialog>().firstOrNull()
        assertNotNull(warning)
    }
}
