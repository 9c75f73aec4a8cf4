/*
 * Address component variant that pairs a street with a number and an optional FIAS code.
 */
package ru.alneria.sdk.directory

data class AddressStreet(
    val street: String,
    val number: String,
    val fiasCode: String?
) {
    companion object
}
