/*
 * Walks the restore-password path from the login screen. It goes through phone entry and a
 * confirmation dialog, then the code screen, which is filled with the code ServerStandIn recorded
 * for the phone. The flow ends back at LoginActivity.
 */
package ru.priridex.key.start

import android.app.Activity
import android.content.DialogInterface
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
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity
import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity

/**
 * Job: restore the password by SMS code, from the login screen. Needs the server stand-in to
 * answer account/restorePassword and to tell the code it "sent" (smsCode).
 */
@RunWith(AndroidJUnit4::class)
class RestorePasswordJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    @Test
    fun restoreBySmsCode() {
        val login = AppStart.follow(AppStart.launch())
        AppStart.click(login, R.id.forgot_password_btn)
        val restore = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(restore is RestorePasswordActivity)

        AppStart.type(restore, R.id.et_phone, ServerStandIn.PHONE)
        AppStart.click(restore, R.id.btn_restore)
        // Waits for the server's reply; the dialog whose positive button is pressed next only
        // appears after it.
        AppStart.idle(500)
        AppStart.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val code = AppStart.open<Activity>(AppStart.nextStarted()!!)
        assertTrue(code is CodeActivity)

        // The code is read from the server after the request, so it is the one issued for this
        // phone in this run.
        AppStart.type(code, R.id.et_code, server.smsCode(ServerStandIn.PHONE))
        AppStart.click(code, R.id.btn_confirm)
        // A confirmed code ends the flow by starting the login screen.
        assertEquals(LoginActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }
}
