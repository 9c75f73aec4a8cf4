/*
 * A stateless marker for the system trust store that equals every other instance of its class.
 */
package ru.alneria.sdk.platform

/** The system's trusted certificates; holds nothing, so all instances are equal. */
class SystemCertificate {
    override fun equals(other: Any?): Boolean = other is SystemCertificate

    override fun hashCode(): Int = 0

    override fun toString(): String = "SystemCertificate()"

    companion object
}
