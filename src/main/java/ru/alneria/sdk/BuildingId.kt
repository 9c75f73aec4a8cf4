/*
 * Wraps a Long as a value-compared identifier that defaults to zero; the empty companion gives
 * extension functions a receiver.
 */
package ru.alneria.sdk

data class BuildingId(val value: Long = 0) {
    companion object
}
