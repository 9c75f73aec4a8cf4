/*
 * Apartment span held as strings, where a null end leaves only the start.
 */
package ru.alneria.sdk.directory

data class ApartmentRange(
    val start: String,
    val end: String? = null
) {
    companion object
}
