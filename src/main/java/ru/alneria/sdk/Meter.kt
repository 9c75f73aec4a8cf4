/*
 * Holds a single float measurement that defaults to zero.
 */
package ru.alneria.sdk

data class Meter(val value: Float = 0.0f) {
    companion object
}
