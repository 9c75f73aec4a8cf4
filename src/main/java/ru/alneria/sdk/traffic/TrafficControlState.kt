/*
 * An immutable status and score pair that TrafficControl.update reads; the score may be null.
 */
package ru.alneria.sdk.traffic

public data class TrafficControlState(val status: TrafficControlStatus = TrafficControlStatus.HIDDEN, val score: Int?) {
    public companion object
}
