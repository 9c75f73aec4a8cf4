package ru.alneria.sdk.map

/**
 * Числовое значение, определяющее порядок расположения объектов друг над другом (z-ось).
 */
data class ZIndex(
    val value: Int = 0,
) {
    /**
     * Empty companion object, kept as an extension point.
     */
    companion object
}
