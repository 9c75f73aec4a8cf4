/*
 * Wraps one integer, defaulting to 0, in a value-compared data class.
 */
package ru.alneria.sdk.map

data class Fps(val value: Int = 0) {
    internal companion object
}
