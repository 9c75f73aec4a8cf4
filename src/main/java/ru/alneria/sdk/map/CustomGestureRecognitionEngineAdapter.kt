package ru.alneria.sdk.map

import android.view.MotionEvent

/**
 * Creates gesture recognition engine on map side from custom one on android side.
 *
 * @param gestureRecognitionEngine custom gesture recognition engine
 * @param mapEventProcessor map event processor
 */
@Suppress("KotlinJniMissingFunction") // Functions declared in C++
class CustomGestureRecognitionEngineAdapter(
    private val mapEventProcessor: MapEventProcessor,
    private val gestureRecognitionEngine: MapGestureRecognitionEngine,
) : MapGestureRecognitionEngineAdapter() {

    /** @suppress */
    override fun processMotionEvent(event: MotionEvent): Boolean =
        gestureRecognitionEngine.processMotionEvent(event)

    /** @suppress */
    override fun resetRecognitionState() =
        gestureRecognitionEngine.resetRecognitionState()

    /** @suppress */
    override fun onDevicePpiChanged(devicePpi: DevicePpi) =
        gestureRecognitionEngine.onDevicePpiChanged(devicePpi)

    /** @suppress */
    override fun close() {
        // Closing the adapter also closes the wrapped engine, so the engine must not be reused
        // afterwards.
        gestureRecognitionEngine.close()
    }

    /**
     * Events the custom engine recognizes are passed to the map event processor as soon as the
     * adapter exists.
     */
    init {
        gestureRecognitionEngine.setMapEventSender(object : MapEventSender {
            override fun sendEvent(event: Event) {
                mapEventProcessor.processEvent(event)
            }
        })
    }
}
