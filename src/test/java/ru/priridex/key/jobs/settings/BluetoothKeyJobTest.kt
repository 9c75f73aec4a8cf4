/*
 * Robolectric test for calibrating the Bluetooth key level. The server is first set to report
 * tag-and-Bluetooth authorisation. The test then opens the screen from the settings menu's
 * Bluetooth row and navigates to the level page. It saves two signal readings, one near the car
 * and one away from it. Finally it checks that both levels and the completed flag are in shared
 * preferences and that analytics reached the server. The row tap, launching and settling come from
 * AccountJobBase.
 */
package ru.priridex.key.jobs.settings

import android.Manifest
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.jobs.account.AccountJobBase
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity

/**
 * Job: calibrate the Bluetooth key, from the settings menu's Bluetooth row of a unit that authorises
 * by tag and Bluetooth. The phone's signal (BleService.rssi, fed here as the BLE
 * controller would) is taken near the car, then away from it; both levels are kept and reported.
 */
@RunWith(AndroidJUnit4::class)
class BluetoothKeyJobTest : AccountJobBase() {

    /**
     * The signal is written through reflection into the static MutableLiveData named mRssi;
     * setting value requires the main thread, which is where the test runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rssi(value: Int) {
        // The companion's private val lives as a static field of BleService.
        val field = BleService::class.java.getDeclaredField("mRssi").apply { isAccessible = true }
        (field.get(null) as MutableLiveData<Int>).value = value
        // Settling after each reading lets the level screen observe the new value before save is
        // pressed.
        settle()
    }

    @Test
    fun levelsAreCalibratedAndSaved() {
        // Permissions are granted first, so the Bluetooth screens do not stop at a permission
        // request.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        // the unit's AUTHORIZATION setting, as saved on the server, before the car list loads
        server.putSettings(ServerStandIn.VIN, JsonParser.parseString("""[{"unitId":"${ServerStandIn.UNIT_ID}",
            "settings":[{"code":"AUTHORIZATION","params":[{"name":"TYPE1","value":"LABEL_AND_BLE"}]}]}]""").asJsonArray)
        // The settings must be on the server before the menu loads; otherwise the row may be
        // missing, and the !! throws when no Intent is returned.
        val opened = tapRow(settingsMenu(), R.string.settings_bluetooth_level)!!
        assertEquals(ControlBluetoothActivity::class.java.name, opened.component?.className)
        val activity = launch(ControlBluetoothActivity::class.java, opened).get()
        // The screen's pages live in a navigation graph, so the test checks the current
        // destination instead of looking for a new activity.
        val nav = Navigation.findNavController(activity, R.id.fragment_container)
        assertEquals(R.id.settings_bluetooth_fragment, nav.currentDestination!!.id)

        activity.findViewById<android.view.View>(R.id.cl_level).performClick()
        settle()
        assertEquals(R.id.bluetooth_level_fragment, nav.currentDestination!!.id)

        // The first save stores the connect level, and the second save below stores the disconnect
        // level; the asserts at the end depend on this order.
        rssi(-70)                                              // at the car
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        rssi(-95)                                              // walked away
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        settle()

        // Reads what the two saves stored: -70 as the connect level and -95 as the disconnect
        // level.
        val prefs = SharedPreferenceHelper(app)
        assertEquals(-70, prefs.getConnectLevelRssi())
        assertEquals(-95, prefs.getDisconnectLevelRssi())
        assertTrue(prefs.getBtLevelSetComplite())
        // Only checks that some analytics reached the server; what they contain is not checked.
        assertTrue(server.analytics().isNotEmpty())
    }
}
