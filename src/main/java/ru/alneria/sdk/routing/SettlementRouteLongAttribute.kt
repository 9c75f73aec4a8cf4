package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Атрибут типа населённого пункта на маршруте.
 *
 * Содержит значение атрибута и его позицию на маршруте.
 */
public class SettlementRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Internal companion gives native code a place for static helpers without exposing a public
     * factory.
     */
    internal companion object

    /**
     * Количество сегментов атрибута на всём протяжении маршрута.
     */
    public val size: Long get() = _size()

    /**
     * Возвращает true, если атрибут не содержит ни одного сегмента, иначе false.
     */
    public val isEmpty: Boolean get() = _isEmpty()

    /**
     * Первый сегмент атрибута на всём протяжении маршрута.
     */
    public val first: SettlementRouteLongEntry get() = _first()

    /**
     * Последний сегмент атрибута на всём протяжении маршрута.
     */
    public val last: SettlementRouteLongEntry get() = _last()

    /**
     * Все сегменты атрибута вдоль маршрута.
     */
    public val entries: List<SettlementRouteLongEntry> get() = _entries()

    /**
     * Every property getter calls into native code on each access, so results are not cached here.
     */
    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): SettlementRouteLongEntry

    private external fun _last(): SettlementRouteLongEntry

    /**
     * Each read of entries builds a new list across the boundary; store it in a local when
     * iterating repeatedly.
     */
    private external fun _entries(): List<SettlementRouteLongEntry>

    /**
     * Возвращает сегменты атрибута на промежутке от [begin] до [end]
     *
     * @param begin начальная точка промежутка.
     * @param end конечная точка промежутка.
     */
    public external fun entries(begin: RoutePoint, end: RoutePoint): List<SettlementRouteLongEntry>

    /**
     * Возвращает сегмент атрибута, покрывающий точку [point]
     *
     * @param point точка на маршруте, для которой запрашивается атрибут
     */
    public external fun entry(point: RoutePoint): SettlementRouteLongEntry
}
