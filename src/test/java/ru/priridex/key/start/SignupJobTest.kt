/*
 * Walks sign-up from the login screen. SignupVinActivity takes the VIN, phone and type code, and a
 * confirmation dialog follows. SignupCodeActivity then takes the code ServerStandIn recorded for
 * that phone. A success pop-up appears, and the flow returns to LoginActivity.
 */
package ru.priridex.key.start

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity

/**
 * Job: sign up by VIN, phone and code. Needs the server stand-in to answer
 * confirmation/code/phone and registration/account and to tell the code it "sent" (smsCode).
 */
@RunWith(AndroidJUnit4::class)
class SignupJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    @Test
    fun signUpByVinPhoneAndCode() {
        // This phone differs from ServerStandIn.PHONE, so the code below is looked up for this
        // number.
        val phone = "79995550000"
        val login = AppStart.follow(AppStart.launch())
        AppStart.click(login, R.id.signup_btn)
        val vin = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(vin is SignupVinActivity)

        AppStart.type(vin, R.id.et_vin, ServerStandIn.VIN)
        AppStart.type(vin, R.id.et_phone, phone)
        AppStart.type(vin, R.id.et_type_code, "A1")
        AppStart.click(vin, R.id.btn_confirm)
        // Waits for the reply to the confirm before the dialog's positive button is pressed.
        AppStart.idle(500)
        AppStart.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val code = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(code is SignupCodeActivity)

        AppStart.type(code, R.id.et_code, server.smsCode(phone))
        AppStart.click(code, R.id.btn_confirm)
        AppStart.idle(500)
        // The success pop-up is a view in the same activity, not a new screen, so it is checked by
        // visibility. Its OK button then starts the login screen.
        assertEquals(View.VISIBLE, code.findViewById<View>(R.id.cl_signup_success).visibility)
        AppStart.click(code, R.id.btn_ok_popup)
        assertEquals(LoginActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }
}
