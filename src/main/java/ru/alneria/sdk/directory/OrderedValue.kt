package ru.alneria.sdk.directory

/**
 * Ordered value;
 *
 * For example, "25" for "25 floor".
 *
 */
data class OrderedValue(
    /**
     * Value;
     */
    val value: String,

    /**
     * Raw text;
     */
    val text: String?,
) {
    /**
     * The text can be null while the value is always present.
     */
    companion object {}
}
