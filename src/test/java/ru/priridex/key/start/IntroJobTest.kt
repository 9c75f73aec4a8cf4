/*
 * Runs the first sign-in of an inactive account end to end: login, the intro pages, the activation
 * form, and the four-box code dialog. It then checks that SetPinActivity starts and that the
 * server now marks the account active. One ServerStandIn serves the whole class; its address is
 * set before the first test and cleared after the last.
 */
package ru.priridex.key.start

import android.Manifest
import android.app.Activity
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.intro.IntroActivity
import ru.priridex.key.ui.intro.account.ActivateAccountActivity
import ru.priridex.key.ui.intro.setpin.SetPinActivity

/**
 * Job: the intro steps with account activation, after the first sign-in of a user whose account is
 * not active yet (welcome, agreement, then the activation form and the e-mail code). Needs the
 * server stand-in to start with an inactive account (setAccountActive) and to tell the e-mail
 * code (smsCode by phone).
 */
@RunWith(AndroidJUnit4::class)
class IntroJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    @Test
    fun introStepsWithActivation() {
        // The server's account starts inactive, so sign-in leads to the activation steps; by the
        // end of the test it must be active.
        server.setAccountActive(false)
        // Permissions already granted: the location and camera steps are left out.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // follow waits out the app's own start-up screens and returns the one that stays, which on
        // a fresh app is the login screen.
        val login = AppStart.follow(AppStart.launch())
        AppStart.type(login, R.id.phone_edit, ServerStandIn.PHONE)
        AppStart.type(login, R.id.password_edit, ServerStandIn.PASSWORD)
        AppStart.click(login, R.id.signin_btn)
        // Opens the intent that the sign-in click started; the next line checks that it is
        // IntroActivity.
        val intro = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(intro is IntroActivity)
        // Gives the intro time to load its pages before the first tap.
        AppStart.idle(500)

        AppStart.click(intro, R.id.btn_next) // welcome
        // Two taps pass the welcome and agreement pages. With both permissions already granted,
        // the next start is the activation screen.
        AppStart.click(intro, R.id.btn_next) // agreement accepted
        val activate = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(activate is ActivateAccountActivity)

        AppStart.type(activate, R.id.last_name, "Petrov")
        AppStart.type(activate, R.id.first_name, "Ivan")
        AppStart.type(activate, R.id.email, "ivan@example.com")
        AppStart.click(activate, R.id.save_btn)
        // Waits for the server's reply to the save. After it, the code dialog is shown and the
        // server holds a code for this phone.
        AppStart.idle(500)
        val code = server.smsCode(ServerStandIn.PHONE)
        val dialog = AppStart.latestDialog()!!
        // Box i takes character code[i], so the code must be at least four characters long.
        listOf(R.id.code0, R.id.code1, R.id.code2, R.id.code3).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(code[i].toString())
            AppStart.idle(50) // a person types one digit at a time
        }
        AppStart.idle(500)
        // SetPinActivity starting shows that the whole chain passed; the server side is checked as
        // well.
        assertEquals(SetPinActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
        assertEquals(true, server.account().get("active").asBoolean)
    }
}
