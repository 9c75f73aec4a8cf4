/*
 * Holds exactly one of three handler kinds, plus a tag byte set by whichever public constructor
 * built it. Callers can pass match one lambda per kind, and only the lambda for the stored kind
 * runs. They can also test the is/as properties, where each as property gives null for the other
 * kinds. Equality and hashing use both the tag and the held value.
 */
package ru.alneria.sdk.directory

/**
 * Operator sum for suggest handlers.
 *
 * @see Suggest
 */
class SuggestHandler private constructor(val value: Any, private val index: Byte) {

    /**
     * Tag 0 marks an object handler, and tags 1 and 2 follow below; match and every is/as check
     * rely on these numbers.
     */
    constructor(objectHandler: SuggestObjectHandler) : this(objectHandler, 0) {}

    constructor(performSearchHandler: PerformSearchHandler) : this(performSearchHandler, 1)

    constructor(incompleteTextHandler: IncompleteTextHandler) : this(incompleteTextHandler, 2)

    fun <T> match(
        objectHandler: (SuggestObjectHandler) -> T,
        performSearchHandler: (PerformSearchHandler) -> T,
        incompleteTextHandler: (IncompleteTextHandler) -> T,
    ): T {
        return when (index.toInt()) {
            0 -> objectHandler(value as SuggestObjectHandler)
            1 -> performSearchHandler(value as PerformSearchHandler)
            2 -> incompleteTextHandler(value as IncompleteTextHandler)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    val isObjectHandler: Boolean get() = index == 0.toByte()
    val asObjectHandler: SuggestObjectHandler? get() = if (index == 0.toByte()) value as SuggestObjectHandler? else null

    val isPerformSearchHandler: Boolean get() = index == 1.toByte()
    val asPerformSearchHandler: PerformSearchHandler? get() = if (index == 1.toByte()) value as PerformSearchHandler? else null

    val isIncompleteTextHandler: Boolean get() = index == 2.toByte()
    val asIncompleteTextHandler: IncompleteTextHandler? get() = if (index == 2.toByte()) value as IncompleteTextHandler? else null

    override fun toString(): String {
        return "SuggestHandler(${value})"
    }

    override fun hashCode(): Int {
        // With tag 1 and a value hashing to 5, this gives 1*31+5 = 36.
        return index.toInt() * 31 + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SuggestHandler) return false

        return index == other.index && value == other.value
    }

    companion object;
}
