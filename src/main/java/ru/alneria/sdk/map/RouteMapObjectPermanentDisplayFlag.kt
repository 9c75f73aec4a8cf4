package ru.alneria.sdk.map

/**
 * Признак маршрута, отображаемый постоянно.
 */
public enum class RouteMapObjectPermanentDisplayFlag(public val value: Int) {
    /**
     * Старт маршрута.
     */
    START_POINT(1),

    /**
     * Финиш маршрута.
     */
    FINISH_POINT(1 shl 1),

    /**
     * Промежуточные точки маршрута.
     */
    INTERMEDIATE_POINTS(1 shl 2),

    /**
     * Камеры.
     */
    CAMERAS(1 shl 3),

    /**
     * Аварии.
     */
    ACCIDENTS(1 shl 4),

    /**
     * Дорожные работы.
     */
    ROAD_WORKS(1 shl 5),

    /**
     * Комментарии.
     */
    COMMENTS(1 shl 6),

    /**
     * Ограничения движения.
     */
    ROAD_RESTRICTIONS(1 shl 7),

    /**
     * Прочие события.
     */
    OTHER_EVENTS(1 shl 8),

    /**
     * Платные дороги.
     */
    TOLL_ROADS(1 shl 9),
    /**
     * Bits run from 1 through 1 shl 9 with no gaps. Their numbering is independent of
     * RouteMapObjectDisplayFlag, so values cannot be copied between the two enums.
     */
    ;

    public companion object
}
