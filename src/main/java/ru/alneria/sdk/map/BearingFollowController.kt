package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.Bearing

/**
 * A controller that allows the map to be positioned at specified `bearing` value.
 *
 * @see FollowControllerContainer.addController
 */
class BearingFollowController : FollowController {

    /**
     * Wraps an existing native pointer; the public constructor below obtains one from the native
     * constructor.
     */
    internal constructor(nativePtr: Long) : super(nativePtr)

    /**
     * Create a bearing follow controller backed by source of bearing values.
     *
     * @param bearingSource source of bearing values
     * @param animationDuration animation duration
     * @param valueThreshold threshold to trigger animation
     */
    constructor(
        bearingSource: BearingSource,
        animationDuration: Duration = Duration.ofMilliseconds(1000),
        valueThreshold: Bearing = Bearing(1.0)
    ) : this(
        _constructor(
            bearingSource = bearingSource,
            animationDuration = animationDuration,
            valueThreshold = valueThreshold
        )
    )

    /**
     * The native constructor returns the pointer that the internal constructor wraps. Defaults: a
     * 1000 ms animation and a 1.0 bearing threshold, so only changes above that threshold trigger
     * animation.
     */
    companion object {
        /**
         * Native constructor for BearingFollowController.
         */
        @JvmStatic
        private external fun _constructor(
            bearingSource: BearingSource,
            animationDuration: Duration,
            valueThreshold: Bearing
        ): Long
    }
}
