package ru.priridex.key.jobs.car

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.car.BalanceWarningDialog
import ru.priridex.key.ui.car.CarActivity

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
        val warning = activity.supportFragmentManager.fragments.filterIsInstance<BalanceWarningDialog>().firstOrNull()
        assertNotNull(warning)
    }

    @Test
    fun warningStaysForTheCarWhenTheProcessIsRestored() {
        server.setSimBalance("3.00")
        server.setUiSettings("Balance")
        // the warning shows once a day: today's is not shown yet
        kotlinx.coroutines.runBlocking { ru.priridex.key.Application.db.settingsDao.insert(ru.priridex.key.models.Param("LAST_DAY_BALANCE", 0)) }
        val menu = openMenu()
        shownViews(menu.window.decorView, R.id.cl_car).first().performClick()
        val intent = AppStart.nextStarted()!!
        val saved = android.os.Bundle()
        Robolectric.buildActivity(CarActivity::class.java, intent).setup().also { idle(40) }
            .pause().stop().saveInstanceState(saved).destroy() // the process is killed while the warning shows
        val car = Robolectric.buildActivity(CarActivity::class.java, intent).setup(saved).get()
        idle(40)
        val warnings = car.supportFragmentManager.fragments.filterIsInstance<BalanceWarningDialog>()
        assertEquals(listOf(UNIT_ID), warnings.map { it.unitId })
    }

    @Test
    fun carScreenWithTheWarningTurns() {
        server.setSimBalance("3.00")
        server.setUiSettings("Balance")
        kotlinx.coroutines.runBlocking { ru.priridex.key.Application.db.settingsDao.insert(ru.priridex.key.models.Param("LAST_DAY_BALANCE", 0)) }
        val menu = openMenu()
        shownViews(menu.window.decorView, R.id.cl_car).first().performClick()
        val car = Robolectric.buildActivity(CarActivity::class.java, AppStart.nextStarted()!!).setup().also { idle(40) }
        // the screen turns while the low balance is known: it is rebuilt with the warning
        car.recreate()
        idle(40)
        assertTrue(car.get().supportFragmentManager.fragments.any { it is BalanceWarningDialog })
    }
}
