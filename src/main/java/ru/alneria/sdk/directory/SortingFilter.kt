/*
 * Pairs a sort tag name with the text shown for it.
 */
package ru.alneria.sdk.directory

/**
 * Possible sort dimensions.
 */
data class SortingFilter (
    val tagName: String,

    val displayName: String
) {
    companion object;
}
