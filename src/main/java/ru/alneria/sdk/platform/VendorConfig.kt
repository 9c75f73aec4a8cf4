/*
 * Wraps exactly one of four vendor-config variants: none, from an asset, from a file, or from a
 * string. It stores the variant as an untyped value plus a byte tag, and the public constructor
 * that was called sets that tag. match and the is/as properties read the tag to recover the typed
 * value. Equality and hashing combine tag and value.
 */
package ru.alneria.sdk.platform

/**
 * Вендорный конфиг
 */
public class VendorConfig private constructor(
    public val value: Any?,
    private val index: Byte,
) {

    /**
     * Без вендорного конфига
     */
    public constructor() : this(Unit, 0)

    /**
     * Вендорный конфиг из ассета
     */
    public constructor(fromAsset: VendorConfigFromAsset) : this(fromAsset, 1)

    /**
     * Вендорный конфиг из файла
     */
    public constructor(fromFile: VendorConfigFromFile) : this(fromFile, 2)

    /**
     * Вендорный конфиг в формате строки
     */
    public constructor(fromString: VendorConfigFromString) : this(fromString, 3)

    /**
     * Runs only the lambda for the stored variant and returns its result. For example, a config
     * built from a VendorConfigFromFile has tag 2, so fromFile receives the value cast back to
     * that type.
     */
    public fun <T> match(
        none: () -> T,
        fromAsset: (VendorConfigFromAsset) -> T,
        fromFile: (VendorConfigFromFile) -> T,
        fromString: (VendorConfigFromString) -> T,
    ): T {
        return when (index.toInt()) {
            0 -> none()
            1 -> fromAsset(value as VendorConfigFromAsset)
            2 -> fromFile(value as VendorConfigFromFile)
            3 -> fromString(value as VendorConfigFromString)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    public val isNone: Boolean
        get() = index == 0.toByte()

    public val isFromAsset: Boolean
        get() = index == 1.toByte()

    /**
     * Returns null for any other variant instead of throwing, and the same holds for asFromFile
     * and asFromString.
     */
    public val asFromAsset: VendorConfigFromAsset?
        get() = if (index == 1.toByte()) value as VendorConfigFromAsset? else null

    public val isFromFile: Boolean
        get() = index == 2.toByte()

    public val asFromFile: VendorConfigFromFile?
        get() = if (index == 2.toByte()) value as VendorConfigFromFile? else null

    public val isFromString: Boolean
        get() = index == 3.toByte()

    public val asFromString: VendorConfigFromString?
        get() = if (index == 3.toByte()) value as VendorConfigFromString? else null

    override fun toString(): String {
        return "VendorConfig($value)"
    }

    override fun hashCode(): Int {
        // The byte tag is widened to Int before multiplying. For example, the none variant gives 0
        // * 31 plus the hash of Unit.
        return index * 31 + (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorConfig) return false
        // The tag is compared too, so two different variants holding equal values are not equal.
        return index == other.index && value == other.value
    }

    public companion object

}
