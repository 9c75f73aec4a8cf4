/*
 * Stateless marker for a start instruction: every instance equals every other and hashes the same,
 * by class.
 */
package ru.alneria.sdk.routing

class CarInstructionStart {
    override fun toString(): String = "CarInstructionStart()"
    override fun equals(other: Any?): Boolean = other is CarInstructionStart 
    override fun hashCode(): Int = javaClass.hashCode()
    companion object {
    }
}
