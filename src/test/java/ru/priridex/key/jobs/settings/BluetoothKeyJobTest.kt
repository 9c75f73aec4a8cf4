package ru.priridex.key.jobs.settings

import android.Manifest
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity

/**
 * Job: calibrate the Bluetooth key. The phone's signal (BleService.rssi, fed here as the BLE
 * controller would) is taken near the car, then away from it; both levels are kept and reported.
 */
@RunWith(AndroidJUnit4::class)
class BluetoothKeyJobTest : SettingsJobBase() {

    @Suppress("UNCHECKED_CAST")
    private fun rssi(value: Int) {
        // The companion's private val lives as a static field of BleService.
        val field = BleService::class.java.getDeclaredField("mRssi").apply { isAccessible = true }
        (field.get(null) as MutableLiveData<Int>).value = value
        idle()
    }

    @Test
    fun levelsAreCalibratedAndSaved() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        val activity = Robolectric.buildActivity(ControlBluetoothActivity::class.java).setup().get()
        idle()
        val nav = Navigation.findNavController(activity, R.id.fragment_container)
        assertEquals(R.id.settings_bluetooth_fragment, nav.currentDestination!!.id)

        activity.findViewById<android.view.View>(R.id.cl_level).performClick()
        idle()
        assertEquals(R.id.bluetooth_level_fragment, nav.currentDestination!!.id)

        rssi(-70)                                              // at the car
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        rssi(-95)                                              // walked away
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        idle()

        val prefs = SharedPreferenceHelper(app)
        assertEquals(-70, prefs.getConnectLevelRssi())
        assertEquals(-95, prefs.getDisconnectLevelRssi())
        assertTrue(prefs.getBtLevelSetComplite())
        assertTrue(server.analytics().isNotEmpty())
    }
}
