/*
 * Stateless marker type with no fields, so any two instances compare equal and equality depends
 * only on the class.
 */
package ru.alneria.sdk.routing

/**
 * Информация о предпоследней инструкции на маршруте для самоката
 */
public class ScooterInstructionFinish {
    override fun toString(): String {
        return "ScooterInstructionFinish()"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScooterInstructionFinish) return false
        return true
    }

    override fun hashCode(): Int {
        // Class hash agrees with equals for every instance.
        return javaClass.hashCode()
    }

    public companion object {
    }

}
