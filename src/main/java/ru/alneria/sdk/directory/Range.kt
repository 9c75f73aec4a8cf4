/*
 * Holds exactly one of two variants, Borders or OrderedValues, tagged by a byte index that the
 * chosen public constructor sets; callers branch with match or with the is/as accessors.
 */
package ru.alneria.sdk.directory

/**
 * Range settings. Must be a type of Borders or OrderedValues.
 */
class Range private constructor(
    val value: Any?,
    private val index: Byte
) {
    constructor(borders: Borders) : this(borders as Any, 0)
    constructor(orderedValues: OrderedValues) : this(orderedValues as Any, 1)
    /**
     * Dispatches on the tag: index 0 calls borders and index 1 calls orderedValues; any other
     * index throws, which only the private constructor could produce.
     */
    fun <T> match(borders: Function1<Borders, T>, orderedValues: Function1<OrderedValues, T>): T {
        return when (index) {
            0.toByte() -> borders(value as Borders)
            1.toByte() -> orderedValues(value as OrderedValues)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    val isBorders: Boolean
        get() = index == 0.toByte()
    /**
     * Returns null when the variant is OrderedValues, so null means the other variant is held.
     */
    val asBorders: Borders?
        get() = if (index == 0.toByte()) value as Borders? else null
    val isOrderedValues: Boolean
        get() = index == 1.toByte()
    val asOrderedValues: OrderedValues?
        get() = if (index == 1.toByte()) value as OrderedValues? else null

    override fun toString(): String {
        return "Range($value)"
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when both the variant tag and the wrapped value match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Range) {
            return false
        }
        return index == other.index && value == other.value
    }

    companion object
}
