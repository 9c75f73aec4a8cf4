/*
 * Keeps app-wide LiveData for cars, signal strength, BLE state and connection levels in one
 * instance held by the companion, so every caller reads and writes the same values.
 */
package ru.priridex.key.services

import androidx.lifecycle.MutableLiveData

import ru.priridex.key.services.ble.BleState
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.utils.Event

class DataController {

    var cars: List<CarAVM> = ArrayList()
    var rssiIn: MutableLiveData<Int> = MutableLiveData()
    var bleState: MutableLiveData<BleState> = MutableLiveData()

    var modeAutority: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        // The JvmName rename keeps this getter from clashing with getControllerInstance() below,
        // which would otherwise have the same JVM signature.
        @get:JvmName("controllerInstanceValue")
        val controllerInstance = DataController()

        /** The same instance, for callers that ask for it as a function. */
        @JvmStatic
        fun getControllerInstance() = controllerInstance
    }

    var connectLevel: MutableLiveData<Int> = MutableLiveData()
    var disconnectLevel: MutableLiveData<Int> = MutableLiveData()
    var settingLevel: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Unit payload: only the fact of being set matters, unlike the level fields, which hold a
     * value.
     */
    val _restartScan: MutableLiveData<Event<Unit>> = MutableLiveData()

    val _compliteSettingLevel: MutableLiveData<Event<Unit>> = MutableLiveData()

}
