/*
 * Carries the level being entered; only this module can construct it.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.LevelId

data class PedestrianInstructionIndoorEnter internal constructor(val levelId: LevelId = LevelId()) {
    companion object
}
