/*
 * Holds either an added RoadEvent or an AddEventError, with a byte tag recording which one. The
 * two public constructors set the tag to 0 or 1, and match, the is/as properties, equals and
 * hashCode all read that tag.
 */
package ru.alneria.sdk.road_events

/**
 * Результат добавления события
 */
class AddEventResult private constructor(val value: Any?, private val index: Byte) {

    constructor(event: RoadEvent) : this(event as Any, 0)
    constructor(error: AddEventError) : this(error as Any, 1)

    /**
     * Calls exactly one of the two lambdas, chosen by the tag, and returns what it returns.
     */
    fun <T> match(event: (RoadEvent) -> T, error: (AddEventError) -> T): T {
        return when (index) {
            0.toByte() -> event(value as RoadEvent)
            1.toByte() -> error(value as AddEventError)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    /**
     * Результат --- добавленное событие
     */
    val isEvent: Boolean
        get() = index == 0.toByte()

    /**
     * Результат --- добавленное событие
     */
    val asEvent: RoadEvent?
        get() = if (index == 0.toByte()) value as RoadEvent? else null

    /**
     * Результат --- причина, по которой невозможно добавить событие
     */
    val isError: Boolean
        get() = index == 1.toByte()

    /**
     * Результат --- причина, по которой невозможно добавить событие
     */
    val asError: AddEventError?
        get() = if (index == 1.toByte()) value as AddEventError? else null

    override fun toString(): String {
        return javaClass.simpleName + '(' + value.toString() + ')'
    }

    /**
     * Example: an error result starts from 1 * 31 = 31 and adds the error's hash, while an event
     * result starts from 0.
     */
    override fun hashCode(): Int {
        var result = index * 31
        result += value?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddEventResult) return false
        // Both the value and the tag must match.
        return value == other.value && index == other.index
    }

    companion object
}
