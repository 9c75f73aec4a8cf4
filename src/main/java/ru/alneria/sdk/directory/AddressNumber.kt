/*
 * Address component variant that holds a number with an optional FIAS code.
 */
package ru.alneria.sdk.directory

data class AddressNumber(
    val number: String,
    val fiasCode: String?,
) {
    companion object
}
