/*
 * Stateless marker for leaving an indoor area; all instances are interchangeable.
 */
package ru.alneria.sdk.routing

class PedestrianInstructionIndoorExit {
    override fun toString() = "PedestrianInstructionIndoorExit()"

    override fun equals(other: Any?): Boolean {
        return other is PedestrianInstructionIndoorExit
    }

    override fun hashCode(): Int {
        // Hashing by class matches equals, which treats any two instances as equal.
        return javaClass.hashCode()
    }

    companion object
}
