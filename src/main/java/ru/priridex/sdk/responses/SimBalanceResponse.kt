/*
 * SIM balance reply: a unit's id and class plus its Balance entries.
 */
package ru.priridex.sdk.responses

data class SimBalanceResponse(
    val balance: List<Balance>,
    val client: Boolean,
    val unitClass: String,
    val unitId: String
)
