package ru.alneria.sdk.directory

import ru.alneria.sdk.BuildingId
import ru.alneria.sdk.LevelId

/**
 * Информация о плане этажа
 */
data class FloorInfo(
    /**
     * Идентификатор плана этажа
     */
    val levelId: LevelId,

    /**
     * Идентификатор здания
     */
    val buildingId: BuildingId,
) {
    /**
     * Empty companion for extensions. Identifies the level together with the building it belongs
     * to.
     */
    companion object
}
