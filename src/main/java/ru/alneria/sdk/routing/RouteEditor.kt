package ru.alneria.sdk.routing

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Класс для управления параметрами расчета и получения информации (информационных каналов) о маршрутах.
 */
class RouteEditor internal constructor(ptr: Long) : NativeObject(ptr) {
    /**
     * Класс для управления параметрами расчета и получения информации (информационных каналов) о маршрутах.
     */
    constructor(ctx: Context) : this(_constructor(ctx))

    /**
     * Канал для получения изменений маршрута.
     */
    val routesInfoChannel: StatefulChannel<RouteEditorRoutesInfo>
        get() = _routesInfoChannel()
    /**
     * Текущая информация об изменении маршрута (все значения инициализированы, несмотря на конкретные каналы для точечных обновлений).
     */
    val routesInfo: RouteEditorRoutesInfo
        get() = _routesInfo()
    /**
     * Информация о текущем индексе маршрута.
     */
    val activeRouteIndexChannel: StatefulChannel<RouteIndex>
        get() = _activeRouteIndexChannel()
    /**
     * Текущий индекс активного маршрута.
     */
    val activeRouteIndex: RouteIndex
        get() = _activeRouteIndex()

    /**
     * Both the channel and the current-value getters go to native code on every access.
     */
    private external fun _routesInfoChannel(): StatefulChannel<RouteEditorRoutesInfo>
    private external fun _routesInfo(): RouteEditorRoutesInfo
    private external fun _activeRouteIndexChannel(): StatefulChannel<RouteIndex>
    private external fun _activeRouteIndex(): RouteIndex

    /**
     * Установить параметры маршрута.
     */
    external fun setRouteParams(routeParams: RouteEditorRouteParams)

    /**
     * Установить текущий активный маршрут.
     */
    external fun setActiveRouteIndex(index: RouteIndex)

    /**
     * The native constructor returns a pointer that the private primary constructor wraps, so a
     * Kotlin object exists only around a live native handle.
     */
    companion object {

        @JvmStatic
        private external fun _constructor(ctx: Context): Long

    }

}
