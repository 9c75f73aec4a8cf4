/*
 * Picks switches for bearing and style zoom, and both default to OFF.
 */
package ru.alneria.sdk.map

data class FollowPosition(
        val bearing: FollowBearing = FollowBearing.OFF,
        val styleZoom: FollowStyleZoom = FollowStyleZoom.OFF,
) {
    internal companion object
}
