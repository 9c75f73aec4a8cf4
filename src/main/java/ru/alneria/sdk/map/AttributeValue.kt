package ru.alneria.sdk.map

/**
 * Tagged union: `index` records which constructor built the value, and every accessor reads
 * `value` only after checking that tag, so the casts below cannot fail for values built through
 * these constructors.
 */
class AttributeValue private constructor(val value: Any, private val index: Byte) {

    /** Constructor for kotlin. */
    constructor() : this(Unit, 0)
    /** Constructor for Kotlin. */
    constructor(z: Boolean) : this(z as Any, 1)
    /** Constructor for Kotlin. */
    constructor(number: Double) : this(number as Any, 2)
    /** Constructor for Kotlin. */
    constructor(integer: Long) : this(integer as Any, 3)
    /** Constructor for Kotlin. */
    constructor(string: String) : this(string as Any, 4)
    /** Constructor for Kotlin. */
    constructor(data: ByteArray) : this(data as Any, 5)
    /** Constructor for Kotlin. */
    constructor(array: List<AttributeValue>) : this(array as Any, 6)
    /** Constructor for Kotlin. */
    constructor(item: kotlin.collections.Map<String, AttributeValue>) : this(item as Any, 7)

    /**
     * Execute a function based on the current value.
     */
    fun <T> match(
        empty: () -> T,
        boolean: (z: Boolean) -> T,
        number: (number: Double) -> T,
        integer: (integer: Long) -> T,
        string: (string: String) -> T,
        data: (data: ByteArray) -> T,
        array: (array: List<AttributeValue>) -> T,
        item: (item: kotlin.collections.Map<String, AttributeValue>) -> T,
    ): T = when (index) {
        // Tags 0..7 must match the constructor order above; changing one side without the other
        // makes the casts throw ClassCastException.
        0.toByte() -> empty()
        1.toByte() -> boolean(value as Boolean)
        2.toByte() -> number(value as Double)
        3.toByte() -> integer(value as Long)
        4.toByte() -> string(value as String)
        5.toByte() -> data(value as ByteArray)
        6.toByte() -> array(value as List<AttributeValue>)
        7.toByte() -> item(value as kotlin.collections.Map<String, AttributeValue>)
        else -> throw RuntimeException("Invalid variant index")
    }

    /** Check whether attribute is empty.  */
    val isEmpty: Boolean
        get() = index == 0.toByte()

    /** Check whether attribute is boolean.  */
    val isBoolean: Boolean
        get() = index == 1.toByte()
    /** Get as boolean.  */
    val asBoolean: Boolean?
        get() = if (index == 1.toByte()) value as Boolean else null

    /** Check whether attribute is number.  */
    val isNumber: Boolean
        get() = index == 2.toByte()
    /** Get as number.  */
    val asNumber: Double?
        get() = if (index == 2.toByte()) value as Double else null

    /** Check whether attribute is integer.  */
    val isInteger: Boolean
        get() = index == 3.toByte()
    /** Get as integer.  */
    val asInteger: Long?
        get() = if (index == 3.toByte()) value as Long else null

    /** Check whether attribute is string.  */
    val isString: Boolean
        get() = index == 4.toByte()
    /** Get as string.  */
    val asString: String?
        get() = if (index == 4.toByte()) value as String else null

    /** Check whether attribute is data.  */
    val isData: Boolean
        get() = index == 5.toByte()
    /** Get as data.  */
    val asData: ByteArray?
        get() = if (index == 5.toByte()) value as ByteArray else null

    /** Check whether attribute is array.  */
    val isArray: Boolean
        get() = index == 6.toByte()
    /** Get as array.  */
    val asArray: List<AttributeValue>?
        get() = if (index == 6.toByte()) value as List<AttributeValue> else null

    /** Check whether attribute is object.  */
    val isObject: Boolean
        get() = index == 7.toByte()
    /** Get as object.  */
    val asObject: kotlin.collections.Map<String, AttributeValue>?
        get() = if (index == 7.toByte()) value as kotlin.collections.Map<String, AttributeValue> else null

    /**
     * For the empty variant `value` is Unit, so this prints "AttributeValue(kotlin.Unit)".
     */
    override fun toString(): String {
        return "AttributeValue($value)"
    }

    /**
     * The tag is mixed in so that variants holding equal payloads still hash apart.
     */
    override fun hashCode(): Int {
        return index.hashCode() * 31 + value.hashCode()
    }

    /**
     * For the data variant, ByteArray equality is by reference, so two arrays with the same bytes
     * are not equal here, and their hash codes differ as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeValue) return false
        return index == other.index && value == other.value
    }

    companion object

}
