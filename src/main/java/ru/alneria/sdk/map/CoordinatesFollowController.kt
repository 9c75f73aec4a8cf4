package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.Meter

/**
 * Camera follow policy to current position.
 */
class CoordinatesFollowController
/**
 * Created by native code
 */
constructor(nativePtr: Long) : FollowController(nativePtr) {
    // Native constructor that returns the pointer passed to the primary constructor.
    private companion object {
        @JvmStatic
        external fun _constructor(animationDuration: Duration, valueThreshold: Meter): Long
    }

    /**
     * Creates controller
     *
     * @param animationDuration camera animation duration.
     * @param valueThreshold restriction on source coordinates accuracy.
     */
    constructor(
        animationDuration: Duration = Duration.ofMilliseconds(1000),
        valueThreshold: Meter = Meter(0.1f),
    ) : this(_constructor(animationDuration, valueThreshold))
}
