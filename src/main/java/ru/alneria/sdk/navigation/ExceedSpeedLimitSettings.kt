package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject

/**
 * Exceeded speed limit notification settings.
 */
public class ExceedSpeedLimitSettings internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Exceeded speed limit notification status.
     */
    public var exceedSpeedNotificationEnabled: Boolean
        get() = _exceedSpeedNotificationEnabled()
        set(value) {
            _setExceedSpeedNotificationEnabled(value)
        }

    /**
     * The excess value above which the notifications will be generated.
     */
    public var allowableSpeedExcess: Float
        get() = _allowableSpeedExcess()
        set(value) {
            _setAllowableSpeedExcess(value)
        }

    private external fun _allowableSpeedExcess(): Float

    private external fun _exceedSpeedNotificationEnabled(): Boolean

    private external fun _setAllowableSpeedExcess(excess: Float)

    private external fun _setExceedSpeedNotificationEnabled(enabled: Boolean)

    /**
     * Empty companion so extension functions can be declared on the type.
     */
    public companion object
}
