/*
 * Holds exactly one of two alternatives, a WeekTime or an IsOpenNow, as a tagged union. Each
 * public constructor stores its argument together with a fixed byte tag. match, the is/as
 * accessors, equals and hashCode all branch on that tag.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.WeekTime

public class WorkTimeFilter {
    public val value: Any

    /**
     * Tag of the stored variant: 0 for WeekTime, 1 for IsOpenNow. The public constructors only
     * ever set these two values.
     */
    private val index: Byte

    private constructor(value: Any, index: Byte) {
        this.value = value
        this.index = index
    }

    public constructor(workTime: WeekTime) : this(value = workTime, index = 0)

    public constructor(isOpenNow: IsOpenNow) : this(value = isOpenNow, index = 1)

    public fun <T> match(
        workTime: (WeekTime) -> T,
        isOpenNow: (IsOpenNow) -> T
    ): T = when (index) {
        0.toByte() -> workTime(value as WeekTime)

        1.toByte() -> isOpenNow(value as IsOpenNow)

        else -> throw RuntimeException("Invalid variant index")
    }

    public val isWorkTime: Boolean
        get() = this.index == 0.toByte()

    public val asWorkTime: WeekTime?
        get() = if (isWorkTime) value as WeekTime? else null

    public val isIsOpenNow: Boolean
        get() = this.index == 1.toByte()

    public val asIsOpenNow: IsOpenNow?
        get() = if (isIsOpenNow) value as IsOpenNow? else null

    override fun toString(): String = "WorkTimeFilter($value)"

    override fun hashCode(): Int {
        var result = index.hashCode()

        result = 31 * result + (value?.hashCode() ?: 0)

        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is WorkTimeFilter) {
            return false
        }

        // The tag takes part in equality, so a WeekTime filter and an IsOpenNow filter never
        // compare equal.
        return index == other.index && value == other.value
    }

    public companion object
}
