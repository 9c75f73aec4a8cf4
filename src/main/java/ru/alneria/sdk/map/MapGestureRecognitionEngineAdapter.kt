package ru.alneria.sdk.map

/**
 * Use for full control of how the map responds to user actions
 */
abstract class MapGestureRecognitionEngineAdapter : MapGestureRecognitionEngine {
    /**
     * This adapter only supplies a gesture manager and a touch observer, so a call here means it
     * was used where a full engine is expected, and it fails loudly.
     */
    override fun setMapEventSender(mapEventSender: MapEventSender) {
        throw RuntimeException("MapGestureRecognitionEngineAdapter.setMapEventSender should never be called")
    }

    /**
     * Null by default; subclasses override it to supply their own gesture manager.
     */
    open fun gestureManager(): GestureManager? = null

    /**
     * No-op by default; override it to receive touch events.
     */
    open fun setTouchEventsObserver(touchEventsObserver: TouchEventsObserver?) {}
}
