/*
 * Translates between the app's Command objects and the fixed text codes the server uses for
 * commands. Incoming codes become a Command, or just a CommandType, by matching the string against
 * the Values constants in a when. Outgoing Commands become a code through a when over type and
 * state, which throws on any pair it has no code for. Constructing a ServerCommand runs that
 * outgoing conversion once and keeps only the resulting code and the unit id, so a Command with no
 * server code fails at construction. The companion wrappers expose the same extension conversions
 * to callers that pass an argument.
 */
package ru.priridex.key.api.models

import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.models.Command

/**
 * The Command is converted in init and not stored, so later changes to that Command never reach
 * commandCode. Building one from a Command with no server code throws IllegalArgumentException
 * from toServerString.
 */
class ServerCommand(command: Command, unitId: String) {
    var unitId: String

    /**
     * Starts as one of the Values strings, because toServerString either returns a constant or
     * throws.
     */
    var commandCode: String

    init {
        this.unitId = unitId
        this.commandCode = command.toServerString()
    }

    /**
     * These are the exact wire strings, and every conversion below compares with equality, so a
     * code that differs only in case or spacing matches nothing.
     */
    object Values {
        const val COMBO_OFF = "COMBO_OFF"
        const val COMBO_ON = "COMBO_ON"
        const val COMBO_NOT_SUPPORTED = "COMBO_NOT_SUPPORTED"
        const val GUARD_OFF = "GUARD_OFF"
        const val GUARD_ON = "GUARD_ON"
        const val LOCK_OFF = "LOCK_OFF"
        const val LOCK_ON = "LOCK_ON"
        const val POSITION = "POSITION"
        const val HORN_OFF = "HORN_OFF"
        const val HORN_ON = "HORN_ON"
        const val LIGHT_OFF = "LIGHT_OFF" // Мигание :)
        const val LIGHT_ON = "LIGHT_ON"
        const val TEMPGUARD = "TEMPGUARD"
        const val HEATEROFF = "HEATEROFF"
        const val HEATERON = "HEATERON"
        const val REMOTEOFF = "REMOTEOFF"
        const val REMOTEON = "REMOTEON"
        const val SOS = "SOS"
        const val FINDME_ON = "FINDME_ON" // Найти автомобиль
        const val FINDME_OFF = "FINDME_OFF" // Выключить "Найти автомобиль"
        const val VALETOFF = "VALETOFF"
        const val VALETON = "VALETON"
        const val BOOT_OPEN = "BOOT_OPEN"
        const val BOOT_CLOSE = "BOOT_CLOSE"
        const val WEBASTO_OFF = "WEBASTO_OFF"
        const val WEBASTO_ON = "WEBASTO_ON"
        const val SWITCH_CAMERA = "SWITCH_CAMERA"
        const val STREAM_OUT = "STREAM_OUT"
        const val STREAM_STOP = "STREAM_STOP"
        const val REM_START_CONDITION_SET = "REM_START_CONDITION_SET"
    }

    companion object {
        /** The same lookups for callers that pass the code as an argument. */
        @JvmName("commandOf")
        fun toCommand(code: String?): Command? = code.toCommand()

        @JvmName("commandTypeOf")
        fun toCommandType(code: String): CommandType? = code.toCommandType()

        /**
         * Returns null for null, for unknown text, and for codes with no branch here, such as
         * HORN_OFF, LIGHT_OFF and FINDME_OFF. Example: "GUARD_ON" gives Command(GUARD, ON), and
         * toServerString turns that back into "GUARD_ON".
         */
        fun String?.toCommand(): Command? {
            return when (this) {
                Values.COMBO_NOT_SUPPORTED -> Command(CommandType.COMBO, CommandState.NOT_SUPPORTED)
                Values.COMBO_ON -> Command(CommandType.COMBO, CommandState.ON)
                Values.COMBO_OFF -> Command(CommandType.COMBO, CommandState.OFF)
                Values.HEATERON -> Command(CommandType.HEATER, CommandState.ON)
                Values.HEATEROFF -> Command(CommandType.HEATER, CommandState.OFF)
                Values.GUARD_OFF -> Command(CommandType.GUARD, CommandState.OFF)
                Values.GUARD_ON -> Command(CommandType.GUARD, CommandState.ON)
                Values.LOCK_OFF -> Command(CommandType.LOCK, CommandState.OFF)
                Values.LOCK_ON -> Command(CommandType.LOCK, CommandState.ON)
                Values.REMOTEOFF -> Command(CommandType.ENGINE, CommandState.OFF)
                Values.REMOTEON -> Command(CommandType.ENGINE, CommandState.ON)
                // Codes without an ON/OFF pair build the Command from the type alone.
                // toServerString matches these types whatever their state, so they encode back to
                // the same code.
                Values.TEMPGUARD -> Command(CommandType.GUARD_TEMP)
                Values.BOOT_CLOSE -> Command(CommandType.TRUNK, CommandState.CLOSE)
                Values.BOOT_OPEN -> Command(CommandType.TRUNK, CommandState.OPEN)
                Values.FINDME_ON -> Command(CommandType.PANIC)
                Values.HORN_ON -> Command(CommandType.HORN)
                Values.LIGHT_ON -> Command(CommandType.FLASHING)
                Values.SOS -> Command(CommandType.SOS)
                Values.VALETOFF -> Command(CommandType.VALET, CommandState.OFF)
                Values.VALETON -> Command(CommandType.VALET, CommandState.ON)
                Values.WEBASTO_OFF -> Command(CommandType.WEBASTO, CommandState.OFF)
                Values.WEBASTO_ON -> Command(CommandType.WEBASTO, CommandState.ON)
                Values.POSITION -> Command(CommandType.POSITION)
                Values.REM_START_CONDITION_SET -> Command(CommandType.AUTOSTART)
                else -> null
            }
        }

        /**
         * Convert Server command type to Command type
         */
        fun String.toCommandType(): CommandType? {
            // Keeps only the type, so both halves of a pair give the same result: "HORN_ON" and
            // "HORN_OFF" both give HORN. REM_START_CONDITION_SET, FINDME_OFF and the camera and
            // stream codes give null here.
            return when (this) {
                Values.COMBO_NOT_SUPPORTED -> CommandType.COMBO
                Values.COMBO_ON -> CommandType.COMBO
                Values.COMBO_OFF -> CommandType.COMBO
                Values.HEATERON -> CommandType.HEATER
                Values.HEATEROFF -> CommandType.HEATER
                Values.GUARD_OFF -> CommandType.GUARD
                Values.GUARD_ON -> CommandType.GUARD
                Values.LOCK_OFF -> CommandType.LOCK
                Values.LOCK_ON -> CommandType.LOCK
                Values.REMOTEOFF -> CommandType.ENGINE
                Values.REMOTEON -> CommandType.ENGINE
                Values.TEMPGUARD -> CommandType.GUARD_TEMP
                Values.BOOT_CLOSE -> CommandType.TRUNK
                Values.BOOT_OPEN -> CommandType.TRUNK
                Values.FINDME_ON -> CommandType.PANIC
                Values.HORN_ON -> CommandType.HORN
                Values.HORN_OFF -> CommandType.HORN
                Values.LIGHT_ON -> CommandType.FLASHING
                Values.LIGHT_OFF -> CommandType.FLASHING
                Values.SOS -> CommandType.SOS
                Values.VALETOFF -> CommandType.VALET
                Values.VALETON -> CommandType.VALET
                Values.WEBASTO_OFF -> CommandType.WEBASTO
                Values.WEBASTO_ON -> CommandType.WEBASTO
                Values.POSITION -> CommandType.POSITION
                else -> null
            }
        }

        /** The same encoding for callers that pass the command as an argument. */
        @JvmName("serverStringOf")
        fun toServerString(command: Command): String = command.toServerString()

        /**
         * The first true branch wins, so a type that only has state-specific branches needs its
         * state to match one of them. Command(ENGINE, NOT_SUPPORTED), for example, fails every
         * branch and reaches the throw. Types checked alone (POSITION, HORN, FLASHING, GUARD_TEMP,
         * PANIC, AUTOSTART) map to one code for any state.
         */
        fun Command.toServerString(): String {
            return when {
                type == CommandType.ENGINE && state == CommandState.ON -> Values.REMOTEON
                type == CommandType.ENGINE && state == CommandState.OFF -> Values.REMOTEOFF
                type == CommandType.VALET && state == CommandState.ON -> Values.VALETON
                type == CommandType.VALET && state == CommandState.OFF -> Values.VALETOFF
                type == CommandType.TRUNK && state == CommandState.OPEN -> Values.BOOT_OPEN
                type == CommandType.TRUNK -> Values.BOOT_OPEN
                type == CommandType.GUARD && state == CommandState.ON -> Values.GUARD_ON
                type == CommandType.GUARD && state == CommandState.OFF -> Values.GUARD_OFF
                type == CommandType.LOCK && state == CommandState.ON -> Values.LOCK_ON
                type == CommandType.LOCK && state == CommandState.OFF -> Values.LOCK_OFF
                type == CommandType.WEBASTO && state == CommandState.ON -> Values.WEBASTO_ON
                type == CommandType.WEBASTO && state == CommandState.OFF -> Values.WEBASTO_OFF
                type == CommandType.POSITION -> Values.POSITION
                type == CommandType.HORN -> Values.HORN_ON
                type == CommandType.FLASHING -> Values.LIGHT_ON
                type == CommandType.GUARD_TEMP -> Values.TEMPGUARD
                type == CommandType.PANIC -> Values.FINDME_ON
                type == CommandType.AUTOSTART -> Values.REM_START_CONDITION_SET
                type == CommandType.HEATER && state == CommandState.ON -> Values.HEATERON
                type == CommandType.HEATER && state == CommandState.OFF -> Values.HEATEROFF
                type == CommandType.COMBO && state == CommandState.ON -> Values.COMBO_ON
                type == CommandType.COMBO && state == CommandState.OFF -> Values.COMBO_OFF
                type == CommandType.COMBO && state == CommandState.NOT_SUPPORTED -> Values.COMBO_NOT_SUPPORTED
                type == CommandType.FINDME_ON && state == CommandState.ON -> Values.FINDME_ON
                else -> throw IllegalArgumentException("Unexpected command: $this")
            }
        }

    }


}
