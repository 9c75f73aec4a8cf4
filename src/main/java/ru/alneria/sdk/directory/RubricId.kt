package ru.alneria.sdk.directory

/**
 * Identifier of the object rubric.
 */
data class RubricId(val value: Long = 0L) {
    /**
     * Defaults to zero when constructed without an argument.
     */
    companion object
}
