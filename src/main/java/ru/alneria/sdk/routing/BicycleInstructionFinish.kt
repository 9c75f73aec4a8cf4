/*
 * Holds no data, so all instances compare equal, share one hash and print alike.
 */
package ru.alneria.sdk.routing

/**
 * Few information about the manoeuvre.
 */
class BicycleInstructionFinish {
    companion object {
    }

    override fun toString(): String {
        return "BicycleInstructionFinish()"
    }

    override fun equals(other: Any?): Boolean {
        return other is BicycleInstructionFinish
    }

    /**
     * Hashing by class keeps equal instances hashing alike.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
