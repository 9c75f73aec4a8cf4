/*
 * Checks where start-up routes. A fresh app goes to login. A session whose token check cannot
 * reach the server also goes to login. A session with a stored PIN goes to the PIN screen.
 */
package ru.priridex.key.start

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.auth.pin.PinActivity

/** Job: the start routes to login without a session, and to the PIN screen with a session and a PIN. */
@RunWith(AndroidJUnit4::class)
class StartRoutingJobTest {

    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    @Test
    fun freshInstallOpensLogin() {
        AppStart.launch()
        assertEquals(LoginActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }

    @Test
    fun unreachableServerAtStartOpensLogin() {
        // Signs in while the server is still reachable, so tokens are stored before the address is
        // changed.
        AppStart.signIn()
        // the token check cannot reach the server: the start goes on to login
        System.setProperty(ru.priridex.key.api.ServerAddress.PROPERTY, "http://127.0.0.1:9")
        try {
            AppStart.launch()
            // With the ?. chain, no started activity becomes a failed assertion against null
            // rather than an exception.
            assertEquals(LoginActivity::class.java.name, AppStart.nextStarted()?.component?.className)
        } finally {
            // The address is put back to server.url() even on failure, so later tests in this
            // class can reach the server.
            System.setProperty(ru.priridex.key.api.ServerAddress.PROPERTY, server.url())
        }
    }

    @Test
    fun sessionWithPinOpensPin() {
        AppStart.signIn()
        AppStart.keystore().pin = "1234"
        AppStart.launch()
        assertEquals(PinActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }
}
