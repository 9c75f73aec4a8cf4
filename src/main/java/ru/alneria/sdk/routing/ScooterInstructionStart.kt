/*
 * Fieldless marker type whose instances are all interchangeable: equals accepts any instance of
 * this class.
 */
package ru.alneria.sdk.routing

/**
 * Информация о второй инструкции на маршруте для самоката
 */
public class ScooterInstructionStart {
    override fun toString(): String {
        return "ScooterInstructionStart()"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScooterInstructionStart) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash from the class alone, consistent with equals.
        return javaClass.hashCode()
    }

    public companion object {
    }

}
