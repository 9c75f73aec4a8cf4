package ru.alneria.sdk.directory

/**
 * Identifier of the purpose code.
 */
data class PurposeCode(val value: Long = 0L) {
    /**
     * Defaults to zero when constructed without an argument.
     */
    companion object
}
