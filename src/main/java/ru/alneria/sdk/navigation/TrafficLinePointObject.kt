package ru.alneria.sdk.navigation

import ru.alneria.sdk.road_events.RoadEventType
import ru.alneria.sdk.routing.GeoPointRouteEntry
import ru.alneria.sdk.routing.RoadEventRouteEntry

/**
 * Точки интереса, которые привязаны к ленте трафика.
 * Может быть как интрересная точка с которой построен маршрут, так и ДТП или дорожные работы.
 */
data class TrafficLinePointObject(
    // Позиция на ленте
    val position: Float,
    val type: Type,
    // Текст на плашке точки интереса
    val text: String? = null,
) {
    enum class Type {
        ACCIDENT,
        ROAD_WORKS,
        INTERMEDIATE_POINT,
    }
}

/**
 * Из событий дорожной ситуации достает объекты связанные с дорогой, авария, дорожные работы
 */
private fun RoadEventRouteEntry.toPointObject(routeLength: Double): TrafficLinePointObject? {

    // Only accidents and road works are shown; every other event type is dropped.
    val type = when (value.eventType) {
        RoadEventType.ACCIDENT -> TrafficLinePointObject.Type.ACCIDENT
        RoadEventType.ROAD_WORKS -> TrafficLinePointObject.Type.ROAD_WORKS
        else -> return null
    }

    // Position is a fraction of the route, e.g. 3 km on a 12 km route gives 0.25, and exceeds 1
    // when the distance is past the end.
    val position = (point.distance.millimeters / routeLength).toFloat()
    return TrafficLinePointObject(
        position = position,
        type = type,
    )
}

private fun GeoPointRouteEntry.toPointObject(routeLength: Double, text: String): TrafficLinePointObject {

    val position = (point.distance.millimeters / routeLength).toFloat()
    return TrafficLinePointObject(
        position = position,
        type = TrafficLinePointObject.Type.INTERMEDIATE_POINT,
        text = text,
    )
}

/**
 * Returns an empty set for a zero-length route, which would otherwise divide by zero.
 */
fun getPointObjects(
    routeLength: Double,
    events: List<RoadEventRouteEntry>,
    intermediatePoints: List<GeoPointRouteEntry>,
): Set<TrafficLinePointObject> {
    if (routeLength == 0.0) return emptySet()

    // Дорожные события вроде ДТП или дорожных работ
    val result = mutableListOf<TrafficLinePointObject>()
    for (event in events) {
        val pointObject = event.toPointObject(routeLength) ?: continue
        result.add(pointObject)
    }

    // Точки интереса маршрута
    result.addAll(
        intermediatePoints.mapIndexed { index, entry ->
            entry.toPointObject(routeLength, (index + 1).toString())
        },
    )

    // Converting to a set removes objects equal in position, type and text, e.g. two accidents at
    // the same distance.
    return result.toSet()
}
