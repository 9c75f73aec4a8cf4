package ru.alneria.sdk.directory

/**
 * Information about the range filter to be displayed to the user.
 */
data class RangeFilter(
    /**
     * Filter tag.
     */
    val tagName: String,
    /**
     * Localized filter name.
     */
    val displayName: String,
    /**
     * Minimum value.
     */
    val minValue: Double,
    /**
     * Maximum value.
     */
    val maxValue: Double
) {
    /**
     * Values lie between minValue and maxValue; the tag names the filter.
     */
    companion object
}
