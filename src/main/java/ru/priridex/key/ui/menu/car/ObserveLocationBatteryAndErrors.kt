/*
 * Starts the fragment's location, battery and HTTP error observers, in that order.
 */
package ru.priridex.key.ui.menu.car

internal fun CarFragment.observeLocationBatteryAndErrors() {
    observeLocation()
    handleBatteryState()
    observeHttpError()
}
