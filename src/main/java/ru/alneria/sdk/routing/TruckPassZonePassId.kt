/*
 * Typed integer id for a pass, kept distinct from zone ids and defaulting to 0.
 */
package ru.alneria.sdk.routing

data class TruckPassZonePassId(
    val value: Int = 0,
) {
    companion object
}
