package ru.alneria.sdk.routing

/**
 * Тип расчёта маршрута
 */
public enum class RouteSearchType(public val value: Int) {
    /**
     * Расчёт маршрута с учётом пробок на дорогах
     */
    JAM(0),
    /**
     * Расчёт маршрута с учётом статистики средней скорости движения по дорогам
     */
    STATISTIC(1),
    /**
     * Расчёт кратчайшего маршрута
     */
    SHORTEST(2);

    /**
     * The value field, not the ordinal, is the number exchanged with native code, so entries may
     * be reordered only if each keeps its value.
     */
    public companion object {
    }

}
