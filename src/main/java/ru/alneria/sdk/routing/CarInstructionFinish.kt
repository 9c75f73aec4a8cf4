/*
 * Stateless marker for a finish instruction: every instance equals every other and hashes the
 * same, by class.
 */
package ru.alneria.sdk.routing

class CarInstructionFinish {
    override fun toString(): String = "CarInstructionFinish()"
    override fun equals(other: Any?): Boolean = other is CarInstructionFinish 
    override fun hashCode(): Int = javaClass.hashCode()
    companion object {
    }
}
