/*
 * Pairs a building's floor list with its default floor; data-class equality compares both.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.LevelInfo

/**
 * Информация о этажах здания.
 */
data class BuildingLevels(
    val defaultLevelId: LevelId,
    val levels: List<LevelInfo>
) {
    companion object {
    }
}
