package ru.priridex.key.jobs.account

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.utils.ImagesUtils
import java.util.concurrent.TimeUnit

/**
 * Shared set-up of the account jobs, from the program's start: the server stand-in on loopback,
 * a session with a PIN, the launcher activity, the PIN screen unlocked by typing the PIN (which
 * loads the user's cars, as the app does before the menu), then the menu is the next screen.
 * The account screens are then opened with the intents the app builds for them.
 */
abstract class AccountJobBase {

    companion object {
        /** One stand-in per test class, started before its first test. */
        @JvmStatic
        protected lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn()
            AppStart.startServer(server)
        }

        @AfterClass @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }

    protected val app: Application get() = AppStart.app

    private val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    @Before
    fun startAndUnlock() {
        // Android creates the manifest's content providers as the process starts; Robolectric
        // does not, so the one that gives Picasso.get() its context is created here
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ru.priridex.key.com.squareup.picasso")
        // the device is online: its active network reaches the internet
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        Shadow.extract<ShadowNetworkCapabilities>(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Shadow.extract<ShadowConnectivityManager>(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        AppStart.signIn()
        AppStart.keystore().pin = "1234"
        val pin = AppStart.open<Activity>(AppStart.launch().let { AppStart.nextStarted()!! })
        "1234".forEach { AppStart.click(pin, keys[it - '0']) }
        AppStart.idle(500)
        assertEquals(MenuActivity::class.java.name, AppStart.nextStarted()!!.component!!.className)
    }

    /** The Application sets the process-wide authorised Picasso once; each test has a new one. */
    @After
    fun releasePicasso() {
        ImagesUtils.PicassoAuth::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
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
