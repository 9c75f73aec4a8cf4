/*
 * Map extensions: a parking flag kept in the parkingOn attribute, read as false when it is absent,
 * and a check for any RoadEventSource among the sources.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.map.AttributeValue
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.RoadEventSource

var Map.isParkingOn: Boolean
    get() = attributes.getAttributeValue("parkingOn")?.asBoolean == true
    set(value) {
        attributes.setAttributeValue("parkingOn", AttributeValue(value))
    }

fun Map.getRoadEventSourceExists(): Boolean = sources.any { it is RoadEventSource }
