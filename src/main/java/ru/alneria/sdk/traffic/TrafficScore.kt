/*
 * A traffic score value paired with its freshness state; the value may be null.
 */
package ru.alneria.sdk.traffic

public data class TrafficScore(val state: TrafficScoreState = TrafficScoreState.PENDING, val value: Int?) {
    public companion object
}
