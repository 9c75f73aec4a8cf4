/*
 * Keeps one gesture recognition engine bound to the current map and rebuilds it when the map or
 * the chosen engine kind changes. Choosing an engine stores an initializer closure, which runs
 * only while a map is attached. The closure closes any previous engine, builds a default or custom
 * adapter and passes it the camera's current device PPI. Attaching also subscribes to the camera's
 * PPI channel so later changes reach whichever engine is current, and detaching closes that
 * subscription and the engine. A new touch observer is handed to the live engine after its
 * recognition state is reset.
 */
package ru.alneria.sdk.map

/**
 * Управляет распознователем жестов по карте.
 */
internal class MapGestureRecognitionManager {
    private var map: Map? = null
    private var connection: AutoCloseable? = null

    /**
     * Наблюдатель активности пользователя. Позволяет узнать о взаимодействии пользователя с картой.
     */
    var touchEventsObserver: TouchEventsObserver? = null
        set(observer) {
            field = observer
            gestureRecognitionEngine?.apply {
                resetRecognitionState()
                setTouchEventsObserver(observer)
            }
        }

    /**
     * Starts as the default initializer, so attaching a map without choosing an engine builds the
     * default adapter.
     */
    private var gestureRecognitionEngineInitializer: ((map: Map) -> Unit) = makeDefaultEngineInitializer()
    var gestureRecognitionEngine: MapGestureRecognitionEngineAdapter? = null
        private set

    fun getGestureManager(): GestureManager? = gestureRecognitionEngine?.gestureManager()

    /**
     * Устанавливает движок распознавания стандартный движок карты.
     */
    fun useDefaultGestureRecognitionEngine() {
        gestureRecognitionEngineInitializer = makeDefaultEngineInitializer()
        initializeGestureRecognitionEngine()
    }

    /**
     * Устанавливает кастомный движок распознавания жестов.
     */
    fun useCustomGestureRecognitionEngine(customGestureRecognitionEngine: MapGestureRecognitionEngine) {
        gestureRecognitionEngineInitializer = makeCustomEngineInitializer(customGestureRecognitionEngine)
        initializeGestureRecognitionEngine()
    }

    fun attachToMap(map: Map) {
        this.map = map

        // The callback reads the engine field at call time, so PPI updates still reach an engine
        // created after this subscription.
        connection = map.camera.use { camera ->
            camera.devicePpiChannel.connect { devicePpi -> gestureRecognitionEngine?.onDevicePpiChanged(devicePpi) }
        }

        initializeGestureRecognitionEngine()
    }

    fun detachFromMap() {
        map = null
        connection?.close()

        closeEngine()
    }

    private fun closeEngine() {
        gestureRecognitionEngine?.run { close() }
        gestureRecognitionEngine = null
    }

    private fun makeDefaultEngineInitializer() = { map: Map ->
        closeEngine()

        gestureRecognitionEngine = DefaultMapGestureRecognitionEngineAdapter(
            MapGestureRecognizer(map)
        ).apply {
            setTouchEventsObserver(this@MapGestureRecognitionManager.touchEventsObserver)
            map.camera.use { onDevicePpiChanged(it.devicePpi) }
        }
    }

    private fun makeCustomEngineInitializer(customGestureRecognitionEngine: MapGestureRecognitionEngine) = { map: Map ->
        closeEngine()

        gestureRecognitionEngine = CustomGestureRecognitionEngineAdapter(
            MapEventProcessor(map),
            customGestureRecognitionEngine
        ).apply {
            map.camera.use { onDevicePpiChanged(it.devicePpi) }
        }
    }

    private fun initializeGestureRecognitionEngine() {
        // With no map attached this does nothing; the chosen initializer is kept and runs on the
        // next attachToMap.
        map?.apply(gestureRecognitionEngineInitializer)
    }
}
