/*
 * Suspends while api.unit.getBalances fetches SIM balances for the VIN, returning them unchanged.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.sdk.responses.SimBalanceResponse

suspend fun CarVMNew.carVMNewGetStatusesBalances(vin : String, it : String): List<SimBalanceResponse> {
    return this.api.unit.getBalances(vin, it)
}
