/*
 * Lists lane maneuvers, each with its own single-bit integer value.
 */
package ru.alneria.sdk.routing

public enum class RouteLaneManeuver(public val value: Int) {
    /**
     * Zero, so it shares no bit with the other entries.
     */
    UNDEFINED(0),
    FORWARD(1 shl 0),
    RIGHT(1 shl 1),
    LEFT(1 shl 2),
    SLIGHTLY_RIGHT(1 shl 3),
    SLIGHTLY_LEFT(1 shl 4),
    SHARPLY_RIGHT(1 shl 5),
    SHARPLY_LEFT(1 shl 6),
    RIGHT_WITH_LEFT_TURNS(1 shl 7),
    TURNOVER(1 shl 8);

    public companion object
}
