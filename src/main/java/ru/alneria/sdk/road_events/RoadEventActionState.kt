/*
 * Whether a road-event action is set, each value carrying an integer code.
 */
package ru.alneria.sdk.road_events

enum class RoadEventActionState(val value: Int) {
    SET(0),
    NOT_SET(1);

    companion object
}
