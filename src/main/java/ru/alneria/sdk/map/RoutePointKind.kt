package ru.alneria.sdk.map

/**
 * Виды [RoutePointMapObject].
 */
public enum class RoutePointKind(public val value: Int) {
    /**
     * Начальная точка.
     */
    START(0),

    /**
     * Конечная точка.
     */
    FINISH(1),

    /**
     * Промежуточные точки.
     */
    INTERMEDIATE(2),

    /**
     * Камеры.
     */
    CAMERA(3),

    /**
     * Аварии.
     */
    ACCIDENT(4),

    /**
     * Дорожные работы.
     */
    ROAD_WORK(5),

    /**
     * Комментарии.
     */
    COMMENT(6),

    /**
     * Ограничения движения.
     */
    ROAD_RESTRICTION(7),

    /**
     * Прочие события.
     */
    OTHER_EVENT(8),

    /**
     * Платные дороги.
     */
    TOLL_ROAD(9),

    /**
     * Точка соединения с общественным транспортом.
     */
    TRANSPORT_CONNECTION_POINT(10),

    /**
     * Лежачий полицейский.
     */
    HUMP(11),

    /**
     * Ворота.
     */
    GATE(12),

    /**
     * Шлагбаум.
     */
    BARRIER(13),

    /**
     * Лестница.
     */
    STAIRWAY(14),

    /**
     * Инструкция для навигации по зданиям.
     */
    INDOOR_INSTRUCTION(15),

    /**
     * Плохая дорога.
     */
    BAD_ROAD(16),

    /**
     * Остановка общественного транспорта.
     */
    PUBLIC_TRANSPORT_PLATFORM(17),

    /**
     * Грунтовая дорога.
     */
    GROUND(18),

    /**
     * Гравийная дорога.
     */
    GRAVEL(19),

    /**
     * Автомобильная дорога.
     */
    CAR_ROAD(20),

    /**
     * Велосипедная дорожка.
     */
    BICYCLE_ROAD(21),

    /**
     * Велосипедная полоса.
     */
    BICYCLE_LANE(22),

    /**
     * Светофор.
     */
    TRAFFIC_LIGHT(23),
    /**
     * Values 0 to 23 are consecutive indices rather than bits. Kinds 0 to 9 follow the order of
     * the RouteMapObjectPermanentDisplayFlag bits, so bit n corresponds to kind n.
     */
    ;

    public companion object
}
