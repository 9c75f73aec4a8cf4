package ru.alneria.sdk.map

/**
 * Экранные координаты в пикселях
 *
 * @property x Координатa X
 * @property y Координатa Y
 */
data class ScreenPoint(
    val x: Float = 0f,
    val y: Float = 0f,
) {

    /**
     * Both coordinates default to 0f, so ScreenPoint() is the origin.
     */
    companion object
}
