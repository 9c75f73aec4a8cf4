package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/*
 * Изменения позиции камеры.
 */
data class CameraPositionChange(
    /*
     * Если задано, устанавливает местоположение камеры.
     */
    val point: GeoPoint? = null,
    /*
     * Если задано, устанавливает зум камеры.
     */
    val zoom: Zoom? = null,
    /*
     * Если задано, устанавливает наклон камеры.
     */
    val tilt: Tilt? = null,
    /*
     * Если задано, устанавливает поворот камеры.
     */
    val bearing: Bearing? = null
) {
    /**
     * Every field is nullable and defaults to null; a change built with no arguments sets nothing,
     * and each non-null field applies on its own.
     */
    companion object
}
