/*
 * Subclasses start every test from the unlocked state that startAndUnlock builds, with the
 * MenuActivity intent kept in menuIntent. From there they open screens with launch or openMenu and
 * let background work reach the main looper with settle. They tap settings rows with tapRow and
 * check the server with requested or ServerStandIn's own methods.
 */
package ru.priridex.key.jobs.account

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.priridex.key.ui.menu.settings.SettingsActivity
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

    /**
     * Read through AppStart on every access rather than stored.
     */
    protected val app: Application get() = AppStart.app

    /**
     * The index equals the digit, so keys[it - '0'] turns the character '4' into R.id.btn_4.
     */
    private val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    @Before
    fun startAndUnlock() {
        // Android creates the manifest's content providers as the process starts; Robolectric
        // does not, so the one that gives Picasso.get() its context is created here
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ru.priridex.key.com.squareup.picasso")
        // the device is online: its active network reaches the internet
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with NET_CAPABILITY_INTERNET, attached to the current active
        // network, so checks of that network see internet access.
        val online = ShadowNetworkCapabilities.newInstance()
        Shadow.extract<ShadowNetworkCapabilities>(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Shadow.extract<ShadowConnectivityManager>(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        AppStart.signIn()
        // The PIN is stored before launch, so the launcher starts the PIN screen.
        AppStart.keystore().pin = "1234"
        // The value launch returns is ignored; the activity opened is the one it started, the PIN
        // screen.
        val pin = AppStart.open<Activity>(AppStart.launch().let { AppStart.nextStarted()!! })
        "1234".forEach { AppStart.click(pin, keys[it - '0']) }
        // 500 ms for the PIN check and the car load before the next start is read.
        AppStart.idle(500)
        menuIntent = AppStart.nextStarted()!!
        // The unlock must lead to MenuActivity; component!! fails on an implicit intent.
        assertEquals(MenuActivity::class.java.name, menuIntent.component!!.className)
    }

    /** What the unlocked PIN screen started: the car list (the app's menu). */
    protected lateinit var menuIntent: Intent

    /** Opens the car list the PIN screen started; it settles (cars, features, stories) before a tap. */
    protected fun openMenu(): MenuActivity = launch(MenuActivity::class.java, menuIntent).get().also { settle(40) }

    /** The settings menu as the user opens it: the car list's settings button. */
    protected fun settingsMenu(): SettingsActivity {
        val menu = openMenu()
        // The settings menu is started by the view with id btn_auto_bonuses.
        menu.findViewById<View>(R.id.btn_auto_bonuses).performClick()
        val intent = nextStarted(menu)!!
        assertEquals(SettingsActivity::class.java.name, intent.component?.className)
        return launch(SettingsActivity::class.java, intent).get()
    }

    /** Taps the settings menu's row that reads [text]; returns what it starts. */
    protected fun tapRow(settings: SettingsActivity, text: Int): Intent? {
        val list = settings.findViewById<RecyclerView>(R.id.recycler_settings)
        // Measured and laid out by hand at 1080×1920 so the RecyclerView creates row views; rows
        // beyond that height are not children and cannot be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_text).text.toString() == app.getString(text) }
        // assertNotNull fails with the row text when no laid-out row reads it.
        assertNotNull("no row \"${app.getString(text)}\" in the settings menu", row)
        row!!.performClick()
        return nextStarted(settings)
    }

    /** The Application sets the process-wide authorised Picasso once; each test has a new one. */
    @After
    fun releasePicasso() {
        // Reflection sets the private static field singleton to null, since it cannot be reached
        // otherwise.
        ImagesUtils.PicassoAuth::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /**
     * setup takes the activity through create, start and resume, then settle lets its first
     * requests answer.
     */
    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { settle() }

    /** Lets requests on the IO threads answer and their results reach the main looper. */
    protected fun settle(rounds: Int = 20) {
        // Each round sleeps 50 ms of real time for other threads, then runs main-looper work due
        // within 100 ms of virtual time; the default 20 rounds give about 1 s real and 2 s
        // virtual.
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Substring match on the request path; a request without a path never matches.
     */
    protected fun requested(pathPart: String): Boolean = server.requests().any { it.path?.contains(pathPart) == true }

    /**
     * Takes the next recorded start from this activity's shadow, or null when none is left.
     */
    protected fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
