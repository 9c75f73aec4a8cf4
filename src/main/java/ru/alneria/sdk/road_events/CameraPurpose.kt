/*
 * Purposes a road camera can serve. Each code is a distinct power of two, so codes for several
 * purposes can be OR-ed into one integer without overlapping.
 */
package ru.alneria.sdk.road_events

public enum class CameraPurpose(val value: Int) {
    SPEED_CONTROL(1), 
    AVERAGE_SPEED_CONTROL(2), 
    PUBLIC_TRANSPORT_LANE_MOVEMENT_CONTROL(4), 
    ROAD_MARKINGS_CROSSING_CONTROL(8), 
    TRAFFIC_LIGHTS_VIOLATION_CONTROL(16), 
    STOP_LINE_CROSSING_CONTROL(32), 
    ONCOMING_TRAFFIC_LANE_MOVEMENT_CONTROL(64), 
    PEDESTRIAN_ADVANTAGE_VIOLATION_CONTROL(128), 
    LANE_DISCIPLINE_CONTROL(256), 
    NO_STOPPING_VIOLATION_CONTROL(512), 
    DUMMY(1024), 
    TRUCK(2048);

    public companion object {
    }
}
