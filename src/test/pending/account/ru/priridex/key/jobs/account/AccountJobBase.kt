package ru.priridex.key.jobs.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.api.Api
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.data.AppRepository
import ru.priridex.key.di.AppModule
import ru.priridex.key.standin.AndroidKeyStoreStandIn
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.utils.ImagesUtils
import ru.priridex.sdk.interceptors.token.TokenRepository
import java.util.concurrent.TimeUnit

/**
 * Shared set-up of the account jobs: the server stand-in on loopback (as the start part's AppStart
 * starts it), the app signed in against it through the Api the Application was given (as the
 * sign-in screen does), and helpers to run a screen and let its background work land on the main
 * looper.
 */
abstract class AccountJobBase {

    companion object {
        /** One stand-in per test class, started before its first test. */
        @JvmStatic
        protected lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn()
            AndroidKeyStoreStandIn.install()
            System.setProperty(ServerAddress.PROPERTY, server.start())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty(ServerAddress.PROPERTY)
        }
    }

    protected val app: Application get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun signIn() = runBlocking {
        // AppModule's providers are package-private: reached as Dagger reaches them
        val module = AppModule()
        fun provider(name: String, vararg types: Class<*>) =
            AppModule::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
        val tokens = provider("provideTokenRepository", AppRepository::class.java).invoke(module, app.repository)
        val api = provider("provideNewApi", Context::class.java, TokenRepository::class.java).invoke(module, app, tokens) as Api
        api.auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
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
