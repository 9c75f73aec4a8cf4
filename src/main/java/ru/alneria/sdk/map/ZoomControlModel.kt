package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Describes a zoom control model.
 */
class ZoomControlModel (nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Creates an instance of [ZoomControlModel].
     *
     * @param map Instance of the map.
     */
    constructor(map: Map) : this(_constructor(map))

    /**
     * Returns a channel that shows whether a zoom control button is enabled.
     */
    external fun isEnabled(button: ZoomControlButton): StatefulChannel<Boolean>

    /**
     * Sets the button state.
     *
     * The button state depends on the physical state of the button on screen.
     * For example, if a user presses one of the buttons, "+" or "-", the button is pressed. When a user releases the button, it is not pressed.
     */
    external fun setPressed(button: ZoomControlButton, value: Boolean)

    /**
     * The native constructor returns the pointer passed to the primary constructor, so the model
     * lives as long as this NativeObject.
     */
    companion object {
        // JvmStatic lets native code bind the function as a static method of the class rather than
        // of the companion.
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
