package ru.alneria.sdk.routing

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.navigation.PackedNavigationState

/**
 * Расширенная версия маршрута, которая содержит информацию о трафике
 */
public class TrafficRoute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Static factory is JvmStatic so Java callers reach it as TrafficRoute.fromNavigationState
     * without Companion.
     */
    public companion object {
        /**
         * Получение маршрута из состояния навигации.
         * @param navigationState состояние навигации.
         * @return маршрут.
         */
        @JvmStatic
        public external fun fromNavigationState(
            navigationState: PackedNavigationState,
            context: Context,
        ): TrafficRoute
    }

    /**
     * Маршрут
     */
    public val route: Route get() = _route()

    /**
     * Информация о трафике вдоль маршрута
     */
    public val traffic: Traffic get() = _traffic()

    /**
     * Маршрут
     */
    private external fun _route(): Route

    /**
     * Информация о трафике вдоль маршрута
     */
    private external fun _traffic(): Traffic
}
