/*
 * Instruction data: road name, a RouteDistance range and extra instruction info.
 */
package ru.alneria.sdk.routing

data class RouteInstruction(
    val roadName: String,
    val range: RouteDistance,
    val extraInstructionInfo: ExtraInstructionInfo
) {
    companion object
}
