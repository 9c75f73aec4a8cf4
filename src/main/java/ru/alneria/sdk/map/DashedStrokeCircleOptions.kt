/*
 * Holds dash and gap lengths, in logical pixels, for dashed circle strokes.
 */
package ru.alneria.sdk.map

data class DashedStrokeCircleOptions(val dashLength: LogicalPixel = LogicalPixel(5.0f), val dashSpaceLength: LogicalPixel = LogicalPixel(2.0f)) {
    companion object
}
