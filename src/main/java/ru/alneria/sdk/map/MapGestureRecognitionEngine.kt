/*
 * The map supplies a sender and the screen density; motion events then come in one at a time.
 * close ends the engine.
 */
package ru.alneria.sdk.map

import android.view.MotionEvent

/**
 * Turns the view's touch events into map events, which it hands to the sender the map gives it.
 */
interface MapGestureRecognitionEngine : AutoCloseable {
    /**
     * @return true if the event was consumed
     */
    fun processMotionEvent(event: MotionEvent): Boolean

    /**
     * Drops any gesture being tracked.
     */
    fun resetRecognitionState()

    /**
     * Density in pixels per inch, so gesture distances can follow physical size as the display
     * changes.
     */
    fun onDevicePpiChanged(devicePpi: DevicePpi)

    fun setMapEventSender(mapEventSender: MapEventSender)

    override fun close()
}
