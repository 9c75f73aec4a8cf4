package ru.alneria.sdk.routing

/**
 * Тип полученной дороги.
 * @property UNKNOWN Тип дороги неизвестен.
 * @property WALKWAY Участок дороги является пешеходной дорожкой.
 * @property BIKEWAY Участок дороги является велосипедной дорожкой.
 * @property PATHWAY Участок дороги является пешеходной тропинкой.
 * @property FIELD_FOREST_ROAD Участок дороги проходит по полевым и лесным дорогам.
 * @property SERVICE_ROAD Участок дороги является служебным проездом.
 * @property OTHER_STREET_ROAD Участок дороги проходит больших улиц и переулков в жилом районе.
 * @property MAIN_STREET_ROAD Участок дороги проходит больших улиц в жилом районе.
 * @property HIGHWAY Участок дороги - шоссе.
 * @property INTERCITY_ROAD Участок дороги более высокой категории (по сравнению с шоссе), чем просто «шоссе».
 * (Обычно соединяет только крупные города).
 * @property FEDERAL_ROAD Крупные дороги, находящиеся в совместном ведении Федеральной службы,
 * обладающие высоким уровнем обеспечения безопасности.
 */
enum class RoadType(val value: Int) {
    /**
     * The numbers appear to rise with road class, from WALKWAY 1 to FEDERAL_ROAD 10. Native code
     * matches on them, so inserting a constant must not shift the existing values.
     */
    UNKNOWN(0),
    WALKWAY(1),
    BIKEWAY(2),
    PATHWAY(3),
    FIELD_FOREST_ROAD(4),
    SERVICE_ROAD(5),
    OTHER_STREET_ROAD(6),
    MAIN_STREET_ROAD(7),
    HIGHWAY(8),
    INTERCITY_ROAD(9),
    FEDERAL_ROAD(10);

    /**
     * The empty companion object is there for extensions.
     */
    companion object
}
