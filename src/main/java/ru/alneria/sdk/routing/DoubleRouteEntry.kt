package ru.alneria.sdk.routing

/**
 * Pairs a double attribute value with the route point where it applies.
 */
data class DoubleRouteEntry (
    /** Точка на маршруте (сегмент рёбер дороги, положение внутри сегмента) */
    val point:RoutePoint,
    /** Атрибут в позиции точки */
    val value:Double,
) {
    override fun toString(): String = "DoubleRouteEntry(point=$point, value=$value)"
    companion object {
    }
}
