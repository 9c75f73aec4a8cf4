/*
 * Keeps a list of RouteMapObject items behind a native handle. The secondary constructor passes
 * the context and the visualization type to the native _constructor and hands the returned handle
 * to Source. Every read and change of the list, and of the settings object, is a native call, so
 * this class holds no Kotlin-side state.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/**
 * Источник данных для маршрутов.
 */
public class RouteMapObjectSource(nativePtr: Long) : Source(nativePtr) {
    /**
     * Список маршрутов.
     */
    public val objects: List<RouteMapObject>
        get() = _objects()

    /**
     * Настройки [RouteMapObjectSource].
     */
    public val routeSourceSettings: RouteSourceSettings
        get() = _routeSourceSettings()

    /**
     * Конструктор [RouteMapObjectSource].
     *
     * @param context [контекст][Context]
     * @param routeVisualizationType тип визуализации маршрута. По умолчанию [RouteVisualizationType.NORMAL]
     */
    public constructor(context: Context, routeVisualizationType: RouteVisualizationType = RouteVisualizationType.NORMAL) : this(_constructor(context, routeVisualizationType))

    /**
     * Read again from native code on each access of objects and routeSourceSettings.
     */
    private external fun _objects(): List<RouteMapObject>
    private external fun _routeSourceSettings(): RouteSourceSettings

    /**
     * List changes are native; replaceAllObjects swaps the whole list in one call.
     */
    public external fun addObject(item: RouteMapObject)
    public external fun clear()
    public external fun removeObject(item: RouteMapObject)
    public external fun replaceAllObjects(objects: List<RouteMapObject>)
    public external fun replaceObject(oldObject: RouteMapObject, newObject: RouteMapObject)

    public companion object {
        @JvmStatic
        private external fun _constructor(context: Context, routeVisualizationType: RouteVisualizationType): Long
    }
}
