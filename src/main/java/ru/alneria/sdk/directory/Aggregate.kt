/*
 * Plain value with connector counts, active and busy flags, and power.
 */
package ru.alneria.sdk.directory

data class Aggregate(
    val connectorsFree: Short,
    val connectorsTotal: Short,
    val isActive: Boolean,
    val isBusy: Boolean,
    val power: Short,
) {
    companion object
}
