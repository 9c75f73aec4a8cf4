/*
 * Typed wrapper around an integer zone id that defaults to 0 and is compared by value.
 */
package ru.alneria.sdk.routing

data class TruckPassZoneId(
    val value: Int = 0,
) {
    companion object
}
