/*
 * Kinds of road-event action, each with an integer code, mapped to icon and highlight.
 */
package ru.alneria.sdk.road_events

enum class RoadEventActionType(val value: Int) {
    LIKE(0),
    DISLIKE(1),
    CONFIRMATION(2),
    DISPROOF(3);

    companion object
}
