/*
 * Holds exactly one of two tile URL template variants, a default source or a WMS source, tagged by
 * a private byte index that the public constructors set. Callers branch either with match, giving
 * one lambda per variant, or with the is/as properties, where as returns null for the other
 * variant. Equality and hashing combine the tag with the wrapped value.
 */
package ru.alneria.sdk.map

/**
 * Шаблон пути до растрового тайла.
 *
 * Корректных значения параметров можно посмотреть в API тайлового сервиса.
 * Если используется внешний источник РПТ, обратитесь к их документации.
 */
class RasterUrlTemplate private constructor(val value: Any?, private val index: Byte) {
    constructor(defaultSource: DefaultRasterUrlTemplate) : this(defaultSource, 0)
    constructor(wmsSource: WmsRasterUrlTemplate) : this(wmsSource, 1)

    /**
     * Runs only the lambda for the stored index and returns its result; the public constructors
     * only ever set 0 or 1.
     */
    fun <T> match(
        defaultSource: (DefaultRasterUrlTemplate) -> T,
        wmsSource: (WmsRasterUrlTemplate) -> T,
    ): T = when (index) {
        0.toByte() -> defaultSource(value as DefaultRasterUrlTemplate)
        1.toByte() -> wmsSource(value as WmsRasterUrlTemplate)
        else -> throw RuntimeException("Invalid variant index")
    }

    val isDefaultSource: Boolean get() = index == 0.toByte()
    val asDefaultSource: DefaultRasterUrlTemplate? get() = if (index == 0.toByte()) value as DefaultRasterUrlTemplate? else null

    val isWmsSource: Boolean get() = index == 1.toByte()
    val asWmsSource: WmsRasterUrlTemplate? get() = if (index == 1.toByte()) value as WmsRasterUrlTemplate? else null

    override fun toString(): String = "RasterUrlTemplate($value)"

    /**
     * Example: index 1 with a value hashing to 5 gives 1 * 31 + 5 = 36.
     */
    override fun hashCode(): Int = index * 31 + (value?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RasterUrlTemplate) return false
        return index == other.index && value == other.value
    }

    companion object
}
