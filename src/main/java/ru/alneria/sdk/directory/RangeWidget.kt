package ru.alneria.sdk.directory

/**
 * Range widget.
 */
class RangeWidget(nativePtr: Long) : Widget(nativePtr) {
    /**
     * Info for the filter range.
     */
    val range: Range
        get() = _range()

    /**
     * Each access to range makes a fresh native call.
     */
    external private fun _range(): Range

    /**
     * Sets min and max value for range widget
     *
     * @param min
     * Min value
     * @param max
     * Max value
     */
    external fun setValues(min: Double, max: Double)

    /**
     * setValues passes min and max to native code without checking their order.
     */
    companion object
}
