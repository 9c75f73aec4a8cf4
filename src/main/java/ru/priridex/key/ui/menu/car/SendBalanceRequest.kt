/*
 * Passes a balance request for the given unit to guardRepository.
 */
package ru.priridex.key.ui.menu.car

suspend fun CarVMNew.sendBalanceRequest(unitId: String) {
    guardRepository.balanceRequest(unitId)
}
