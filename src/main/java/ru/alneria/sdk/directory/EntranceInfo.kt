package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/**
 * Информация о входе
 */
data class EntranceInfo(
    /**
     * Идентификатор входа
     */
    val id: DgisObjectId,

    /**
     * Номер здания
     */
    val buildingNumber: String?,

    /**
     * Название подъезда
     */
    val porchName: String?,

    /**
     * Номер подъезда
     */
    val porchNumber: String?,

    /**
     * Диапазоны квартир
     */
    val apartmentRanges: List<ApartmentRange>,

    /**
     * Геометрия
     */
    val geometry: EntranceGeometry?,
) {
    /**
     * Empty companion for extensions. The building and porch fields and the geometry may be null,
     * but the apartment ranges are a list that may be empty.
     */
    companion object
}
