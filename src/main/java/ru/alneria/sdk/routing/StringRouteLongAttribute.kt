package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Атрибут строкового типа на маршруте.
 *
 * Содержит значение атрибута и его позицию на маршруте.
 */
public class StringRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Internal companion keeps construction from a raw pointer inside the SDK.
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
    public val first: StringRouteLongEntry get() = _first()

    /**
     * Последний сегмент атрибута на всём протяжении маршрута.
     */
    public val last: StringRouteLongEntry get() = _last()

    /**
     * Все сегменты атрибута вдоль маршрута.
     */
    public val entries: List<StringRouteLongEntry> get() = _entries()

    /**
     * Getters delegate to native calls on every access; nothing is cached on the Kotlin side.
     */
    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): StringRouteLongEntry

    private external fun _last(): StringRouteLongEntry

    /**
     * A fresh list comes back on each call, so repeated reads of entries repeat the native copy.
     */
    private external fun _entries(): List<StringRouteLongEntry>

    /**
     * Возвращает сегменты атрибута на промежутке от [begin] до [end]
     *
     * @param begin начальная точка промежутка.
     * @param end конечная точка промежутка.
     */
    public external fun entries(begin: RoutePoint, end: RoutePoint): List<StringRouteLongEntry>

    /**
     * Возвращает сегмент атрибута, покрывающий точку [point]
     *
     * @param point точка на маршруте, для которой запрашивается атрибут
     */
    public external fun entry(point: RoutePoint): StringRouteLongEntry
}
