/*
 * Stateless marker for the route's start instruction; any two instances compare equal and share
 * one hash.
 */
package ru.alneria.sdk.routing

class PedestrianInstructionStart {
    override fun toString() = "PedestrianInstructionStart()"

    override fun equals(other: Any?): Boolean {
        return other is PedestrianInstructionStart
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    companion object
}
