package ru.alneria.sdk.routing

/**
 * Each constant carries an explicit int value, so reordering constants does not change the number
 * stored in value.
 */
enum class CarInstructionCrossroadDirection(val value:Int) {
    /** Прямо */
    STRAIGHT(0),
    /** Немного левее */
    SLIGHTLY_LEFT(1),
    /** Налево */
    LEFT(2),
    /** Резко налево */
    SHARPLY_LEFT(3),
    /** Разворот */
    UTURN(4),
    /** Резко направо */
    SHARPLY_RIGHT(5),
    /** Направо */
    RIGHT(6),
    /** Немного правее */
    SLIGHTLY_RIGHT(7),
    /** Держаться левее */
    KEEP_LEFT(8),
    /** Держаться правее */
    KEEP_RIGHT(9),
    ;
    companion object {
    }
}
