package ru.alneria.sdk.navigation

import ru.alneria.sdk.Context
import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Describes a tracker for location changes.
 */
class ActivityTracker(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Stop channel which posts true if the user is still for a while.
     */
    val stopChannel: StatefulChannel<Boolean>
        get() = _stopChannel()

    /**
     * Shows whether the user is stopped.
     */
    val stop: Boolean
        get() = _stop()

    /**
     * Creates an instance of [ActivityTracker].
     *
     * @param platformContext Instance of the platform context.
     * @param model Navigation model.
     * @param speedBound The speed bound for the user movement, below which is considered as the user is not moving.
     * @param timeThreshold The time interval for which the user is stopped.
     */
    constructor(
        platformContext: Context,
        model: Model,
        speedBound: Double = 4.2,
        timeThreshold: Duration = Duration.ofMilliseconds(20_000),
    ) : this(_constructor(platformContext, model, speedBound, timeThreshold))

    /**
     * These getters read native state each time; the Kotlin side caches nothing.
     */
    private external fun _stop(): Boolean
    private external fun _stopChannel(): StatefulChannel<Boolean>

    /**
     * By default the user counts as stopped after 20,000 ms (20 seconds) below a speed of 4.2.
     */
    companion object {
        // JvmStatic exposes the native constructor as a static method for the JNI binding.
        @JvmStatic
        private external fun _constructor(
            platformContext: Context,
            model: Model,
            speedBound: Double,
            timeThreshold: Duration
        ): Long
    }
}
