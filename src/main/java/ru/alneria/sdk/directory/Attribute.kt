/*
 * Two plain strings; data class equality compares both fields.
 */
package ru.alneria.sdk.directory

/**
 * An attribute of a directory object: a tag and the text shown for it.
 */
data class Attribute(
    val tag: String,
    val value: String,
) {
    companion object
}
