/*
 * Robolectric jobs for the BLE key service: whether the app starts BleService when the loaded car
 * list changes, how the service ends on a phone without BLE, and which address BleViewModel passes
 * it. A ServerStandIn is shared by the class, started once before all tests and stopped after
 * them. car() writes the unit's AUTHORIZATION setting to it, signs in and fetches the list.
 * started() sets the preference and the permissions before publishing that list. Each case then
 * reads the next started service from the shadow application.
 */
package ru.priridex.key.jobs

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.services.ble.BleAccessData
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.controlbluetooth.BleViewModel
import ru.priridex.sdk.models.SecurityObject

/**
 * Job: the app's BLE starter starts the BLE key service only for a car whose guard unit authorises
 * by BLE, with the setting on and the permissions granted.
 */
@RunWith(AndroidJUnit4::class)
class BleStarterJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        // lateinit: set in startServer before any test runs and read by stopServer after the last
        // one.
        private lateinit var server: ServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ServerStandIn()
            AppStart.startServer(server)
        }

        @AfterClass @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }

    /**
     * The stand-in's car list, as the app loads it, once the unit's AUTHORIZATION setting is [auth]
     * (its unit carries its Bluetooth address and secret).
     */
    private fun car(auth: String): List<SecurityObject> {
        // Only the TYPE1 value changes between cases, for example "BLE" versus "LABEL".
        server.putSettings(ServerStandIn.VIN, JsonParser.parseString("""[{"unitId":"${ServerStandIn.UNIT_ID}",
            "settings":[{"code":"AUTHORIZATION","params":[{"name":"TYPE1","value":"$auth"}]}]}]""").asJsonArray)
        // putSettings comes before the sign-in and the fetch, so the list fetched next is
        // requested after the new setting is in place.
        AppStart.signIn()
        // blockingGet waits on the test thread, so the whole list exists before it is published.
        return app.api.securityObjects.blockingGet()
    }

    /** The loaded car list is shared app-wide (a companion); leave it empty for the next test. */
    @After
    fun clearCars() {
        (GuardRepository.objectsData as MutableLiveData).value = emptyList()
    }

    /**
     * Returns the class name of the service that publishing the car list started, or null if none
     * started.
     */
    private fun started(auth: String, settingOn: Boolean, granted: Boolean): String? {
        SettingsDataStore(app).putBoolean(app.getString(R.string.pref_bluetooth_auth), settingOn)
        val perms = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        // All four permissions are granted or denied together, so the denied case does not show
        // which single permission the starter needs.
        if (granted) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        // The car list loaded by GuardRepository, which the app's BleStarter observes.
        (GuardRepository.objectsData as MutableLiveData).value = car(auth)
        // Runs the main looper's queued work so observers react to the new value before the
        // started services are read.
        ShadowLooper.idleMainLooper()
        // nextStartedService removes the intent from the shadow's queue, so each call sees only
        // services started since the previous call.
        return shadowOf(app).nextStartedService?.component?.className
    }

    @Test
    fun startsOnlyWhenEveryConditionHolds() {
        app.sleStarter
        assertEquals(BleService::class.java.name, started("BLE", settingOn = true, granted = true))
        // Only the first call meets every condition. Each later call changes exactly one of type,
        // setting or permission and expects no start.
        assertNull(started("LABEL", settingOn = true, granted = true))
        assertNull(started("BLE", settingOn = false, granted = true))
        assertNull(started("BLE", settingOn = true, granted = false))
    }

    @Test
    fun serviceOnPhoneWithoutBleStopsAndLeavesTheForeground() {
        // With FEATURE_BLUETOOTH_LE reported absent, the service started below is expected to stop
        // itself and leave the foreground.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false)
        BleService.start(app, BleAccessData("00:11:22:33:44:55", BleAccessData.ServiceType.CS9, byteArrayOf(1)), true)
        // The intent queued by BleService.start is taken off the queue and given to the built
        // service, so the service runs with the same extras.
        val service = Robolectric.buildService(BleService::class.java, shadowOf(app).nextStartedService).create()
        // Flags 0 and start id 1, as for a first start.
        service.startCommand(0, 1)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
        // Destroyed so the service does not outlive the test.
        service.destroy()
    }

    @Test
    fun viewModelStartsTheServiceWithTheAddressAndSecretGiven() {
        BleViewModel(app).apply { macAddress = "AABBCCDDEEFF"; secret = "0A0B" }.start(app)
        val data = shadowOf(app).nextStartedService?.getParcelableExtra<BleAccessData>("BLE_INTENT_DATA")
        // The 12 hex digits given are expected back as six colon-separated pairs: AABBCCDDEEFF
        // becomes AA:BB:CC:DD:EE:FF. The secret is not checked.
        assertEquals("AA:BB:CC:DD:EE:FF", data?.macAddress)
    }
}
