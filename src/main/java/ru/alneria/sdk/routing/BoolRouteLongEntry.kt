package ru.alneria.sdk.routing

/**
 * Структура для хранения значения атрибута и дистанции с отсчетом относительно маршрута.
 *
 * **point** точка маршрута.
 * **length** длина участка со значением атрибута.
 * **value** значение атрибута.
 */
public data class BoolRouteLongEntry(public val point: RoutePoint, public val length: RouteDistance, public val value: Boolean) {


    /**
     * Empty companion object, kept so that extensions can be declared on the class itself.
     */
    internal companion object {
    }
}
