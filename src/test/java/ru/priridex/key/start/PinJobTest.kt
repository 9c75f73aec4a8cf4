/*
 * Exercises the PIN screen. pinScreen signs in through the API, stores PIN 1234 and launches, and
 * enter taps the digit keys. The tests check that the right PIN opens MenuActivity, that five
 * wrong ones end in a dialog and a logout, and that the exit button logs out and tells the server.
 */
package ru.priridex.key.start

import android.app.Activity
import android.content.DialogInterface
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.auth.pin.PinActivity
import ru.priridex.key.ui.menu.MenuActivity

/** Jobs: unlock with the PIN (lock-out after five wrong tries); log out. */
@RunWith(AndroidJUnit4::class)
class PinJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    /**
     * Indexed by digit: key d is keys[d], so '7' - '0' = 7 picks btn_7.
     */
    private val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    /** The PIN screen, reached from the start with a session and a PIN. */
    private fun pinScreen(): Activity {
        AppStart.signIn()
        AppStart.keystore().pin = "1234"
        // launch() starts the launcher activity; the intent it starts next is taken and opened.
        // That intent must be PinActivity, because both a session and a PIN exist.
        val pin = AppStart.open<Activity>(AppStart.launch().let { AppStart.nextStarted()!! })
        assertTrue(pin is PinActivity)
        return pin
    }

    private fun enter(pin: Activity, digits: String) {
        digits.forEach { AppStart.click(pin, keys[it - '0']) }
        // Half a second after each code lets the PIN check and any reply finish before the next
        // code or assertion.
        AppStart.idle(500)
    }

    @Test
    fun unlockWithPin() {
        enter(pinScreen(), "1234")
        assertEquals(MenuActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }

    @Test
    fun fiveWrongPinsLogOut() {
        val pin = pinScreen()
        // Five entries of 9999, each a wrong try against 1234.
        repeat(5) { enter(pin, "9999") }
        assertTrue(AppStart.latestDialogText().contains(pin.getString(R.string.error_pin_too_many_attempts)))
        // Confirming the too-many-tries dialog must lead to login and leave no PIN in the
        // keystore.
        AppStart.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
        assertFalse(AppStart.keystore().isPinned())
    }

    @Test
    fun logOut() {
        val pin = pinScreen()
        AppStart.click(pin, R.id.btn_exit)
        AppStart.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
        assertFalse(AppStart.keystore().isPinned())
        // The logout must also have sent the server a request whose path names unregisterDevice.
        assertTrue(server.requests().any { it.path!!.contains("unregisterDevice") })
    }
}
