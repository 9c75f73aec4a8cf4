package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Every property re-reads the native object on each access, so values are not cached on the Kotlin
 * side.
 */
class DoubleRouteAttribute(nativePtr: Long) : NativeObject(nativePtr) {

    // properties
    
    /** Количество записей в атрибуте */
    val size: Long
        get() = _size()
        
    /** Признак того что атрибут пустой */
    val isEmpty: Boolean
        get() = _isEmpty()
        
    /** Первая запись в атрибуте */
    val first: DoubleRouteEntry
        get() = _first()
        
    /** Последняя запись в атрибуте */
    val last: DoubleRouteEntry
        get() = _last()
        
    /**
     * Each read of entries calls into native code again and returns a fresh list.
     */
    private external fun _entries(): List<DoubleRouteEntry>
        
    /** Записи атрибута на маршруте */
    val entries: List<DoubleRouteEntry>
        get() = _entries()
        
    private external fun _first(): DoubleRouteEntry
        
    private external fun _isEmpty(): Boolean
        
    private external fun _last(): DoubleRouteEntry
        
    private external fun _size(): Long
    // Functions
    /** Получить опциональную запись атрибута на диапазоне маршрута */
    external fun entries(begin: RoutePoint, end: RoutePoint): List<DoubleRouteEntry>
    /** Получить опциональную запись атрибута в обратном направлении */
    external fun findNearBackward(point: RoutePoint): DoubleRouteEntry?
    /** Получить опциональную запись атрибута в прямом направлении */
    external fun findNearForward(point: RoutePoint): DoubleRouteEntry?
    companion object {
    }
}
