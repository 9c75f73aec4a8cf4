package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Информация о трафике вдоль маршрута.
 */
public class Traffic(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Both properties fetch from native code on every read instead of holding a Kotlin copy.
     */
    internal companion object

    /**
     * Время движения вдоль маршрута с учётом трафика.
     */
    public val durations: MillisecondsRouteAttribute get() = _durations()

    /**
     * Цвета загруженности дороги вдоль маршрута.
     */
    public val speedColors: TrafficSpeedColorRouteLongAttribute get() = _speedColors()

    /**
     * Время движения вдоль маршрута с учётом трафика.
     */
    private external fun _durations(): MillisecondsRouteAttribute

    /**
     * Цвета загруженности дороги вдоль маршрута.
     */
    private external fun _speedColors(): TrafficSpeedColorRouteLongAttribute
}
