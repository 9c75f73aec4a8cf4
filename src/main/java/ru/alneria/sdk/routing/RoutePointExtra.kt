/*
 * Adds arithmetic and ordering for route points by working on their millimeter distances.
 */
package ru.alneria.sdk.routing

public operator fun RoutePoint.plus(distance: RouteDistance): RoutePoint =
    RoutePoint(RouteDistance(this.distance.millimeters + distance.millimeters))

public operator fun RoutePoint.minus(distance: RouteDistance): RoutePoint =
    RoutePoint(RouteDistance(this.distance.millimeters - distance.millimeters))

/**
 * Subtracting one point from another gives the distance between them: 5000 mm minus 3000 mm yields
 * 2000 mm.
 */
public operator fun RoutePoint.minus(other: RoutePoint): RouteDistance =
    RouteDistance(this.distance.millimeters - other.distance.millimeters)

public operator fun RoutePoint.compareTo(other: RoutePoint): Int = this.distance.compareTo(other.distance)
