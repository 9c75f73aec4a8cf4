/*
 * Address component variant that carries only a free-text location comment.
 */
package ru.alneria.sdk.directory

data class AddressLocation(
    val comment: String
) {
    companion object
}
