/*
 * Wraps a native traffic-speed collector: the Context constructor creates the native object
 * through _constructor and passes the returned pointer to NativeObject. The
 * trafficCollectingAllowed property reads and writes its flag through the native getter and
 * setter.
 */
package ru.alneria.sdk.traffic

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject

/**
 * Имплементация сборщика данных о скорости движения.
 */
public class TrafficCollector(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Разрешить или запретить сбор данных о скорости движения.
     */
    public var trafficCollectingAllowed: Boolean
        get() {
            return _trafficCollectingAllowed()
        }

        set(value) {
            _setTrafficCollectingAllowed(value)
        }

    public constructor(context: Context) : this(_constructor(context))

    private external fun _trafficCollectingAllowed(): Boolean
    private external fun _setTrafficCollectingAllowed(allowed: Boolean)

    private companion object {
        @JvmStatic
        external fun _constructor(context: Context): Long
    }
}
