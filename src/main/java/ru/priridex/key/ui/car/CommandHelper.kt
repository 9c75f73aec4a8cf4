/*
 * Turns a Command into what the car screen shows for it: a drawable id for the slider, a drawable
 * id for the regular icon, a text color and a caption. The object holds no state, so its methods
 * can be called in any order, and @JvmStatic lets Java call them as plain static methods. Icons
 * depend on type and state. Captions also depend on commandIsExecuting and handPress. Some
 * captions are string resources and others are Russian literals written in the code.
 */
package ru.priridex.key.ui.car

import android.content.Context
import androidx.core.content.ContextCompat
import ru.priridex.key.R
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.models.Command

object CommandHelper {
    /**
     * Returns a drawable resource id, or 0 for any type not listed, so callers must check for 0
     * before using it. ENGINE and GUARD pick one drawable when state is ON and the other for any
     * other state.
     */
    @JvmStatic
    fun getSliderIcon(command: Command): Int {
        return when (command.type) {
            CommandType.PANIC -> R.drawable.ic_find_me
            CommandType.ENGINE -> if (command.state == CommandState.ON) R.drawable.ic_slider_remote_off else R.drawable.ic_slider_remote_on
            CommandType.VALET -> R.drawable.ic_service
            CommandType.POSITION -> R.drawable.ic_refresh
            CommandType.TRUNK -> R.drawable.ic_trunk
            CommandType.HORN -> R.drawable.ic_horn
            CommandType.FLASHING -> R.drawable.ic_headlight
            // Every LOCK state gives the same drawable.
            CommandType.LOCK -> {
                when (command.state) {
                    CommandState.ON -> R.drawable.ic_lock_on
                    CommandState.OFF -> R.drawable.ic_lock_on
                    else -> R.drawable.ic_lock_on
                }
            }
            CommandType.GUARD -> if (command.state == CommandState.ON) R.drawable.ic_slider_shield_cross else R.drawable.ic_slider_shield_check
            CommandType.WEBASTO -> R.drawable.ic_webasto
            CommandType.SOS -> R.drawable.ic_sos_light
            CommandType.MAP -> R.drawable.ic_location
            // Only HEATER has a third result: any state other than ON or OFF gives the
            // not-supported drawable.
            CommandType.HEATER -> {
                when (command.state) {
                    CommandState.ON -> R.drawable.ic_heater_off
                    CommandState.OFF -> R.drawable.ic_heater
                    else -> R.drawable.ic_heater_not_supported
                }
            }
            CommandType.COMBO -> R.drawable.ic_combo
            else -> 0
        }
    }
    /**
     * Same mapping as getSliderIcon, except ENGINE and GUARD use the non-slider drawables, so a
     * new type has to be added to both methods.
     */
    @JvmStatic
    fun getIcon(command: Command): Int {
        return when (command.type) {
            CommandType.PANIC -> R.drawable.ic_find_me
            CommandType.ENGINE -> if (command.state == CommandState.ON) R.drawable.ic_remote_off else R.drawable.ic_remote_on
            CommandType.VALET -> R.drawable.ic_service
            CommandType.POSITION -> R.drawable.ic_refresh
            CommandType.TRUNK -> R.drawable.ic_trunk
            CommandType.HORN -> R.drawable.ic_horn
            CommandType.FLASHING -> R.drawable.ic_headlight
            CommandType.LOCK -> {
                when (command.state) {
                    CommandState.ON -> R.drawable.ic_lock_on
                    CommandState.OFF -> R.drawable.ic_lock_on
                    else -> R.drawable.ic_lock_on
                }
            }
            CommandType.GUARD -> if (command.state == CommandState.ON) R.drawable.ic_shield_cross else R.drawable.ic_shield_check
            CommandType.WEBASTO -> R.drawable.ic_webasto
            CommandType.SOS -> R.drawable.ic_sos_light
            CommandType.MAP -> R.drawable.ic_location
            CommandType.HEATER -> {
                when (command.state) {
                    CommandState.ON -> R.drawable.ic_heater_off
                    CommandState.OFF -> R.drawable.ic_heater
                    else -> R.drawable.ic_heater_not_supported
                }
            }
            CommandType.COMBO -> R.drawable.ic_combo
            else -> 0
        }
    }
    /**
     * Only SOS is red and every other type is gray. The resource id is turned into a color int
     * through the context, and an id of 0 gives 0.
     */
    @JvmStatic
    fun getColor(context: Context, command: Command): Int {
        val color = when (command.type) {
            CommandType.SOS -> R.color.red
            else -> R.color.gray
        }
        return if (color != 0) ContextCompat.getColor(context, color) else 0
    }

    /**
     * While no command is running (commandIsExecuting false), the caption names the action. While
     * one runs, it names the operation in progress, picked from state and sometimes handPress.
     * Types not listed get a Russian literal.
     */
    @JvmStatic
    fun getCaption(context: Context, command: Command): String {
        when (command.type) {
            CommandType.PANIC -> return context.resources.getString(R.string.command_alarm)
            // ENGINE ignores handPress. For example, idle with state ON gives the stop-engine
            // text, and executing with state ON gives the engine-starting text.
            CommandType.ENGINE -> return if (!command.commandIsExecuting) if (command.state == CommandState.ON) "Заглушить двигатель" else "Запустить двигатель"
            else if (command.state == CommandState.ON) "Запуск двигателя" else "Глушение двигателя"
            // While executing, handPress swaps the resource. State ON with handPress true gives
            // command_service_off, and state ON with handPress false gives command_service_on.
            CommandType.VALET -> return if (!command.commandIsExecuting) "Сервисный режим" else if (command.state == CommandState.ON) {
                if (command.handPress) context.resources.getString(R.string.command_service_off) else context.resources.getString(
                    R.string.command_service_on
                )
            } else {
                if (command.handPress) context.resources.getString(R.string.command_service_on) else context.resources.getString(
                    R.string.command_service_off
                )
            }
            CommandType.POSITION -> return context.resources.getString(R.string.command_update)
            CommandType.TRUNK -> return context.resources.getString(R.string.command_trunk_on)
            CommandType.HORN -> return context.resources.getString(R.string.command_horn)
            CommandType.FLASHING -> return context.resources.getString(R.string.command_light)
            CommandType.LOCK -> return if (!command.commandIsExecuting) "Блокировка дверей" else if (command.state == CommandState.ON) context.resources.getString(
                R.string.command_lock_on
            ) else context.resources.getString(R.string.command_lock_off)
            // While executing, the nested if works as an exclusive-or of state ON and handPress.
            // ON without handPress, or OFF with handPress, gives the disarming text, and the other
            // two cases give the arming text.
            CommandType.GUARD -> return if (!command.commandIsExecuting) if (command.state == CommandState.ON) context.resources.getString(R.string.command_guard_off) else context.resources.getString(
                R.string.command_guard_on
            ) else if (if (command.state == CommandState.ON) !command.handPress else command.handPress) "Выключение охраны" else "Включение охраны"
            CommandType.SOS -> return context.resources.getString(R.string.command_sos)
            CommandType.MAP -> return context.resources.getString(R.string.command_find_me)
            // Uses the same exclusive-or rule as GUARD. A state other than ON or OFF gives the
            // heater_not_support resource, but only while executing. When idle, the literal is
            // returned whatever the state.
            CommandType.HEATER -> return if (!command.commandIsExecuting) "Прогрев двигателя" else when (command.state) {
                CommandState.ON -> if (command.handPress) "Выключение прогрева" else "Включение прогрева"
                CommandState.OFF -> if (command.handPress) "Включение прогрева" else "Выключение прогрева"
                else -> context.resources.getString(R.string.heater_not_support)
            }
            // COMBO ignores handPress while executing, and only state ON gives the enable text.
            CommandType.COMBO -> return if (!command.commandIsExecuting) "Прогреть и завести" else if (command.state == CommandState.ON) "Включение режима" else "Выключение режима"
            else -> return "не определено"
        }
    }
}
