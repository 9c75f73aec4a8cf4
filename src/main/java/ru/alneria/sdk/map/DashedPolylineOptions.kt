/*
 * Holds dash and gap lengths, in logical pixels, for dashed polylines.
 */
package ru.alneria.sdk.map

data class DashedPolylineOptions(val dashLength: LogicalPixel = LogicalPixel(5.0f), val dashSpaceLength: LogicalPixel = LogicalPixel(2.0f)) {
    companion object
}
