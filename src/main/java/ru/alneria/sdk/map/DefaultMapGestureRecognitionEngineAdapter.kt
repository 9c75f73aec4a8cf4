package ru.alneria.sdk.map

import android.view.MotionEvent

// @suppress[file-is-public-api]

class DefaultMapGestureRecognitionEngineAdapter(private val recognizer: MapGestureRecognizer) : MapGestureRecognitionEngineAdapter() {
    /**
     * Handle touch event
     * Dispatches source event to TouchEventObserver listeners
     *
     * @param event a source event
     * @return true if the input event should be consumed in place and false otherwise
     */
    override fun processMotionEvent(event: MotionEvent): Boolean {
        // filter ACTION_CANCEL
        if (event.action == MotionEvent.ACTION_CANCEL) {
            // Cancel drops every partial gesture in the recognizer, so no touch points are fed for
            // this event.
            recognizer.cancel()
            // we don't consume cancel event
            return false
        }

        // convert all pointers to neutral representation
        for (pointerIndex in 0 until event.pointerCount) {
            // Every pointer still on screen is re-sent for each event, so the recognizer always
            // sees the full pointer set, not just the one that changed.
            recognizer.addTouchPoint(
                    event.getPointerId(pointerIndex),
                    getTouchPointState(event, pointerIndex).ordinal,
                    event.getX(pointerIndex),
                    event.getY(pointerIndex))
        }

        // Runs recognition over the points just added; the result decides whether the view
        // consumes the event.
        val inputSequence = recognizer.processTouchEvent(event.eventTime)

        return inputSequence
    }

    /**
     * Resets recognition cache
     */
    override fun resetRecognitionState() {
        // Cancels only when a drag has begun and not yet ended, so an idle recognizer is not
        // disturbed.
        if (processDragEvent) {
            recognizer.cancel()
            processDragEvent = false
        }
    }

    /**
     * Applies new DevicePpi value
     * @param devicePpi device pixels per inch
     */
    override fun onDevicePpiChanged(devicePpi: DevicePpi) {
        recognizer.onDevicePpiChanged(devicePpi)
    }

    /**
     * Handles gestures recognised by recognition manager
     * @param touchEventsObserver gestures receiver
     */
    override fun setTouchEventsObserver(touchEventsObserver: TouchEventsObserver?) {
        // Old connections are closed first, so replacing the observer never leaves two receivers
        // on the same signals.
        clearConnections()

        if (touchEventsObserver != null) {
            connections += listOf(
                recognizer.tap.connect { touchEventsObserver.onTap(it) },
                recognizer.longTouch.connect { touchEventsObserver.onLongTouch(it) },
                recognizer.dragBegin.connect {
                    // Set before the observer runs, so a reset issued from inside onDragBegin
                    // still sees the drag as active.
                    processDragEvent = true
                    touchEventsObserver.onDragBegin(it)
                },
                recognizer.dragMove.connect { touchEventsObserver.onDragMove(it) },
                recognizer.dragEnd.connect {
                    // Cleared before notifying, so a reset made from onDragEnd does not cancel the
                    // finished drag again.
                    processDragEvent = false
                    touchEventsObserver.onDragEnd()
                }
            )
        }

        // Stored even when null, and passing null leaves no connections open.
        this.touchEventsObserver = touchEventsObserver
    }

    override fun gestureManager(): GestureManager = recognizer.gestureManager

    override fun close() {
        // Connections are closed before the recognizer, so no signal reaches the observer from a
        // closing recognizer.
        clearConnections()
        recognizer.close()
    }

    private fun clearConnections() {
        connections.forEach { it.close() }
        connections.clear()
    }

    /**
     * True between dragBegin and dragEnd, or until resetRecognitionState cancels it.
     */
    private var processDragEvent = false
    private var touchEventsObserver: TouchEventsObserver? = null
    /**
     * Each handle is closed exactly once by clearConnections and then dropped.
     */
    private val connections = mutableListOf<AutoCloseable>()
}
