/*
 * Wraps the event type string of a push. The companion builds instances from nullable input and
 * decides whether a type is alarm-level by exact membership in a fixed set. Because Event is a
 * data class, two events with the same type are equal.
 */
package ru.priridex.key.common

import ru.priridex.sdk.constants.SystemEvent

/**
 * The EVENT_TYPE of an event push (one of the [SystemEvent] strings). [toString] gives the type
 * back, since the event dialog resolves its icon from it.
 */
data class Event(val type: String) {

    override fun toString(): String = type

    companion object {

        /**
         * Types that tell of an attack on the car, a crash or a call for help: these come as
         * ALARM messages, with their own sound, even when the push asks for none.
         */
        private val ALARM_TYPES = setOf(
            SystemEvent.ALARM_NATIVE,
            SystemEvent.SHOCK_ALARM,
            SystemEvent.TILT,
            SystemEvent.ROLLING,
            SystemEvent.EVACUATION,
            SystemEvent.INTRUSION_DOORS,
            SystemEvent.INTRUSION_HOOD,
            SystemEvent.INTRUSION_IGNITION,
            SystemEvent.INTRUSION_TRUNK,
            SystemEvent.INTRUSION_UNKNOWN,
            SystemEvent.JAMMING,
            SystemEvent.HIJACK,
            SystemEvent.ROBBERY,
            SystemEvent.CRASH,
            SystemEvent.EMERGENCY,
            SystemEvent.PANIC_LABEL,
            SystemEvent.PANIC_METKA
        )

        /**
         * Null when the push has no event type.
         */
        fun toEvent(type: String?): Event? = type?.let { Event(it) }

        /**
         * The match is exact and case-sensitive; a null event or a type not in the set gives
         * false.
         */
        fun isAlarmEvent(event: Event?): Boolean = event?.type in ALARM_TYPES
    }
}
