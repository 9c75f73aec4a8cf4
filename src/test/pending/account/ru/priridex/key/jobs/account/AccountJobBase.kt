package ru.priridex.key.jobs.account

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import java.util.concurrent.TimeUnit

/**
 * Shared set-up of the account jobs: the server stand-in on loopback and the app signed in against
 * it through its own Api (both as the start part's AppStart does it), and helpers to run a screen
 * and let its background work land on the main looper.
 */
abstract class AccountJobBase {

    companion object {
        @JvmStatic
        protected val server = ServerStandIn()

        @BeforeClass @JvmStatic
        fun startServer() = AppStart.startServer(server)

        @AfterClass @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        AppStart.signIn()
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { settle() }

    /** Lets requests on the IO threads answer and their results reach the main looper. */
    protected fun settle(rounds: Int = 20) {
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    protected fun requested(pathPart: String): Boolean = server.requests().any { it.path?.contains(pathPart) == true }

    protected fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
