/*
 * Describes one event for a unit, tagged with a Type, and looks up a Type from its name, giving
 * null for a null or unknown name.
 */
package ru.priridex.key.models

import ru.priridex.key.api.models.TripPoint

data class Message(
    val type: Type,
    val message: String? = null,
    val value: String? = null,
    val unitId: String,
    val title: String? = null,
    val description: String? = null,
    val code: Any? = null,
    val status: Any? = null,
    val withSound: Boolean = false,
    /** The trip point that location messages from the push socket carry. */
    val tripPoint: TripPoint? = null
) {
    /**
     * A name must match one of these constants exactly for toType to find it.
     */
    enum class Type {
        COMMAND_RESULT,
        MESSAGE_EVENT,
        ALARM,
        STATUS_CHANGED,
        COMMAND_LOG_CHANGED,
        MESSAGE_LOG_CHANGED,
        SERVICE_MODE_SCHEDULE_CHANGED,
        SECURITY_OBJECT_CHANGED,
        AUTOSTART_SCHEDULE_CHANGED,
        SIM_STATUS_CHANGED,
        LOCATION_CHANGED,
        TARIFF_STATUS_CHANGED,
        TARIFF_EVENT,
        OPTIONS_CHANGED
    }

    companion object {
        /** The same lookup for callers that pass the name as an argument. */
        @JvmName("typeOf")
        fun toType(name: String?): Type? = name.toType()

        /**
         * Type.valueOf throws for a name that matches no constant exactly, and the catch returns
         * null instead, so a lookup never throws and is case-sensitive.
         */
        fun String?.toType() : Type? {
            return try {
                Type.valueOf(this ?: "")
            } catch (exc: Exception) {
                null
            }
        }
    }
}
