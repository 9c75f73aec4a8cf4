package ru.alneria.sdk.navigation

/**
 * Состояние навигации
 */
enum class State(val value: Int) {
    /** Навигация отключена */
    DISABLED(0),
    /** Идет навигация */
    NAVIGATION(1),
    /** Поиск маршрута */
    ROUTE_SEARCH(2),
    /** Навигация завершена. */
    FINISHED(3);

    /**
     * Empty companion object; each constant's value is its stable integer code, fixed
     * independently of declaration order.
     */
    companion object
}
