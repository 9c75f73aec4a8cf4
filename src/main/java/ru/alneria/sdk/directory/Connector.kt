/*
 * Value type for one connector: power, price, status and a type string.
 */
package ru.alneria.sdk.directory

data class Connector(
    val power: Short,
    val price: Short,
    val status: StatusType,
    val type: String
) {
    companion object {
    }
}
