package ru.alneria.sdk.directory

/**
 * A preferred slice;
 */
data class MarkedUpTextSpan(
    /**
     * The offset of the beginning of the preferred slice;
     */
    val offset: Long,

    /**
     * The length of preferred slice;
     */
    val length: Long,
) {
    /**
     * Offset and length are Long, so converting to String indices needs a toInt narrowing.
     */
    companion object {}
}
