/*
 * Each code is a distinct single bit, so sets OR into one mask, e.g. COORDINATES|TILT is 5.
 */
package ru.alneria.sdk.map

enum class FollowValue(val value: Int) {
    COORDINATES(1),
    BEARING(2),
    TILT(4),
    STYLE_ZOOM(8),
    ;

    internal companion object
}
