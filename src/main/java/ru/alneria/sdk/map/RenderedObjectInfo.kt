package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Информация об отрендеренном объекте на экране.
 * Возвращается в RenderedObjectsCallback.
 */
data class RenderedObjectInfo(
        /**
         * Текующая позиция на экране.
         */
        val closestViewportPoint: ScreenPoint,
        /**
         * Ближайшая точка на поверхности объекта. Если объект обладает высотой, то её можно определить через
         * MapObject.isUsingElevation.
         */
        val closestMapPoint: GeoPointWithElevation,
        /**
         * Информация об отрендеренном объекте карты.
         */
        val item: RenderedObject,
) {
    /**
     * Empty companion kept as an extension point.
     */
    companion object
}
