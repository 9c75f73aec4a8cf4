/*
 * Tests PIN set-up after a sign-in on an app whose intro is marked as seen. Eight taps enter the
 * PIN and its repeat, and the keystore shows whether the PIN was stored. The fingerprint step is
 * then opened on its own and confirmed.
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
import ru.priridex.key.data.CommonRepository
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity
import ru.priridex.key.ui.intro.setpin.SetPinActivity

/** Job: set a PIN (typed twice) and turn on fingerprint unlock. */
@RunWith(AndroidJUnit4::class)
class SetPinJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    private val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    /** Sign-in from the login screen once the intro was seen leads to the PIN set-up. */
    private fun setPinScreen(): Activity {
        // Marking the intro as shown sends sign-in straight to SetPinActivity. Without it, the
        // intro would start first, as in LoginJobTest.
        CommonRepository(AppStart.app).setIntroShown(true)
        val login = AppStart.follow(AppStart.launch())
        AppStart.type(login, R.id.phone_edit, ServerStandIn.PHONE)
        AppStart.type(login, R.id.password_edit, ServerStandIn.PASSWORD)
        AppStart.click(login, R.id.signin_btn)
        val setPin = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(setPin is SetPinActivity)
        return setPin
    }

    @Test
    fun setPinThenFingerprint() {
        val setPin = setPinScreen()
        "12341234".forEach { AppStart.click(setPin, keys[it - '0']) }
        // The first four taps choose 1234 and the second four repeat it, so the keystore holds
        // 1234.
        assertEquals("1234", AppStart.keystore().pin)

        // The fingerprint step of the intro turns it on.
        val fingerprint = AppStart.open<Activity>(FingerprintActivity.getIntent(AppStart.app, 3, 1))
        AppStart.click(fingerprint, R.id.btn_next)
        AppStart.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Confirming the dialog must store a non-empty encoded PIN and move on to
        // IntroCompleteActivity.
        assertFalse(AppStart.keystore().pinEncoded.isNullOrEmpty())
        assertEquals(IntroCompleteActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }

    @Test
    fun mismatchedPinIsNotStored() {
        val setPin = setPinScreen()
        "12344321".forEach { AppStart.click(setPin, keys[it - '0']) }
        // 1234 followed by 4321 do not match, so nothing is stored.
        assertFalse(AppStart.keystore().isPinned())
    }
}
