/*
 * Decides whether a route position is indoors. The result is true only if the level entry at that
 * point has both a begin id and an end id, and a null position counts as outdoors.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.Route
import ru.alneria.sdk.routing.RouteLevelInfoRouteLongAttribute
import ru.alneria.sdk.routing.RoutePoint

public fun RouteLevelInfoRouteLongAttribute.isIndoor(position: RoutePoint?): Boolean {
    if (position == null) return false

    val levelInfo = this.entry(position)?.value

    return levelInfo?.beginId != null && levelInfo.endId != null
}

public fun Route.isIndoor(position: RoutePoint?): Boolean =
    levels.use { it.isIndoor(position) }
