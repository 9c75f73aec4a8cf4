/*
 * Exposes free-roam prefetch settings held by a native object as Kotlin properties. Each getter
 * and setter calls a private external function directly, so no value is kept on the Kotlin side
 * and every read asks the native side again.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.routing.RouteDistance

public class FreeRoamSettings(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Длина существующего маршрута, вокруг которого происходит предзагрузка данных свободной навигации.
     */
    public var onRoutePrefetchLength: RouteDistance
        get() = _onRoutePrefetchLength()
        set(value) = _setOnRoutePrefetchLength(value)

    /**
     * Радиус предзагрузки данных вокруг местоположения пользователя.
     */
    public var prefetchRadiusMeters: Double
        get() = _prefetchRadiusMeters()
        set(value) = _setPrefetchRadiusMeters(value)

    /**
     * Радиус предзагрузки данных вдоль маршрута.
     */
    public var onRoutePrefetchRadiusMeters: Double
        get() = _onRoutePrefetchRadiusMeters()
        set(value) = _setOnRoutePrefetchRadiusMeters(value)

    /**
     * These native accessors back the three properties above. The class has no fields of its own,
     * so the order of calls between them does not matter on the Kotlin side.
     */
    private external fun _onRoutePrefetchLength(): RouteDistance

    private external fun _onRoutePrefetchRadiusMeters(): Double

    private external fun _prefetchRadiusMeters(): Double

    private external fun _setOnRoutePrefetchLength(length: RouteDistance)

    private external fun _setOnRoutePrefetchRadiusMeters(radius: Double)

    private external fun _setPrefetchRadiusMeters(radius: Double)

    public companion object
}
