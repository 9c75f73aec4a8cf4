/*
 * Wraps a native source of traffic scores, built either from a Context and a GeoPoint or from a
 * Map. Both constructors call an overloaded native _constructor whose returned pointer is passed
 * to NativeObject. The current TrafficScore is available as a snapshot or through a
 * StatefulChannel.
 */
package ru.alneria.sdk.traffic

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.Map

/**
 * Провайдер оценки уровня пробок.
 */
public class TrafficScoreProvider(nativePtr: Long) : NativeObject(nativePtr) {
    public val scoreChannel: StatefulChannel<TrafficScore>
        get() {
            return _scoreChannel()
        }

    public val score: TrafficScore
        get() {
            return _score()
        }

    public constructor(context: Context, point: GeoPoint) : this(_constructor(context, point))

    public constructor(map: Map) : this(_constructor(map))

    private external fun _scoreChannel(): StatefulChannel<TrafficScore>
    private external fun _score(): TrafficScore

    private companion object {
        @JvmStatic
        external fun _constructor(context: Context, point: GeoPoint): Long

        @JvmStatic
        external fun _constructor(map: Map): Long
    }
}
