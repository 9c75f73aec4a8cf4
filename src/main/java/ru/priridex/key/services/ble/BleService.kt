/*
 * Runs Bluetooth LE work as a foreground service that owns one BleController at a time and shares
 * its state, sensor bytes and signal strength through LiveData held in the companion. Callers use
 * start, restart and stop. A start intent checks the access data, registers a receiver for adapter
 * on and off changes, and builds the controller. Each posted state goes to a BleViewModel and
 * rewrites the ongoing notification. Settings from the view model are passed to whichever
 * controller exists. doStop unregisters, stops the controller, leaves the foreground and cancels
 * the service's coroutine scope.
 */
package ru.priridex.key.services.ble

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.priridex.key.R
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.ui.menu.controlbluetooth.BleViewModel

/**
 * The class delegates CoroutineScope to a scope on the default dispatcher, so a plain launch here
 * runs on that dispatcher.
 */
class BleService(
	private val contextProvider: CoroutineContextProvider = CoroutineContextProvider()
) : LifecycleService(), CoroutineScope by CoroutineScope(contextProvider.default) {

	private var bleViewModel: AndroidViewModel? = null

	lateinit var sharedPreferenceHelper: SharedPreferenceHelper

	companion object {
		private const val BLE_STOP_ACTION = "BLE_STOP_ACTION"
		private const val BLE_START_ACTION = "BLE_START_ACTION"
		private const val BLE_INTENT_DATA = "BLE_INTENT_DATA"
		private const val BLE_AUTO_CONNECT = "BLE_AUTO_CONNECT"
		private const val BLE_NOTIFY_ID = 1717
		private const val BLE_NOTIFY_CHANNEL_ID = "BLE_NOTIFY_CHANNEL_ID"
		private const val BLE_NOTIFY_CHANNEL_NAME = "Bluetooth low energy"

		/**
		 * The state starts as OFF. stateData drops repeated values for outside observers, but
		 * mStateObserver watches mStateData directly and so sees repeats.
		 */
		private val mStateData = MutableLiveData<BleState>().apply { value = BleState.OFF }
		@JvmStatic
		val stateData: LiveData<BleState> = Transformations.distinctUntilChanged(mStateData)
		private val mSensorsData = MutableLiveData<ByteArray>()
		val sensorData: LiveData<ByteArray> = mSensorsData
		private val mRssi = MutableLiveData<Int>().apply { value = 0 }
		val rssi: LiveData<Int> = mRssi
		/**
		 * This is set in onCreate and cleared in onDestroy; the companion functions reach the
		 * running service through it.
		 */
		var  instance: BleService? = null
			private set

		@JvmStatic
		fun start(context: Context, data: BleAccessData, autoConnect: Boolean) {
			// If a service already exists, no intent is sent: equal data does nothing, different
			// data rebuilds the controller in place, and autoConnect is ignored either way.
			if (instance != null) {
				if (data != instance?.mAccessData) {
					BleService.restart(data)
				}
				return
			}
			val intent = Intent(context, BleService::class.java)
			intent.action = BleService.BLE_START_ACTION
			intent.putExtra(BleService.BLE_INTENT_DATA, data)
			intent.putExtra(BleService.BLE_AUTO_CONNECT, autoConnect)
			ContextCompat.startForegroundService(context, intent)
		}

		@JvmStatic
		fun restart(data: BleAccessData) {
			instance?.let {
				// The new data is stored before the rebuild so startBleController builds from it;
				// with no instance nothing happens.
				it.mAccessData = data
				it.stopBleController()
				it.startBleController()
			}
		}

		@JvmStatic
		fun stop(context: Context) {
			val intent = Intent(context, BleService::class.java)
			intent.action = BleService.BLE_STOP_ACTION
			context.stopService(intent)
		}

		/**
		 * This is null when no service is running or it holds no access data.
		 */
		val macAddress: String?
			get() {
			return instance?.mAccessData?.macAddress
		}
	}

	private var controller: BleController? = null
	private var mAccessData: BleAccessData? = null
	private var mStarted = false
	private var mAutoConnect = true
	private val mError = MutableLiveData<Throwable>()

	/**
	 * Every value posted to mStateData goes to the view model and replaces the notification text;
	 * states not listed, such as ERROR, show the generic error text.
	 */
	private val mStateObserver = Observer<BleState> {
		changeBleState(it)
		when (it) {
			BleState.SEARCH -> sendNotification(R.string.ble_service_search)
			BleState.DISCOVERED -> sendNotification(R.string.ble_service_discovered)
			BleState.CONNECTED -> sendNotification(R.string.ble_service_connected)
			BleState.DISCONNECTED -> sendNotification(R.string.ble_service_disconnected)
			BleState.START -> sendNotification(R.string.ble_service_starting)
			BleState.NOT_SUPPORT -> sendNotification(R.string.ble_service_not_supported)
			BleState.OFF -> sendNotification(R.string.ble_service_bt_off)
			BleState.AUTHORIZED -> sendNotification(R.string.ble_service_authorized)
			else -> sendNotification(R.string.ble_service_error)
		}
	}

	private val mBluetoothStateReceiver =
		object : BroadcastReceiver() {
			override fun onReceive(
				context: Context,
				intent: Intent
			) {
				val action = intent.action
				if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
					// Only STATE_ON and STATE_TURNING_OFF act: turning on builds a fresh
					// controller, and turning off stops it and posts OFF. Other adapter states are
					// ignored.
					when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
						BluetoothAdapter.STATE_ON -> this@BleService.startBleController()
						BluetoothAdapter.STATE_TURNING_OFF -> {
							this@BleService.stopBleController()
							mStateData.postValue(BleState.OFF)
						}
						else -> {
						}
					}
				}
			}
		}

	override fun onCreate() {
		super.onCreate()
		instance = this
		mStateData.observeForever(mStateObserver)
		mError.observeForever {
			val message = it.message
			if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
		}
		// The foreground notification is posted in onCreate, with empty text, before any start
		// intent is handled, which answers startForegroundService.
		startForeground(BLE_NOTIFY_ID, getNotification(""))
		// These observers are tied to the service lifecycle and push settings into the current
		// controller. While controller is null the values are dropped, and startBleController
		// later reads the levels from preferences instead.
		bleViewModel = BleViewModel(applicationContext as Application)
		(bleViewModel as BleViewModel).connectLevel.observe(this, { controller?.connectLevel = it })
		(bleViewModel as BleViewModel).disconnectLevel.observe(this, { controller?.disconnectLevel = it })
		(bleViewModel as BleViewModel).modeAutority.observe(this, { controller?.modeAutority = it })
		(bleViewModel as BleViewModel).settingLevel.observe(this, { controller?.settingLevel = it})
		sharedPreferenceHelper = SharedPreferenceHelper(this)
	}

	private fun changeBleState(it: BleState) {
		(bleViewModel as BleViewModel?)?.currentState?.postValue(it)
	}

	override fun onDestroy() {
		doStop()
		super.onDestroy()
		mStateData.removeObserver(mStateObserver)
		instance = null
	}

	override fun onStartCommand(
		intent: Intent?,
		flags: Int,
		startId: Int
	): Int {
		super.onStartCommand(intent, flags, startId)
		// Auto-connect is false only when an intent exists and carries false; a null intent or a
		// missing extra gives true.
		mAutoConnect = ! (intent != null && !intent.getBooleanExtra(BLE_AUTO_CONNECT, true))
		when (intent?.action) {

			BLE_START_ACTION -> {
				mAccessData = intent.getParcelableExtra<BleAccessData>(BLE_INTENT_DATA)
				// Missing or empty access data, or a device without BLE, ends the service; because
				// mStarted is still false here, doStop takes its early branch.
				if (mAccessData == null || mAccessData!!.isEmpty()) {
					doStop(BleState.ERROR)
					return START_NOT_STICKY
				} else if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
					doStop(BleState.NOT_SUPPORT)
					return START_NOT_STICKY
				}
				launch { sendNotification(R.string.ble_service_starting) }
				doStart()
			}

			else -> {
				// Any other action, including a null intent, tears the service down.
				doStop()
				return START_REDELIVER_INTENT
			}
		}
		return START_REDELIVER_INTENT
	}

	/**
	 * The receiver is registered before the controller is built, and mStarted records that doStop
	 * must unregister it.
	 */
	private fun doStart() {
		val intentFilter =
			IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
		registerReceiver(mBluetoothStateReceiver, intentFilter)
		startBleController()
		mStarted = true
	}

	@Suppress("MemberVisibilityCanBePrivate")
	fun doStop(reason: BleState=BleState.OFF) {
		// A service that never started, or is already stopped, has no receiver to unregister (a
		// second unregisterReceiver would throw IllegalArgumentException); it only leaves the
		// foreground and stops.
		if (!mStarted) {
			stopForeground(true)
			stopSelf()
			return
		}
		unregisterReceiver(mBluetoothStateReceiver)
		stopBleController()
		stopForeground(true)
		stopSelf()
		// Resetting mStarted makes a second doStop take the early branch. Cancelling the scope
		// also cancels pending notification jobs.
		mStarted = false
		mStateData.postValue(reason)
		val parent = this
		this@BleService.cancel()
		launch(contextProvider.io) {
			delay(100)
			parent.closeNotification()
		}
	}

	private fun startBleController() {
		// Any old controller is stopped first, so only one controller runs.
		if (controller!=null) stopBleController()

		val bluetoothAdapter =
			BluetoothAdapter.getDefaultAdapter()
		if (bluetoothAdapter == null) {
			doStop(BleState.ERROR)
			return
		}
		if (mAccessData == null) {
			doStop(BleState.ERROR)
			return
		}
		mStateData.postValue(BleState.START)
		// The controller gets the shared LiveData objects and the coroutine provider, and writes
		// state, sensor bytes and RSSI into them directly.
		controller =
			BleController(
				this, bluetoothAdapter, mAccessData!!, mStateData, mSensorsData, mAutoConnect, mRssi, contextProvider
			)
		// The RSSI levels come from preferences, while modeAutority is set to true whatever value
		// is stored.
		controller?.connectLevel = sharedPreferenceHelper.getConnectLevelRssi()
		controller?.disconnectLevel = sharedPreferenceHelper.getDisconnectLevelRssi()
		controller?.modeAutority = true

		// If start returns anything but true, the controller is dropped, so later calls treat it
		// as absent.
		if (controller?.start() != true) controller = null
	}

	private fun stopBleController() {
		controller?.let {
			it.stop()
			controller = null
		}
	}

	/**
	 * Posting under BLE_NOTIFY_ID replaces the foreground notification instead of adding a new
	 * one.
	 */
	private fun sendNotification(message: Int) {
		launch {
			val msg = getString(message)
			val notification: Notification = getNotification(msg)
			val notificationManager =
				getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
			notificationManager?.notify(BLE_NOTIFY_ID, notification)
		}
	}

	/**
	 * setOnlyAlertOnce keeps repeated text updates from alerting again. The ongoing flag keeps the
	 * notification from being swiped away.
	 */
	private fun getNotification(message: String, title: String? = null): Notification {
		val channelId = createNotificationChannel()
		val builder: NotificationCompat.Builder =
			NotificationCompat.Builder(this, channelId)
		return builder
			.setContentTitle(title ?: getString(R.string.ble_service_title))
			.setStyle(NotificationCompat.BigTextStyle().bigText(message))
			.setWhen(0)
			.setSmallIcon(R.drawable.ic_bt_notification)
			.setPriority(NotificationCompat.PRIORITY_MAX)
			.setOngoing(true)
			.setOnlyAlertOnce(true)
			.setCategory(Notification.CATEGORY_SERVICE)
			.build()
	}

	private fun closeNotification() {
		(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
	}

	/**
	 * Each notification build registers the channel again under the same fixed id, and the id
	 * returned is that constant.
	 */
	@SuppressLint("NewApi")
	private fun createNotificationChannel(): String {
		val channel = NotificationChannel(
			BLE_NOTIFY_CHANNEL_ID,
			BLE_NOTIFY_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
		)
		channel.lightColor = Color.BLUE
		channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
		val service = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
		service.createNotificationChannel(channel)
		return BLE_NOTIFY_CHANNEL_ID
	}
}
