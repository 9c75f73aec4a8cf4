package ru.alneria.sdk.routing

/**
 * Values run 0 to 2 in declaration order, ENTRY being the default for CarInstructionRoundabout.
 */
enum class CarInstructionRoundaboutType(val value:Int) {
    /** Въезд на перекрёсток */
    ENTRY(0),
    /** Переезд перекрёстка */
    INTERMEDIATE(1),
    /** Выезд с перекрёстка */
    EXIT(2),
    ;
    companion object {
    }
}
