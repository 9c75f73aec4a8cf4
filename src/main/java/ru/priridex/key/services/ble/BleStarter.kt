/*
 * Decides whether BleService should run by watching the security object list, the demo session
 * flag and preference changes. Each check takes the first object whose guard unit has a Bluetooth
 * address, a Bluetooth number and a BLE auth mode. It starts the service with that address and the
 * hex-decoded number as the secret, always using the CS9 service type. The service starts only
 * when Bluetooth connect is enabled and permissions are granted; otherwise it stops. The decision
 * runs as a coroutine on the main context.
 */
package ru.priridex.key.services.ble

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.priridex.key.data.Session
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.utils.fingerprint.CryptoUtils
import ru.priridex.sdk.models.SecurityObject

@Singleton
class BleStarter(
    val context: Context,
    val settings: SettingsDataStore,
    var lastData: LiveData<List<SecurityObject>>,
    private val contextProvider: CoroutineContextProvider,

    ) : SharedPreferences.OnSharedPreferenceChangeListener,
    CoroutineScope by CoroutineScope(contextProvider.main) {

    /**
     * observeForever needs no lifecycle owner, so these observers react whatever the UI state is.
     * A null list stops the service.
     */
    init {
        lastData.observeForever { data ->
            if (data != null) onLoadSecurityObjectList(data)
            else BleService.stop(context)

        }

        //для входа в демку
        Session.isDemoLive().observeForever { isDemoLive ->
            if (isDemoLive == true) BleService.stop(context)

        }
    }

    /**
     * This checks only the list; settings and permissions are not considered here.
     */
    fun isBleAuthEnable(): Boolean = lastData.value != null && getGuardUnitWithBle(lastData.value) != null

    private fun getGuardUnitWithBle(data: List<SecurityObject>?): SecurityObject.UnitObject? {
        // The first match wins: if two objects qualify, only the earlier one in the list is used.
        val selectedItem = data?.firstOrNull { item ->
            val statuses = item.guardUnit?.statuses
            statuses?.btAddress != null && statuses.btNumber != null &&
                (statuses.auth == "BLE" || statuses.auth == "LABEL_AND_BLE")
        }
        return selectedItem?.guardUnit
    }

    fun restart() {
        onLoadSecurityObjectList(lastData.value)
    }

    private fun onLoadSecurityObjectList(data: List<SecurityObject>?) = launch {
        val guardUnitWithBle = getGuardUnitWithBle(data)

        // The !! on the address below cannot fail, because getGuardUnitWithBle already required a
        // non-null address. A null list also leads to the stop branch.
        if (guardUnitWithBle != null && settings.isBtConnectEnabled() && hasPermissions())
            BleService.start(
                context,
                BleAccessData(
                    macAddress = guardUnitWithBle.statuses!!.btAddress!!,
                    serviceType = BleAccessData.ServiceType.CS9,
                    authorizationSecret = CryptoUtils.hexAsBytes(guardUnitWithBle.statuses?.btNumber),
                ),
                autoConnect = true,
            )
        else
            BleService.stop(context)
    }

    private fun hasPermissions(): Boolean {
        var permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH,
        )
        // From Android Q on, a missing background location grant also blocks the start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions += Manifest.permission.ACCESS_BACKGROUND_LOCATION
        }
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Any changed key triggers this. When enabled, it re-checks the current list instead of
     * starting unconditionally.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (settings.isBtConnectEnabled())
            onLoadSecurityObjectList(lastData.value)
        else BleService.stop(context)
    }

}
