/*
 * Wraps exactly one of a street address, a number or a location, with a byte tag recording which
 * one. Callers either dispatch with match, which runs only the lambda for the stored variant, or
 * probe with the is and as properties, where each as property returns null for any other variant.
 * Equality and hashing include the tag, so equal values stored under different tags are still
 * unequal.
 */
package ru.alneria.sdk.directory

class AddressComponent private constructor(
    val value: Any?,
    // Variant tag: 0 - street address, 1 - number, 2 - location
    private val index: Byte
) {

    constructor(streetAddress: AddressStreet) : this(streetAddress, index = 0)

    constructor(number: AddressNumber) : this(number, index = 1)

    constructor(location: AddressLocation) : this(location, index = 2)

    fun <T> match(
        streetAddress: (AddressStreet) -> T,
        number: (AddressNumber) -> T,
        location: (AddressLocation) -> T
    ): T {
        @Suppress("UNCHECKED_CAST")
        return when (index.toInt()) {
            0 -> streetAddress(value as AddressStreet)
            1 -> number(value as AddressNumber)
            2 -> location(value as AddressLocation)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    val isStreetAddress
        get() = index == 0.toByte()

    val asStreetAddress
        get() = if (index == 0.toByte()) value as AddressStreet? else null

    val isNumber
        get() = index == 1.toByte()

    val asNumber
        get() = if (index == 1.toByte()) value as AddressNumber? else null

    val isLocation
        get() = index == 2.toByte()

    val asLocation
        get() = if (index == 2.toByte()) value as AddressLocation? else null

    override fun toString(): String {
        return "AddressComponent($value)"
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressComponent) return false
        if (index != other.index) return false
        if (value != other.value) return false
        return true
    }

    companion object
}
