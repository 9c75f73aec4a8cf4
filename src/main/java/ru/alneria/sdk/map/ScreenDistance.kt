package ru.alneria.sdk.map

/**
 * Расстояние в пикселях экрана
 *
 * @property value Расстояние
 */
data class ScreenDistance(
    val value: Float = 0f,
) {

    /**
     * The default of 0f gives a zero distance, so ScreenDistance() equals ScreenDistance(0f).
     */
    companion object
}
