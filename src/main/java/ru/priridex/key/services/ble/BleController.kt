/*
 * Drives one BLE unit, whose address and secret come from accessData, through scan, connect,
 * optional authorization and sensor subscription. It reports progress on state and raw readings on
 * sensors and rssi. start begins a scan filtered to that address, and the first acceptable result
 * stops the scan and opens the GATT link. From there gattCallback chains the steps, each from the
 * previous callback: service discovery, reading the challenge, writing its HMAC answer, then
 * enabling notifications. While linked, a coroutine polls RSSI every two seconds; on disconnect
 * with autoConnect on, the link is closed and a scan restarts after five seconds, and stop tears
 * it all down.
 */
package ru.priridex.key.services.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import androidx.lifecycle.MutableLiveData
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.priridex.key.helpers.CoroutineContextProvider

/**
 * Keeps the phone connected to the car's BLE unit while the service runs: scans for the unit's
 * address, connects when the signal is at least [connectLevel] (when [settingLevel] is on), answers
 * the unit's challenge with the secret ([modeAutority]), then streams the sensor characteristic.
 * It drops the link when the signal falls below [disconnectLevel] and scans again.
 */
@SuppressLint("MissingPermission")
class BleController(
	private val context: Context,
	private val adapter: BluetoothAdapter,
	private val accessData: BleAccessData,
	private val state: MutableLiveData<BleState>,
	private val sensors: MutableLiveData<ByteArray>,
	private val autoConnect: Boolean,
	private val rssi: MutableLiveData<Int>,
	contextProvider: CoroutineContextProvider
) {
	/** RSSI (dBm) from which the unit is connected. */
	var connectLevel: Int = DEFAULT_CONNECT_LEVEL
	/** RSSI (dBm) below which the link is dropped. */
	var disconnectLevel: Int = DEFAULT_DISCONNECT_LEVEL
	/** Authorize with the secret once connected. */
	var modeAutority: Boolean = true
	/** Apply the connect/disconnect levels; off connects at any level. */
	var settingLevel: Boolean = false

	/**
	 * Cancelled by stop, which ends the RSSI loop and any pending reconnect.
	 */
	private val scope = CoroutineScope(contextProvider.io)
	/**
	 * Set from the connect request until the link is closed; onScanResult checks it to avoid
	 * opening a second link.
	 */
	private var gatt: BluetoothGatt? = null
	private var scanning = false
	private var rssiJob: Job? = null

	/**
	 * Returns false when scanning cannot begin; with autoConnect off it only posts DISCONNECTED.
	 */
	fun start(): Boolean {
		if (!adapter.isEnabled) {
			state.postValue(BleState.OFF)
			return false
		}
		// checkBluetoothAddress accepts only colon-separated uppercase hex, so an address with
		// lowercase letters is refused.
		if (!BluetoothAdapter.checkBluetoothAddress(accessData.macAddress)) {
			state.postValue(BleState.ERROR)
			return false
		}
		if (autoConnect) startScan() else state.postValue(BleState.DISCONNECTED)
		return true
	}

	/**
	 * Stopping the scan first keeps a late result from opening a new link during teardown.
	 */
	fun stop() {
		stopScan()
		rssiJob?.cancel()
		gatt?.let {
			it.disconnect()
			it.close()
		}
		gatt = null
		scope.cancel()
		state.postValue(BleState.DISCONNECTED)
	}

	private fun startScan() {
		val scanner = adapter.bluetoothLeScanner ?: run {
			state.postValue(BleState.OFF)
			return
		}
		val filter = ScanFilter.Builder().setDeviceAddress(accessData.macAddress).build()
		val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
		scanner.startScan(listOf(filter), settings, scanCallback)
		scanning = true
		state.postValue(BleState.SEARCH)
	}

	private fun stopScan() {
		if (!scanning) return
		scanning = false
		adapter.bluetoothLeScanner?.stopScan(scanCallback)
	}

	private val scanCallback = object : ScanCallback() {
		override fun onScanResult(callbackType: Int, result: ScanResult) {
			rssi.postValue(result.rssi)
			// With the defaults, a result at -80 dBm only posts DISCOVERED and scanning continues,
			// while one at -65 dBm goes on to connect.
			if (settingLevel && result.rssi < connectLevel) {
				state.postValue(BleState.DISCOVERED)
				return
			}
			// A connection is already requested, so repeated results are dropped.
			if (gatt != null) return
			stopScan()
			state.postValue(BleState.DISCOVERED)
			connect(result.device)
		}

		override fun onScanFailed(errorCode: Int) {
			scanning = false
			state.postValue(BleState.ERROR)
		}
	}

	private fun connect(device: BluetoothDevice) {
		// Passing false requests a direct connection, and TRANSPORT_LE keeps dual-mode devices on
		// LE.
		gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
	}

	/**
	 * Clearing gatt lets a later result connect again; isActive ends the retry once stop has
	 * cancelled the scope.
	 */
	private fun reconnectLater() {
		gatt?.close()
		gatt = null
		scope.launch {
			delay(RECONNECT_DELAY_MS)
			if (isActive) startScan()
		}
	}

	private val gattCallback = object : BluetoothGattCallback() {
		override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				state.postValue(BleState.CONNECTED)
				gatt.discoverServices()
				watchRssi(gatt)
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				rssiJob?.cancel()
				state.postValue(BleState.DISCONNECTED)
				if (autoConnect) reconnectLater()
			}
		}

		override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
			if (status != BluetoothGatt.GATT_SUCCESS) {
				state.postValue(BleState.ERROR)
				return
			}
			val challenge = gatt.getService(BleAccessData.AUTHORITY_SERVICE)
				?.getCharacteristic(BleAccessData.AUTHORITY_VALUE_RANDOM)
			// With modeAutority off or no challenge characteristic, sensors are subscribed without
			// authorizing.
			if (modeAutority && challenge != null) {
				gatt.readCharacteristic(challenge)
			} else {
				subscribeSensors(gatt)
			}
		}

		@Deprecated("Deprecated in Java")
		override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
			if (characteristic.uuid != BleAccessData.AUTHORITY_VALUE_RANDOM) return
			val password = gatt.getService(BleAccessData.AUTHORITY_SERVICE)
				?.getCharacteristic(BleAccessData.AUTHORITY_VALUE_PASSWORD)
			if (status != BluetoothGatt.GATT_SUCCESS || password == null) {
				state.postValue(BleState.ERROR)
				return
			}
			// A null challenge is signed as an empty array; the result of the write arrives in
			// onCharacteristicWrite.
			password.value = answer(characteristic.value ?: ByteArray(0))
			gatt.writeCharacteristic(password)
		}

		override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
			if (characteristic.uuid != BleAccessData.AUTHORITY_VALUE_PASSWORD) return
			// A refused answer posts ERROR and leaves the link open.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				state.postValue(BleState.AUTHORIZED)
				subscribeSensors(gatt)
			} else {
				state.postValue(BleState.ERROR)
			}
		}

		@Deprecated("Deprecated in Java")
		override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
			if (characteristic.uuid == BleAccessData.PARAM_VALUE_SENSORS) {
				sensors.postValue(characteristic.value)
			}
		}

		override fun onReadRemoteRssi(gatt: BluetoothGatt, value: Int, status: Int) {
			if (status != BluetoothGatt.GATT_SUCCESS) return
			rssi.postValue(value)
			// With -70 and -90, a reading of -85 keeps the link and -95 drops it; with autoConnect
			// on, the rescan then reconnects only at -70 or stronger.
			if (settingLevel && value < disconnectLevel) {
				gatt.disconnect()
			}
		}
	}

	/** The unit's challenge signed with the car's secret. */
	private fun answer(challenge: ByteArray): ByteArray {
		val mac = Mac.getInstance(ANSWER_ALGORITHM)
		mac.init(SecretKeySpec(accessData.authorizationSecret, ANSWER_ALGORITHM))
		return mac.doFinal(challenge)
	}

	private fun subscribeSensors(gatt: BluetoothGatt) {
		// If the sensor service or characteristic is missing, nothing is enabled and no state is
		// posted.
		val characteristic = gatt.getService(accessData.getServiceParamsUuid())
			?.getCharacteristic(BleAccessData.PARAM_VALUE_SENSORS) ?: return
		// setCharacteristicNotification only routes notifications locally; the descriptor write is
		// what asks the unit to send them.
		gatt.setCharacteristicNotification(characteristic, true)
		characteristic.getDescriptor(BleAccessData.DESCRIPTOR_NOTIFICATION)?.let {
			it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
			gatt.writeDescriptor(it)
		}
	}

	private fun watchRssi(gatt: BluetoothGatt) {
		// Cancelling first keeps a single polling loop across reconnects; replies arrive in
		// onReadRemoteRssi.
		rssiJob?.cancel()
		rssiJob = scope.launch {
			while (isActive) {
				gatt.readRemoteRssi()
				delay(RSSI_PERIOD_MS)
			}
		}
	}

	companion object {
		/**
		 * Levels in dBm; the 20 dB gap between them keeps an open link at a level where a new one
		 * would not be made.
		 */
		private const val DEFAULT_CONNECT_LEVEL = -70
		private const val DEFAULT_DISCONNECT_LEVEL = -90
		private const val RECONNECT_DELAY_MS = 5_000L
		private const val RSSI_PERIOD_MS = 2_000L
		private const val ANSWER_ALGORITHM = "HmacSHA256"
	}
}
