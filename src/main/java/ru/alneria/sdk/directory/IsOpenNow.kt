/*
 * Stateless marker type whose instances all compare equal and share one hash.
 */
package ru.alneria.sdk.directory

/**
 * Работает сейчас
 */
class IsOpenNow {
    override fun toString() = "IsOpenNow()"
    override fun equals(other: Any?) = other is IsOpenNow
    /**
     * Hashing the class object keeps every instance consistent with equals.
     */
    override fun hashCode() = this::class.java.hashCode()

    companion object
}
