package ru.alneria.sdk.routing

/**
 * Назначение камеры.
 */
enum class RouteCameraPurpose(
    val value: Int,
) {
    /**
     * Контроль за скоростью.
     */
    SPEED_CONTROL(1 shl 0),
    /**
     * Контроль перехода на красный.
     */
    TRAFFIC_LIGHTS_CONTROL(1 shl 1),
    /**
     * Контроль за пересечением линии, пересечение по красному сигналу светофора.
     */
    STOP_LINE_CONTROL(1 shl 2),
    /**
     * Контроль выделенной полосы общественного транспорта.
     */
    PUBLIC_TRANSPORT_LANE_CONTROL(1 shl 3),
    /**
     * Контроль за выездом на полосу встречного движения.
     */
    ONCOMING_TRAFFIC_LANE_CONTROL(1 shl 4),
    /**
     * Контроль уступания пешеходам.
     */
    PEDESTRIAN_ADVANTAGE_CONTROL(1 shl 5),
    /**
     * Контроль перестроения (выезд на полосу в неположенном месте).
     */
    LANE_DISCIPLINE_CONTROL(1 shl 6),
    /**
     * Контроль за пересечением сплошной линии разметки.
     */
    ROAD_MARKINGS_CROSSING_CONTROL(1 shl 7),
    /**
     * Контроль за средней скоростью.
     */
    AVERAGE_SPEED_CONTROL(1 shl 8),
    /**
     * Контроль за остановкой в неположенном месте.
     */
    NO_STOPPING_CONTROL(1 shl 9),
    /**
     * Заглушка.
     */
    DUMMY(1 shl 10),
    /**
     * Платон.
     */
    PLATON(1 shl 11),
    /**
     * Each value is a distinct bit, so a set of purposes can be packed into one integer by OR,
     * e.g. SPEED_CONTROL plus STOP_LINE_CONTROL gives 1 or 4 = 5. A new entry must take the next
     * free bit, 1 shl 12.
     */
    ;

    companion object
}
