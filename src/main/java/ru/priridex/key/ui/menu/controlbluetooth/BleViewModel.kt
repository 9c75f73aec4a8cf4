/*
 * Collects the BLE connection parameters (MAC address, hex secret, service type) and starts
 * BleService with them. It also exposes the connection LiveData shared through DataController's
 * singleton. start checks its inputs in order, reporting a missing MAC or secret through error. It
 * then turns the secret into bytes and the bare hex MAC into colon-separated form before launching
 * the service.
 */
package ru.priridex.key.ui.menu.controlbluetooth

import android.app.Application
import android.content.Context
import android.text.Spanned

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.priridex.key.services.DataController
import ru.priridex.key.services.ble.BleAccessData
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.services.ble.BleState
import ru.priridex.key.utils.Event

class BleViewModel(
    app: Application
) : AndroidViewModel(app) {
    var macAddress: String = ""
    var secret: String = ""
    var type: BleAccessData.ServiceType = BleAccessData.ServiceType.CS9
    var sensors: String = ""
    /**
     * Private and only read in start, where its negation is passed to BleService.start.
     */
    private var forceConnect: Boolean = false

    /**
     * These alias the LiveData objects held by DataController.controllerInstance instead of
     * creating new ones, so writes here are seen by every other holder of the controller and the
     * other way round.
     */
    var connectLevel: MutableLiveData<Int> = DataController.controllerInstance.connectLevel
    var disconnectLevel: MutableLiveData<Int> = DataController.controllerInstance.disconnectLevel
    var currentState: MutableLiveData<BleState> = DataController.controllerInstance.bleState
    var rssiIn: MutableLiveData<Int> = DataController.controllerInstance.rssiIn
    var modeAutority: MutableLiveData<Boolean> = DataController.controllerInstance.modeAutority
    var settingLevel: MutableLiveData<Boolean> = DataController.controllerInstance.settingLevel

    private val _completeSettingLevel = MutableLiveData<Event<Unit>>()
    val completeSettingLevel: LiveData<Event<Unit>> = _completeSettingLevel

    private val _log = MutableLiveData<Spanned>()
    val log: LiveData<Spanned> = _log

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun setCompleteLevel() {
        viewModelScope.launch {
            _completeSettingLevel.value = Event(Unit)
        }
    }

    /**
     * An odd-length string gets a leading zero so digits pair up from the right; for example "ABC"
     * becomes "0ABC" and yields the bytes 0x0A and 0xBC.
     */
    private fun hexStringToByteArray(s: String): ByteArray? {
        val s1 = if (s.length % 2 > 0) {
            "0$s"
        } else {
            s
        }
        val len = s1.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(s1[i], 16) shl 4)
                    + Character.digit(s1[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    fun start(context: Context) {
        if (macAddress.isBlank()) {
            // postValue lets start be called off the main thread; observers receive the error
            // asynchronously, and only the first failing check is reported.
            _error.postValue(MacAddressEmptyError())
            return
        }

        if (secret.isBlank()) {
            _error.postValue(AuthorizationSecretEmptyError())
            return
        }

        val data = hexStringToByteArray(secret) ?: ByteArray(0)

        // Builds the colon-separated MAC address by walking the raw hex string from the end
        var macAddress = ""
        // Walks from the end and puts a colon before each even index except 0, so "AABBCCDDEEFF"
        // becomes "AA:BB:CC:DD:EE:FF".
        for (i in this.macAddress.length - 1 downTo 0) {
            macAddress = this.macAddress[i] + macAddress
            if (i > 0) {
                if ((i + 1) % 2 > 0) {
                    macAddress = ":$macAddress"
                }
            }
        }

        val bleAccessData = BleAccessData(macAddress, type, data)
        BleService.start(context, bleAccessData, forceConnect.not())
    }

    class MacAddressEmptyError : java.lang.Exception("Mac address is empty")
    class AuthorizationSecretEmptyError : java.lang.Exception("Authorization secret is empty")
}
