package ru.alneria.sdk.routing

/**
 * Часть маршрута общественного транспорта.
 *
 * @property transports Варианты транспорта.
 * @property intermediateStops Остановки на пути.
 */
data class PublicRoutePart internal constructor(
    val transports: List<PublicTransportInfo>,
    val intermediateStops: List<PublicTransportStop>
) {
    /**
     * Both lists may be empty; the constructor does not check them.
     */
    companion object
}
