/*
 * Holds one of three license key sources, tagged by a private byte index that the chosen
 * constructor fixes as 0, 1 or 2. The match function and the is/as accessors branch on that index,
 * and equality and hashing compare both the index and the wrapped value.
 */
package ru.alneria.sdk.platform

/** License key source */
class KeySource private constructor(
	val value: Any?,
	private val index: Byte
) {
	constructor(fromAsset: KeyFromAsset) : this(
		value = fromAsset,
		index = 0
	)

	constructor(fromFile: KeyFromFile) : this(
		value = fromFile,
		index = 1
	)

	constructor(fromString: KeyFromString) : this(
		value = fromString,
		index = 2
	)

	/**
	 * Calls exactly one of the three lambdas, picked by index, and returns its result.
	 */
	fun <R> match(
		fromAsset: (KeyFromAsset) -> R,
		fromFile: (KeyFromFile) -> R,
		fromString: (KeyFromString) -> R
	): R = when (index) {
		0.toByte() -> fromAsset(value as KeyFromAsset)
		1.toByte() -> fromFile(value as KeyFromFile)
		2.toByte() -> fromString(value as KeyFromString)
		else -> throw RuntimeException("Invalid variant index")
	}

	val isFromAsset: Boolean get() = index == 0.toByte()

	val asFromAsset: KeyFromAsset? get() = if (index == 0.toByte()) value as KeyFromAsset else null

	val isFromFile: Boolean get() = index == 1.toByte()

	val asFromFile: KeyFromFile? get() = if (index == 1.toByte()) value as KeyFromFile else null

	val isFromString: Boolean get() = index == 2.toByte()

	val asFromString: KeyFromString? get() = if (index == 2.toByte()) value as KeyFromString else null

	override fun toString(): String = "KeySource($value)"

	override fun hashCode(): Int {
		// Weights the index by 31 and adds the value hash: for example, index 2 with a value hash
		// of 5 gives 67.
		return index * 31 + (value?.hashCode() ?: 0)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is KeySource) return false
		return index == other.index && value == other.value
	}

	companion object
}
