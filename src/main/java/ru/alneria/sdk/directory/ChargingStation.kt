/*
 * Value type pairing a station aggregate with its list of connectors.
 */
package ru.alneria.sdk.directory

data class ChargingStation(
    val aggregate: Aggregate,
    val connectors: List<Connector>
) {
    companion object {
    }
}
