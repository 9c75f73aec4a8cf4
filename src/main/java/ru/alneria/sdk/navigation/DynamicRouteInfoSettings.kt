/*
 * Wraps a native settings object. Reading updatePeriod calls the native getter, and assigning it
 * calls the native setter, so no value is cached in Kotlin.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject

/**
 * Dynamic route information update settings.
 */
public class DynamicRouteInfoSettings internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Update period
     */
    public var updatePeriod: Duration
        get() = _updatePeriod()
        set(value) {
            _setUpdatePeriod(value)
        }

    private external fun _setUpdatePeriod(period: Duration)

    private external fun _updatePeriod(): Duration

    public companion object
}
