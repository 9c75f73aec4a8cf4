/*
 * Checks the PIN lock in two steps. In the first test, with a session, an active unit and a stored
 * PIN, the launcher opens the PIN screen, and once the app has been stopped long enough,
 * LockScreenService.isLocked turns true and resuming starts PinActivity in lock mode. In the
 * second test, typing the right PIN in lock mode finishes that screen and starts nothing else. The
 * first test gives LockScreenService a coroutine provider whose IO is the main dispatcher, so the
 * countdown advances only when the test idles the main looper by a virtual time step.
 */
package ru.priridex.key.jobs

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.services.LockScreenService
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.auth.pin.PinActivity
import ru.priridex.key.ui.start.StartActivity

/** Job: 120 s in the background with a PIN set locks the app; coming back opens the PIN screen. */
@RunWith(AndroidJUnit4::class)
class LockScreenJobTest {
    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    @Test
    fun locksAfterBackgroundTimeout() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Signed in, the unit activated (as the intro sets it), a PIN set.
        AppStart.signIn()
        app.repository.setActive(true)
        CredentialsKeystore(app).pin = "1234"
        // The countdown runs on the main looper here, so the test can move its clock; this timer
        // follows the process lifecycle as the app's own does.
        val mainOnly = object : CoroutineContextProvider() {
            override val IO = Dispatchers.Main
        }
        // The instance is not kept; the lock state is read afterwards through the static
        // LockScreenService.isLocked.
        LockScreenService(app, CredentialsKeystore(app), app.repository, mainOnly)
        // The launcher screen is in front and opens the PIN screen; then the user leaves the app.
        val screen = Robolectric.buildActivity(StartActivity::class.java, AppStart.launcherIntent()).setup()
        // Checked before the user leaves, so the start read after resume is a separate one.
        assertEquals(PinActivity::class.java.name, AppStart.nextStarted()?.component?.className)
        screen.pause().stop()

        // 119 s is one second short of the timeout, so the lock must not be set yet; comparing
        // with true treats a null value as unlocked.
        ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS)
        assertFalse(LockScreenService.isLocked.value == true)
        // Two more seconds bring the stopped time to 121 s, past the 120 s limit.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(LockScreenService.isLocked.value == true)

        // Back in the app: the PIN screen opens in lock mode.
        screen.restart().resume()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PinActivity::class.java.name, started.component!!.className)
        // The extra defaults to false, so a plain PIN start without lock mode fails this check.
        assertTrue(started.getBooleanExtra("EXTRA_LOCK_SCREEN_MODE", false))
    }

    @Test
    fun pinInLockModeClosesTheLockScreen() {
        val app: Application = ApplicationProvider.getApplicationContext()
        AppStart.signIn()
        app.repository.setActive(true)
        CredentialsKeystore(app).pin = "1234"
        // The PIN screen as the lock opens it, over the screen the user was on.
        val pin = AppStart.open<PinActivity>(PinActivity.getIntent(app, true))
        "1234".forEach { AppStart.click(pin, pinKeys[it - '0']) }
        AppStart.idle(500)

        // isFinishing shows that the lock screen closed itself, leaving the screen under it in
        // front.
        assertTrue(pin.isFinishing)
        // Nothing may start within 1000 ms; unlocking from the launcher (see AccountJobBase)
        // starts the menu, but lock mode must not.
        assertNull(AppStart.nextStarted(1000))
    }

    /**
     * The index equals the digit, so pinKeys['7' - '0'] is R.id.btn_7.
     */
    private val pinKeys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
}
