/*
 * Immutable review summary: a rating value plus a review count.
 */
package ru.alneria.sdk.directory

/**
 * Reviews information.
 */
data class Reviews(
    val rating: Float,
    val count: Int
) {
    companion object
}
