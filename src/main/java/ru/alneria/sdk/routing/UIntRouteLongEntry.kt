package ru.alneria.sdk.routing

/**
 *  RouteLongAttribute chunk
 */
data class UIntRouteLongEntry(
    /** Begin of the current chunk */
    val point: RoutePoint,
    /** Chunk length */
    val length: RouteDistance,
    /** Value */
    val value: Int
) {
    /**
     * Kept empty so extension functions can be declared on the companion.
     */
    companion object
}
