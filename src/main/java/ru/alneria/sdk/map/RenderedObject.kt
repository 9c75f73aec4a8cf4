package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId

/**
 * Обертка над MapObject и Source, в котором этот MapObject находится.
 */
data class RenderedObject(
        val item: MapObject,
        val source: Source,
        /**
         * Уровень, под которым расположен объект.
         */
        val levelId: LevelId? = null,
) {
    /**
     * Empty companion kept as an extension point.
     */
    companion object
}
