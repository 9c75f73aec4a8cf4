/*
 * Tagged union over three certificate sources, where the index byte records which of
 * SystemCertificate, CertificateFromFile or CertificateFromAsset is stored in value. The public
 * constructors fix the index, which keeps the is and as accessors, match and equals in agreement.
 * An as getter returns null for a different variant instead of throwing.
 */
package ru.alneria.sdk.platform

class Certificate private constructor(val value: Any?, private val index: Byte) {
    val isSystem: Boolean get() = index.toInt() == 0

    val asSystem: SystemCertificate? get() = if (index.toInt() == 0) value as SystemCertificate? else null

    val isFromFile: Boolean get() = index.toInt() == 1

    val asFromFile: CertificateFromFile? get() = if (index.toInt() == 1) value as CertificateFromFile? else null

    val isFromAsset: Boolean get() = index.toInt() == 2

    val asFromAsset: CertificateFromAsset? get() = if (index.toInt() == 2) value as CertificateFromAsset? else null

    constructor(system: SystemCertificate) : this(system, 0)

    constructor(fromFile: CertificateFromFile) : this(fromFile, 1)

    constructor(fromAsset: CertificateFromAsset) : this(fromAsset, 2)

    companion object {}

    /**
     * Exactly one lambda runs, chosen by the index; the else branch can only be reached through
     * the private constructor.
     */
    fun <T> match(system: (SystemCertificate) -> T, fromFile: (CertificateFromFile) -> T, fromAsset: (CertificateFromAsset) -> T): T {
        return when (index.toInt()) {
            0 -> system(value as SystemCertificate)
            1 -> fromFile(value as CertificateFromFile)
            2 -> fromAsset(value as CertificateFromAsset)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    override fun toString(): String = "Certificate($value)"

    /**
     * For example, a file variant whose value hashes to 7 gives 1*31+7=38.
     */
    override fun hashCode(): Int = index * 31 + (value?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Certificate) return false
        return index == other.index && value == other.value
    }
}
