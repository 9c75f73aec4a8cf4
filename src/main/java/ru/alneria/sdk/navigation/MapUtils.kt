package ru.alneria.sdk.navigation

import ru.alneria.sdk.map.AttributeValue
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.RoadEventSource

/**
 * False when the attribute is missing or not a boolean.
 */
fun Map.isParkingOn(): Boolean = attributes.getAttributeValue("parkingOn").asBoolean == true

fun Map.setParkingOn(value: Boolean) {
    attributes.setAttributeValue("parkingOn", AttributeValue(value))
}

/**
 * Road event button in MapControls depends on this check.
 */
fun Map.getRoadEventSourceExists(): Boolean = sources.any { it is RoadEventSource }
