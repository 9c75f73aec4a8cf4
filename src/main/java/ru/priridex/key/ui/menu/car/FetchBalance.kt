/*
 * Asks api.unit for the SIM balance entries matching both the VIN and the unit id.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.sdk.responses.SimBalanceResponse

internal suspend fun CarVMNew.fetchBalance(vin: String, unitId: String): List<SimBalanceResponse> {
    return api.unit.getBalances(vin, unitId)
}
