package ru.priridex.key.jobs.car

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.di.AppModule
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.car.CarActivity

/**
 * Shared start of the car jobs: the server stand-in runs, the app (the manifest's Application)
 * signs in through its own Api and loads the user's cars, as the start screens do before they open
 * the car list.
 */
abstract class CarJobBase {
    companion object {
        @JvmStatic
        protected val server = ServerStandIn()

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty(ServerAddress.PROPERTY, server.start())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty(ServerAddress.PROPERTY)
        }

        const val VIN = ServerStandIn.VIN
        const val UNIT_ID = ServerStandIn.UNIT_ID
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() = runBlocking {
        val module = AppModule()
        val tokens = module.provideTokenRepository(app.repository)
        module.provideNewApi(app, tokens).auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
        val sdkApi = module.provideProdApi(tokens, module.provideLocalBroadcastManager(app))
        app.repository.securityObjects = sdkApi.securityObjects.blockingGet()
    }

    /** Runs the main looper until the app's background calls have come back. */
    protected fun idle(rounds: Int = 20) {
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Opens the car screen the way the car list does (CarActivity.start). */
    protected fun openCar(openMap: Boolean = false): CarActivity {
        CarActivity.start(app, UNIT_ID, VIN, openMap)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(CarActivity::class.java, intent).setup().get().also { idle() }
    }

    protected fun requestsTo(path: String) = server.requests().filter { it.path?.contains(path) == true }

    /** A finger put down on the view and lifted after holdMs, moved by dx. */
    protected fun touch(view: View, holdMs: Long = 0, dx: Float = 0f) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        if (holdMs > 0) idle((holdMs / 50).toInt() + 2)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs, MotionEvent.ACTION_UP, 1f + dx, 1f, 0))
    }

    protected fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
