/*
 * Covers the login screen against a ServerStandIn shared by the class. A correct password starts
 * the intro; a wrong one starts nothing and shows the login error. Demo mode starts the intro
 * without any sign-in.
 */
package ru.priridex.key.start

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R
import ru.priridex.key.data.Session
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.intro.IntroActivity

/** Jobs: log in with phone and password (a wrong password is refused); enter demo mode. */
@RunWith(AndroidJUnit4::class)
class LoginJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    /**
     * Reaches the login screen from the launcher and fails if start-up lands anywhere else. It
     * then sends the phone with the given password, and the caller checks what follows.
     */
    private fun signIn(password: String): Activity {
        val login = AppStart.follow(AppStart.launch())
        assertTrue(login is LoginActivity)
        AppStart.type(login, R.id.phone_edit, ServerStandIn.PHONE)
        AppStart.type(login, R.id.password_edit, password)
        AppStart.click(login, R.id.signin_btn)
        return login
    }

    @Test
    fun logInWithPhoneAndPassword() {
        signIn(ServerStandIn.PASSWORD)
        // First sign-in on this device: the intro has not been shown yet.
        assertEquals(IntroActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }

    @Test
    fun wrongPasswordIsRefused() {
        signIn("wrong")
        // Two seconds with no new activity counts as a refusal. The error is then looked for among
        // the texts of the last dialog.
        assertNull(AppStart.nextStarted(2000))
        assertTrue(AppStart.latestDialogText().contains(AppStart.app.getString(R.string.error_login)))
    }

    @Test
    fun demoModeWithoutPermissionsOpensIntro() {
        val login = AppStart.follow(AppStart.launch())
        AppStart.click(login, R.id.demo_mode_btn)
        // The flag is read right after the click and its short idle, before any next activity is
        // opened.
        assertTrue(Session.isDemo)
        assertEquals(IntroActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }
}
