/*
 * Wraps a Long level identifier that only this module can construct; it defaults to 0.
 */
package ru.alneria.sdk

public data class LevelId internal constructor(
    /**
     * Level identifier
     */
    val value: Long = 0
) {
    companion object
}
