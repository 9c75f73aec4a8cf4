package ru.alneria.sdk.map

/**
 * Текущий зум стиля.
 *
 * @param value - значение
 */
data class StyleZoom(val value: Float = 0f) {
    /**
     * Empty companion allows extension functions on the type.
     */
    companion object
}
