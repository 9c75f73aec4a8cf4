/*
 * Holds one address as an administrative drill-down, tagged components, and optional building,
 * postal and FIAS codes.
 */
package ru.alneria.sdk.directory

data class Address(
    val drillDown: List<AddressAdmDiv>,
    val components: List<AddressComponent>,
    val buildingName: String?,
    val postCode: String?,
    val buildingCode: String?,
    val fiasCode: String?,
    val addressComment: String?,
) {
    companion object
}
