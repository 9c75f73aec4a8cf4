package ru.alneria.sdk.routing

/**
 * Запись атрибута маршрута, содержающего данные о пересадках на общественном транспорте.
 *
 * @property point [RoutePoint] точка на маршруте.
 * @property length [RouteDistance] длина записи.
 * @property value Пересадка на общественном транспорте.
 *
 * @see PublicTransportTransferRouteLongAttribute
 */
data class PublicTransportTransferRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: PublicTransportTransfer
) {
    /**
     * Empty companion kept so extension functions can be declared on the entry type.
     */
    companion object
}
