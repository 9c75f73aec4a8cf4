package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Представляет атрибут маршрута, содержающий данные о пересадках на общественном транспорте.
 *
 * Экземпляр класса [PublicTransportTransferRouteLongAttribute] предоставляет информацию о пересадках
 * вдоль маршрута. Каждая запись атрибута представляет из себя [PublicTransportTransferRouteLongEntry].
 *
 * @see Route
 */
class PublicTransportTransferRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {

    /**
     * Размер атрибута.
     */
    val size: Long get() = _size()
    /**
     * Each accessor reads the native object on every call, so size, first, last and entries are
     * not cached and may be costly in loops.
     */
    private external fun _size(): Long

    /**
     * Является ли атрибут пустым.
     */
    val isEmpty: Boolean get() = _isEmpty()
    private external fun _isEmpty(): Boolean

    /**
     * Первая запись атрибута.
     */
    val first: PublicTransportTransferRouteLongEntry get() = _first()
    /**
     * Nothing shown guards against an empty attribute; check isEmpty before reading first or last.
     */
    private external fun _first(): PublicTransportTransferRouteLongEntry

    /**
     * Последняя запись атрибута.
     */
    val last: PublicTransportTransferRouteLongEntry get() = _last()
    private external fun _last(): PublicTransportTransferRouteLongEntry

    /**
     * Возвращает все записи атрибута маршрута.
     */
    val entries: List<PublicTransportTransferRouteLongEntry> get() = _entries()
    /**
     * A new list is produced by native code on each read of entries, so keep the result rather
     * than reading it repeatedly.
     */
    private external fun _entries(): List<PublicTransportTransferRouteLongEntry>

    /**
     * Возвращает запись атрибута для указанной точки на маршруте.
     */
    external fun entry(point: RoutePoint): PublicTransportTransferRouteLongEntry?

    /**
     * Возвращает записи атрибута, находящиеся между двумя указанными точками на маршруте.
     */
    external fun entries(begin: RoutePoint, end: RoutePoint): List<PublicTransportTransferRouteLongEntry>

    /**
     * Empty companion so extension functions can be attached to the type.
     */
    companion object
}
