/*
 * Wraps a native simulation settings object; its speedMode property passes each read and write
 * straight to native calls, so every get or set reaches the native state.
 */
package ru.alneria.sdk.navigation

/**
 * Настройки воспроизведения моделирования.
 */
public class SimulationSettings internal constructor(
    nativePtr: Long
) : ru.alneria.sdk.NativeObject(nativePtr) {
    /**
     * Режим управления скоростью при моделировании маршрута.
     */
    public var speedMode: ru.alneria.sdk.navigation.SimulationSpeedMode
        get() = _speedMode()
        set(value) = _setSpeedMode(value)

    public companion object

    private external fun _setSpeedMode(mode: ru.alneria.sdk.navigation.SimulationSpeedMode): Unit

    private external fun _speedMode(): ru.alneria.sdk.navigation.SimulationSpeedMode
}
