/*
 * Holds min and max bounds, current bounds that default to null, an optional snapping value, a
 * string value and an isLg flag.
 */
package ru.alneria.sdk.directory

data class Borders(
    val snapping: Double?,
    val isLg: Boolean,
    val value: String,
    val min: Double,
    val max: Double,
    val currentMin: Double? = null,
    val currentMax: Double? = null
) {
    companion object
}
