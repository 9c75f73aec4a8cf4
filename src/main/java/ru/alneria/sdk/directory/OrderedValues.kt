package ru.alneria.sdk.directory

/**
 * A sorted collection of values;
 *
 * For example, floor, flat or section numbers.
 *
 */
data class OrderedValues(
    /**
     * The values;
     */
    val values: List<OrderedValue>,

    /**
     * Minimal index of current value;
     */
    val currentMinIndex: Long? = null,

    /**
     * Maximum index of current value;
     */
    val currentMaxIndex: Long? = null,
) {
    /**
     * Both indices default to null when no current value is known, and they index into values.
     */
    companion object {}
}
