/*
 * Lanes as single-bit codes 1, 2 and 4, combinable without overlap.
 */
package ru.alneria.sdk.road_events

public enum class Lane(val value: Int) {
    LEFT(1), 
    CENTER(2), 
    RIGHT(4);

    public companion object {
    }
}
