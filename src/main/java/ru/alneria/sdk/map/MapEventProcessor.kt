package ru.alneria.sdk.map

/**
 * Passes input events to the map.
 */
class MapEventProcessor {
    /**
     * Fixed at construction; every event goes to this one map.
     */
    private val map: Map

    /**
     * Wraps a map so callers can forward input without calling the dollar-prefixed method
     * themselves.
     */
    constructor(map: Map) {
        this.map = map
    }

    /**
     * Interactivity processing input events: touch, keyboard click, click on the mouse wheel.
     *
     * @param event Identification of the click and touch events to process.
     */
    fun processEvent(event: Event) {
        // Delegates to the map's internal event entry point.
        map.`$processEvent`(event)
    }
}
