package ru.alneria.sdk.directory

/**
 * Динамический фильтр. Один из случаев [FlagFilter], [RangeFilter] или [SortingFilter]
 */
class DynamicFilter private constructor(val value: Any, private val index: Byte) {
    /**
     * Дополнительный фильтр. Примеры: вай фай, безналичный расчет
     */
    constructor(flagFilter: FlagFilter) : this(flagFilter, 0)

    /**
     * Дополнительный диапазонный фильтр. Пример: оценка организации.
     */
    constructor(rangeFilter: RangeFilter) : this(rangeFilter, 1)

    /**
     * Дополнительный способ сортировки. Пример: сортировка по расстоянию.
     */
    constructor(sortingFilter: SortingFilter) : this(sortingFilter, 2)

    /**
     * Match for sealed class
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> match(
        flagFilter: (FlagFilter) -> T,
        rangeFilter: (RangeFilter) -> T,
        sortingFilter: (SortingFilter) -> T
    ): T = when (index) {
        // The index is only ever set to 0, 1 or 2 by the public constructors, so each cast matches
        // the stored value and the else branch cannot be reached from outside.
        0.toByte() -> flagFilter(value as FlagFilter)
        1.toByte() -> rangeFilter(value as RangeFilter)
        2.toByte() -> sortingFilter(value as SortingFilter)
        else -> throw RuntimeException("Invalid variant index")
    }

    /**
     * Is sealed class case FlagFilter
     */
    val isFlagFilter get() = index == 0.toByte()

    /**
     * Cast to FlagFilter
     * @return null if not valid class case
     */
    val asFlagFilter: FlagFilter? get() = if (index == 0.toByte()) value as FlagFilter else null

    /**
     * Is sealed class case RangeFilter
     */
    val isRangeFilter get() = index == 1.toByte()

    /**
     * Cast to RangeFilter
     * @return null if not valid class case
     */
    val asRangeFilter: RangeFilter? get() = if (index == 1.toByte()) value as RangeFilter else null

    /**
     * Is sealed class case SortingFilter
     */
    val isSortingFilter get() = index == 2.toByte()

    /**
     * Cast to SortingFilter
     * @return null if not valid class case
     */
    val asSortingFilter: SortingFilter? get() = if (index == 2.toByte()) value as SortingFilter else null
    /**
     * Only the wrapped value is printed, so two variants whose values print the same are not told
     * apart here.
     */
    override fun toString() = "DynamicFilter($value)"
    /**
     * The index is part of the hash and of equality, so a variant is compared by case as well as
     * by value.
     */
    override fun hashCode() = 31 * index.hashCode() + value.hashCode()
    /**
     * Two instances are equal only if they are the same case and their wrapped values are equal.
     */
    override fun equals(other: Any?) = if (this === other) true
    else other is DynamicFilter && index == other.index && value == other.value

    /**
     * Empty companion, present so extension functions can be attached to the type.
     */
    companion object
}
