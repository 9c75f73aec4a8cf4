/*
 * Returns api.unit.getBalances for the given vin and unit, with no filtering or mapping.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.sdk.responses.SimBalanceResponse

suspend fun CarVMNew.carVMNewGetTariffDataResponse(vin : String, unit: String): List<SimBalanceResponse> {
    return this.api.unit.getBalances(vin, unit)
}
