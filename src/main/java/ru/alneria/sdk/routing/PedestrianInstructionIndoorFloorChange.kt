/*
 * Describes moving between indoor levels: the means of moving, plus the starting and ending
 * levels, with UNDEFINED and empty level defaults.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.LevelId

data class PedestrianInstructionIndoorFloorChange internal constructor(
    val type: PedestrianInstructionIndoorFloorChangeType = PedestrianInstructionIndoorFloorChangeType.UNDEFINED,
    val beginId: LevelId = LevelId(),
    val endId: LevelId = LevelId()
) {
    companion object
}
