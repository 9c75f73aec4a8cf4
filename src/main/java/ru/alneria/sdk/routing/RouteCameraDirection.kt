package ru.alneria.sdk.routing

/**
 * Направление (для параметра rule - вид камеры)
 */
enum class RouteCameraDirection(
    val value: Int,
) {
    /**
     * Контролируемое направление - вперед.
     */
    AGAINST(0),
    /**
     * Контролируемое направление - назад.
     */
    ALONG(1),
    /**
     * Контролируемое направление - вперед и назад.
     */
    BOTH(2),
    /**
     * The integer values are explicit, so reordering the constants does not change the number each
     * one maps to.
     */
    ;

    companion object
}
