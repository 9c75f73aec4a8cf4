/*
 * Passes vin and it straight to api.unit.getBalances and returns its SIM balance list.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.sdk.responses.SimBalanceResponse

suspend fun CarVMNew.carVMNewGetTariffDataBalances(vin : String, it : String): List<SimBalanceResponse> {
    return this.api.unit.getBalances(vin, it)
}
