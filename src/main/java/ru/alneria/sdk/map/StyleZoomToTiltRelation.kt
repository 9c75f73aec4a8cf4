/*
 * Non-null return: every style zoom must yield a tilt.
 */
package ru.alneria.sdk.map

/**
 * Camera tilt for each style zoom.
 */
interface StyleZoomToTiltRelation {
    fun styleZoomToTilt(styleZoom: StyleZoom): Tilt
}
