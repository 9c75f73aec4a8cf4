/*
 * Snapshot of an action's state and optional count, read by the button model.
 */
package ru.alneria.sdk.road_events

data class RoadEventActionInfo(
    val state: RoadEventActionState,
    val count: Int?
) {
    companion object
}
