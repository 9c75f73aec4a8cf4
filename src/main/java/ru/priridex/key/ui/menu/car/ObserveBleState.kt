/*
 * When a current car is given, feeds each BLE service state into the Bluetooth indicator for the
 * view's lifetime.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.key.services.ble.BleService

internal fun CarFragment.observeBleState(currentCar: CarAVM?) {
    currentCar?.let {
        BleService.stateData.observe(viewLifecycleOwner) { state ->
            updateBluetoothState(availableBle, state)
        }
    }
}
