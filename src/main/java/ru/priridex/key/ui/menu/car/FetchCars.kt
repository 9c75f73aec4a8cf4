/*
 * Loads security objects from the unit API and wraps each one in a CarAVM.
 */
package ru.priridex.key.ui.menu.car

suspend fun CarVMNew.fetchCars(): List<CarAVM> {
    return api.unit.getSecurityObject().map { CarAVM(it) }
}
