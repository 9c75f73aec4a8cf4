/*
 * A type and a name held as two plain strings.
 */
package ru.alneria.sdk.directory

/**
 * One administrative division an address lies in (country, region, city, district...).
 */
data class AddressAdmDiv(
    val type: String,
    val name: String,
) {
    companion object
}
