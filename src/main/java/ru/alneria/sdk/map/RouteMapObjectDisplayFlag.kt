package ru.alneria.sdk.map

/**
 * Признак отображаемого события маршрута.
 */
public enum class RouteMapObjectDisplayFlag(public val value: Int) {
    /**
     * Секции маршрута.
     */
    ROUTE_PARTS(1),

    /**
     * Старт маршрута.
     */
    START_POINT(1 shl 1),

    /**
     * Финиш маршрута.
     */
    FINISH_POINT(1 shl 2),

    /**
     * Промежуточные точки маршрута.
     */
    INTERMEDIATE_POINTS(1 shl 3),

    /**
     * Точки соединения с общественным транспортом.
     */
    TRANSPORT_CONNECTION_POINTS(1 shl 4),

    /**
     * Маневры.
     */
    MANEUVERS(1 shl 5),

    /**
     * Камеры.
     */
    CAMERAS(1 shl 6),

    /**
     * Лежачие полицейские.
     */
    HUMPS(1 shl 7),

    /**
     * Шлагбаумы.
     */
    BARRIERS(1 shl 8),

    /**
     * Ворота.
     */
    GATES(1 shl 9),

    /**
     * Лестницы.
     */
    STAIRWAYS(1 shl 10),

    /**
     * Остановки общественного транспорта.
     */
    PUBLIC_TRANSPORT_PLATFORMS(1 shl 12),

    /**
     * Аварии.
     */
    ACCIDENTS(1 shl 13),

    /**
     * Дорожные работы.
     */
    ROAD_WORKS(1 shl 14),

    /**
     * Комментарии.
     */
    COMMENTS(1 shl 15),

    /**
     * Ограничения движения.
     */
    ROAD_RESTRICTIONS(1 shl 16),

    /**
     * Прочие события.
     */
    OTHER_EVENTS(1 shl 17),

    /**
     * Платные дороги.
     */
    TOLL_ROADS(1 shl 18),

    /**
     * Выноски с полосами движения.
     */
    LANES_BUBBLES(1 shl 19),

    /**
     * Выноски.
     */
    BUBBLES(1 shl 20),

    /**
     * Инструкции для навигации в зданиях.
     */
    INDOOR_INSTRUCTIONS(1 shl 21),

    /**
     * Неактивные этажи.
     */
    INACTIVE_FLOORS(1 shl 22),

    /**
     * Светофоры.
     */
    TRAFFIC_LIGHTS(1 shl 23),

    /**
     * Иммерсивные секции маршрута.
     */
    IMMERSIVE_ROUTE_PARTS(1 shl 24),
    /**
     * Each flag is a single bit, and 1 shl 11 is skipped. An EnumSet maps to the bitwise OR of its
     * flags, for example START_POINT plus FINISH_POINT gives 2 | 4 = 6. A new flag needs an unused
     * bit, and 1 shl 25 is the next free one after 24.
     */
    ;

    public companion object
}
