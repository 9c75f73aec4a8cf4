package ru.alneria.sdk.road_events

/**
 * Результат операции
 */
enum class ActionResult(val value: Int) {
    /**
     * Операция выполнена успешно
     */
    OK(0),
    /**
     * Операция не выполнена из-за сетевой ошибки
     */
    NETWORK_ERROR(1);

    /**
     * The numeric value is fixed per constant and is not the ordinal; keep it when adding or
     * reordering entries.
     */
    companion object
}
