package ru.alneria.sdk.routing

/**
 * Тип маневра на перекрестке
 */
public enum class ScooterInstructionCrossroadManeuverDirection(public val value: Int) {
    /**
     * Поехать прямо
     */
    STRAIGHT(0),
    /**
     * Повернуть налево
     */
    LEFT(1),
    /**
     * Повернуть направо
     */
    RIGHT(2),
    /**
     * Резко повернуть налево
     */
    SHARPLY_LEFT(3),
    /**
     * Резко повернуть направо
     */
    SHARPLY_RIGHT(4),
    /**
     * Взять левее
     */
    KEEP_LEFT(5),
    /**
     * Взять правее
     */
    KEEP_RIGHT(6);

    /**
     * The value numbers 0..6 are the wire form of each direction and must stay as they are when
     * entries are added.
     */
    public companion object {
    }

}
