/*
 * One method: recognized events go here, one at a time.
 */
package ru.alneria.sdk.map

/**
 * Sends recognized input events to the map.
 */
interface MapEventSender {
    fun sendEvent(event: Event)
}
