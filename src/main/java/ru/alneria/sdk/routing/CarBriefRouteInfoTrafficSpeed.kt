package ru.alneria.sdk.routing

/**
 * The int value is the stable code for each level; ordering runs from unknown through slow to
 * fast, so keep codes unchanged.
 */
enum class CarBriefRouteInfoTrafficSpeed(val value: Int) {
    /**
     * Пробки не заданы на маршруте или маршрут не по автомобилю
     */
    UNKNOWN(0),

    /**
     * Пробки на маршруте реально тормозят
     */
    SLOW(1),

    /**
     * Пробки на маршруте нормальные не сильно тормозят
     */
    NORMAL(2),

    /**
     * Пробки на маршруте вообще не мешают ехать
     */
    FAST(3);

    /**
     * Empty companion, available for lookup extensions.
     */
    companion object
}
