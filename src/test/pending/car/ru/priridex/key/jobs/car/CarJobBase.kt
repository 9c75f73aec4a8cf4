package ru.priridex.key.jobs.car

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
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
import ru.priridex.key.R
import ru.priridex.key.ui.car.CarActivity
import ru.priridex.key.ui.menu.MenuActivity

/**
 * Shared start of the car jobs: the server stand-in runs, the app (the manifest's Application)
 * signs in through its own Api and loads the user's cars, as the start screens do before they open
 * the car list.
 */
abstract class CarJobBase {
    companion object {
        /** A fresh stand-in for each test class, so each job starts from the same state. */
        @JvmStatic
        protected lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn()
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

    protected val app: Application get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun signIn() = runBlocking {
        ru.priridex.key.standin.AndroidKeyStoreStandIn.install()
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

    /** Opens the car list (MenuActivity), which loads the cars as the app does after sign-in. */
    protected fun openMenu(): MenuActivity =
        Robolectric.buildActivity(MenuActivity::class.java, MenuActivity.getIntent(app)).setup().get().also { idle(40) }

    /**
     * Opens the car screen from the car list: a tap on the car's page, or on its map for the map.
     */
    protected fun openCar(openMap: Boolean = false): CarActivity {
        val menu = openMenu()
        val target = if (openMap) R.id.car_map_view else R.id.cl_car
        shownViews(menu.window.decorView, target).first().performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(CarActivity::class.java, intent).setup().get().also { idle(40) }
    }

    protected fun shownViews(root: View, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found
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
