package ru.priridex.key.jobs.settings

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.di.AppModule
import ru.priridex.key.standin.ServerStandIn

/**
 * Shared start of the settings jobs: the server stand-in runs, the app (the manifest's
 * Application) signs in through its own Api and loads the user's cars, as the start screens do.
 */
abstract class SettingsJobBase {
    companion object {
        @JvmStatic
        protected val server = ServerStandIn()

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty(ServerAddress.PROPERTY, server.start())
            // The unit has the features these screens are for.
            server.setUiSettings(
                "AutostartSettings", "AutostartSchedule", "AutostartDuration", "AutostartComfort",
                "AutostartComfortTemperature", "AutostartComfortVoltage", "Balance", "BluetoothControl",
                "BLEAuthoriz", "DriverAuthorization", "Tagdistance", "ChangeServiceTag", "ChangeOwner",
                "Sensors", "DoorLock", "DisplayControl", "HeaterGroup", "GlassActivation", "GuarantyMode"
            )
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
    protected fun idle() {
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    protected fun requestsTo(path: String) = server.requests().filter { it.path?.contains(path) == true }

    protected fun intentFor(cls: Class<*>) = Intent(app, cls)
}
