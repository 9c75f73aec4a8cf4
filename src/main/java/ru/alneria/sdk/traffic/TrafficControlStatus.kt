/*
 * The four button modes, each tagged with a fixed integer value.
 */
package ru.alneria.sdk.traffic

public enum class TrafficControlStatus (val value: Int) {
    HIDDEN(0), ENABLED(1), DISABLED(2), LOADING(3);
    public companion object {}
}
