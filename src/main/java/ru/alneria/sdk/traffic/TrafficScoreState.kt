/*
 * The freshness of a TrafficScore, with each state tagged by a fixed integer value.
 */
package ru.alneria.sdk.traffic

public enum class TrafficScoreState (val value: Int) {
    PENDING(0), VALID(1), EXPIRED(2);
    public companion object {}
}
