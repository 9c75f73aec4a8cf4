package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Ленточный атрибут маршрута. Содержит логические значения в метрике расстояния.
 */
public class BoolRouteLongAttribute internal constructor(
    nativePtr: Long
) : NativeObject(nativePtr) {

    internal companion object {
    }

    /**
     * Количество значений в атрибуте.
     */
    public val size: Long
        get() = _size()

    /**
     * Reads the count from the native attribute on every access, so the value is never cached on
     * the Kotlin side.
     */
    private external fun _size(): Long


    /**
     * Флаг пустоты атрибута.
     */
    public val isEmpty: Boolean
        get() = _isEmpty()

    /**
     * Native emptiness check, so callers can test for no entries before calling first or last.
     */
    private external fun _isEmpty(): Boolean


    /**
     * Первое значение атрибута.
     */
    public val first: BoolRouteLongEntry
        get() = _first()

    /**
     * Resolved natively on each read; what it returns for an empty attribute depends on the native
     * side, so check isEmpty first.
     */
    private external fun _first(): BoolRouteLongEntry


    /**
     * Последнее значение атрибута.
     */
    public val last: BoolRouteLongEntry
        get() = _last()

    private external fun _last(): BoolRouteLongEntry


    /**
     * Получить все значения атрибута.
     *
     * @return значения атрибута
     */
    public val entries: List<BoolRouteLongEntry>
        get() = _entries()

    /**
     * Builds a fresh list from native data on every access, so callers that iterate more than once
     * should keep the result.
     */
    private external fun _entries(): List<BoolRouteLongEntry>


    /**
     * Получить значение атрибута по точке.
     *
     * @param point точка, значение которой необходимо получить
     * @return значение атрибута в точке
     */
    public external fun entry(point: RoutePoint): BoolRouteLongEntry

    /**
     * Получить значения атрибута между точками.
     *
     * @param begin точка отсчета начала дистанции
     *              относительно полилинии
     * @param end точка отсчета окончания дистанции
     *            относительно полилинии
     * @return значения атрибута между точками
     */
    public external fun entries(begin: RoutePoint, end: RoutePoint): List<BoolRouteLongEntry>
}
