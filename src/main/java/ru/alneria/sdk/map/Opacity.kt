package ru.alneria.sdk.map

data class Opacity(
    /**
     * Прозрачность в диапазоне [0, 1], где 0 - полностью прозрачный
     */
    val value: Float = 0.0f
) {
    /**
     * Default value 0.0f means fully transparent, so a default Opacity hides what it is applied
     * to.
     */
    companion object
}
