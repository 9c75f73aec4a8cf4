package ru.alneria.sdk.routing

/**
 * The value numbers are fixed per constant, with NONE at 0 as the default landmark for
 * CarInstructionCrossroad.
 */
enum class CarInstructionCrossroadLandmark(val value:Int) {
    /** Нет ориентира */
    NONE(0),
    /** Тоннель впереди */
    TUNNEL_BEFORE(1),
    /** Въезд в тоннель */
    TUNNEL_ENTRY(2),
    /** Мост впереди */
    BRIDGE_BEFORE(3),
    /** Въезд на мост */
    BRIDGE_ENTRY(4),
    /** Проезжая арка */
    ARCHWAY_ENTRY(5),
    /** На светофоре */
    ON_TRAFFIC_LIGHT(6),
    /** Въезд во двор */
    COURTYARD_ENTRY(7),
    ;
    companion object {
    }
}
