package ru.priridex.key.ui.car

import android.content.Context
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import ru.priridex.key.R
import ru.priridex.key.common.CarLockState
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.FuelValue
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.common.WebastoState
import ru.priridex.key.helpers.toBatteryIcon
import ru.priridex.key.helpers.toChargeSpeed
import ru.priridex.key.helpers.toReadyDrive
import ru.priridex.key.models.Sensor

/**
 * Stateless lookup that turns one Sensor into the four things a sensor tile shows: an icon
 * drawable id, a resolved color, a caption string and a hint string. Each method switches on
 * sensor.key first and then, for some keys, on sensor.value. Keys that no branch names fall
 * through to a neutral default: 0, gray, the no-data caption, or an empty hint.
 */
object SensorResourceResolver {

    @JvmStatic
    fun getIcon(sensor: Sensor): Int {
        when (sensor.key) {
            // Only SERVICE and GUARD_OFF get their own icons. Every other value, including
            // GUARD_ON, GUARD_SUPER, TRANSPORT and null, falls to the shield-check icon; for
            // example, TRANSPORT gives ic_shield_check.
            SensorKey.MODE -> {
                return when (sensor.value) {
                    GuardState.SERVICE -> R.drawable.ic_service
                    GuardState.GUARD_OFF -> R.drawable.ic_shield_cross
                    else -> R.drawable.ic_shield_check
                }
            }
            SensorKey.IGNITION -> return R.drawable.ic_ignition
            SensorKey.ENGINE_STATE -> return R.drawable.ic_engine
            SensorKey.ENGINE_TEMP -> return R.drawable.ic_temperature_engine
            SensorKey.SPEED -> return R.drawable.ic_speed
            SensorKey.FUEL -> return R.drawable.ic_fuel
            SensorKey.LABEL -> return R.drawable.ic_dongle
            SensorKey.ALARM_STATUS -> return R.drawable.ic_panic
            SensorKey.MILEAGE_KM -> return R.drawable.ic_mileage
            SensorKey.VEHICLE_CHARGE_VOLT -> return R.drawable.ic_charge
            SensorKey.SIM1_BALANCE -> return R.drawable.ic_balance_sim
            SensorKey.SALON_TEMP -> return R.drawable.ic_temperature_indoor
            SensorKey.TEMP_OUTDOOR -> return R.drawable.ic_temperature_outdoor
            // Matching uses equals against the WebastoState constants, so only ON and OFF produce
            // an icon, and null or any other value returns 0.
            SensorKey.WEBASTO -> {
                return when (sensor.value) {
                    WebastoState.ON -> R.drawable.ic_heater
                    WebastoState.OFF -> R.drawable.ic_heater_off
                    else -> 0
                }
            }
            SensorKey.HEATER -> {
                return when (sensor.value) {
                    HeatState.ON -> R.drawable.ic_heater
                    HeatState.OFF -> R.drawable.ic_heater_off
                    else -> 0
                }
            }
            // ON and OFF share one combo icon. The inner return exits getIcon directly with 0 for
            // any other value, which gives the same result as the outer return would.
            SensorKey.COMBO_MODE -> {
                return when (sensor.value) {
                    ComboState.ON, ComboState.OFF -> R.drawable.ic_combo
                    else -> return 0
                }
            }
            // The icon comes entirely from the toBatteryIcon helper, and a null result from it
            // becomes 0.
            SensorKey.EV_BATTERY_CHARGE -> return sensor.toBatteryIcon() ?: 0
            SensorKey.EV_BATTERY_HEALTH -> return R.drawable.ic_soc
            SensorKey.EV_MILEAGE_REMAIN -> return R.drawable.ic_rmb
            SensorKey.EV_BATTERY_TEMP -> return R.drawable.ic_temp
            SensorKey.EV_BATTERY_VOLTAGE -> return R.drawable.ic_volt
            // Only a result exactly equal to true picks the ready icon, and any other result picks
            // ic_nt_ready.
            SensorKey.EV_DRIVE_READY ->
                return if (sensor.toReadyDrive() == true) R.drawable.ic_ready
                else R.drawable.ic_nt_ready
            // The fast-charging icon is chosen only when toChargeSpeed() equals true, and every
            // other result shows the slow-charging icon.
            SensorKey.EV_CHARGE_SPEED ->
                return if (sensor.toChargeSpeed() == true) R.drawable.ic_fast_charging
                else R.drawable.ic_slow_charging
            SensorKey.REM_START_CONDITION_TEMP -> return R.drawable.ic_rem_start_condition_temp
            SensorKey.REM_START_CONDITION_VOLT -> return R.drawable.ic_rem_start_condition_volt
            SensorKey.HEATER_WHEEL -> return R.drawable.ic_heater_wheel
            SensorKey.HEATER_SEATS -> return R.drawable.ic_heater_seats
            SensorKey.HEATER_GLASS -> return R.drawable.ic_heater_glass
            SensorKey.GLASS_ACTIVATION -> return R.drawable.ic_glass_activation
            SensorKey.CAR_LOCK -> return R.drawable.ic_car_lock
            else -> return 0
        }
    }

    /**
     * First picks a color resource id, then resolves it through ContextCompat against the given
     * context, so the return value is a packed ARGB color int rather than a resource id. It is
     * called with the same Sensor as getIcon and never depends on it.
     */
    @JvmStatic
    fun getColor(context: Context, sensor: Sensor): Int {
        val res: Int = when (sensor.key) {
            // GUARD_SUPER gets the highlight color and TRANSPORT gets blue. All other modes, and a
            // missing value, are gray.
            SensorKey.MODE -> when (sensor.value) {
                GuardState.GUARD_SUPER -> R.color.enabled_sensor_color
                GuardState.TRANSPORT -> R.color.blue
                GuardState.GUARD_ON, GuardState.GUARD_OFF, GuardState.SERVICE -> R.color.gray
                else -> R.color.gray
            }

            SensorKey.IGNITION -> if (sensor.value == true) R.color.gray else R.color.gray
            // ALARM_STATUS is highlighted only when the value is the Boolean true; false, null and
            // non-Boolean values stay gray.
            SensorKey.ALARM_STATUS -> if (sensor.value == true) R.color.enabled_sensor_color else R.color.gray
            SensorKey.ENGINE_STATE -> if (sensor.value == true) R.color.gray else R.color.gray
            SensorKey.CAR_LOCK -> when (sensor.value) {
                CarLockState.OPEN -> R.color.gray
                CarLockState.CLOSED -> R.color.gray
                else -> R.color.gray
            }

            // The as? Double test comes first so that the later hard casts cannot throw. A null or
            // non-Double value (an Int, say) is gray. Below 0 is blue, 0 to 30 inclusive is gray,
            // and above 30 is highlighted; for example, -2.0 is blue, 30.0 is gray and 30.5 is
            // highlighted.
            SensorKey.TEMP_OUTDOOR -> {
                when {
                    (sensor.value as? Double) == null -> R.color.gray
                    (sensor.value as Double) < 0.0 -> R.color.blue
                    (sensor.value as Double) <= 30.0 -> R.color.gray
                    else -> R.color.enabled_sensor_color
                }
            }

            // Same layout as the outdoor branch but with a 19 to 28 comfort band: 18.9 is blue,
            // 28.0 is gray and 28.1 is highlighted.
            SensorKey.SALON_TEMP -> {
                when {
                    (sensor.value as? Double) == null -> R.color.gray
                    (sensor.value as Double) < 19.0 -> R.color.blue
                    (sensor.value as Double) <= 28.0 -> R.color.gray
                    else -> R.color.enabled_sensor_color
                }
            }

            // Only values strictly above 95 are highlighted, so 95.0 stays gray while 95.5 is
            // highlighted. The under-80 arm yields the same gray as the middle band.
            SensorKey.ENGINE_TEMP -> {
                when {
                    (sensor.value as? Double) == null -> R.color.gray
                    (sensor.value as Double) < 80.0 -> R.color.gray
                    (sensor.value as Double) > 95.0 -> R.color.enabled_sensor_color
                    else -> R.color.gray
                }
            }

            // The low-fuel threshold depends on the unit. LITER values at or below 10 are
            // highlighted, and every other FuelValue type uses 20 as the limit. For example, 15
            // with type LITER is gray, while 15 with any other type is highlighted.
            SensorKey.FUEL -> {
                if ((sensor.value as? FuelValue) == null) {
                    R.color.gray
                } else if (((sensor.value as FuelValue).type == FuelValue.Type.LITER &&
                            (sensor.value as FuelValue).value <= 10.0) ||
                    ((sensor.value as FuelValue).type != FuelValue.Type.LITER &&
                            (sensor.value as FuelValue).value <= 20.0)
                ) {
                    R.color.enabled_sensor_color
                } else {
                    R.color.gray
                }
            }

            // Highlights voltages strictly below 10.0. A value of exactly 10.0, or a missing or
            // non-Double value, is gray.
            SensorKey.VEHICLE_CHARGE_VOLT -> {
                when {
                    (sensor.value as? Double) == null -> R.color.gray
                    (sensor.value as Double) < 10.0 -> R.color.enabled_sensor_color
                    else -> R.color.gray
                }
            }

            // Highlights a balance strictly below 5.0, so 4.99 is highlighted and 5.0 is gray.
            SensorKey.SIM1_BALANCE -> {
                when {
                    (sensor.value as? Double) == null -> R.color.gray
                    (sensor.value as Double) < 5.0 -> R.color.enabled_sensor_color
                    else -> R.color.gray
                }
            }

            SensorKey.LABEL -> if (sensor.value == true) R.color.gray else R.color.gray
            // The drive-ready and battery-charge tiles get a transparent color, which pairs with
            // their state-dependent icons in getIcon.
            SensorKey.EV_DRIVE_READY -> R.color.transparent
            SensorKey.WEBASTO -> if (sensor.value == WebastoState.ON) R.color.gray else R.color.gray
            SensorKey.HEATER -> if (sensor.value == HeatState.ON) R.color.gray else R.color.gray
            SensorKey.COMBO_MODE -> if (sensor.value == ComboState.ON) R.color.gray else R.color.gray
            SensorKey.EV_BATTERY_CHARGE -> R.color.transparent
            SensorKey.REM_START_CONDITION_TEMP -> {
                when {
                    (sensor.value as? Int) == null -> R.color.gray
                    else -> R.color.gray
                }
            }

            SensorKey.REM_START_CONDITION_VOLT -> {
                when {
                    (sensor.value as? Double) == null -> R.color.gray
                    else -> R.color.gray
                }
            }

            SensorKey.HEATER_WHEEL -> when (sensor.value) {
                HeatState.ON, HeatState.OFF -> R.color.gray
                else -> R.color.gray
            }

            SensorKey.HEATER_SEATS -> when (sensor.value) {
                HeatState.ON, HeatState.OFF -> R.color.gray
                else -> R.color.gray
            }

            SensorKey.HEATER_GLASS -> when (sensor.value) {
                HeatState.ON, HeatState.OFF -> R.color.gray
                else -> R.color.gray
            }

            SensorKey.GLASS_ACTIVATION -> when (sensor.value) {
                HeatState.ON, HeatState.OFF -> R.color.gray
                else -> R.color.gray
            }

            else -> R.color.gray
        }
        // ContextCompat.getColor resolves the chosen id for the context's configuration before it
        // is returned.
        return ContextCompat.getColor(context, res)
    }

    @JvmStatic
    @JvmOverloads
    fun getCaption(context: Context, sensor: Sensor, isSensorControl: Boolean = false): String {
        return when (sensor.key) {
            // Each known mode maps to its short label. Null or an unrecognised value takes the
            // missing-value text.
            SensorKey.MODE -> when (sensor.value) {
                GuardState.GUARD_ON -> context.getString(R.string.guard_mode_on_short)
                GuardState.GUARD_OFF -> context.getString(R.string.guard_mode_off_short)
                GuardState.GUARD_SUPER -> context.getString(R.string.superguard_mode_short)
                GuardState.SERVICE -> context.getString(R.string.service_mode_short)
                GuardState.TRANSPORT -> context.getString(R.string.transport_mode_short)
                else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
            }

            // The when matches the Boolean literals by equality, so only true and false get
            // label_in or label_out, and anything else, including non-Boolean values, is treated
            // as missing.
            SensorKey.LABEL -> {
                when (sensor.value) {
                    true -> context.getString(R.string.label_in)
                    false -> context.getString(R.string.label_out)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            SensorKey.IGNITION -> {
                when (sensor.value) {
                    true -> context.getString(R.string.on)
                    false -> context.getString(R.string.off)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            SensorKey.ALARM_STATUS -> {
                when (sensor.value) {
                    true -> context.getString(R.string.on)
                    false -> context.getString(R.string.off)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            SensorKey.CAR_LOCK -> {
                when (sensor.value) {
                    CarLockState.OPEN -> context.getString(R.string.opened)
                    CarLockState.CLOSED -> context.getString(R.string.closed)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            SensorKey.ENGINE_STATE -> {
                when (sensor.value) {
                    true -> context.getString(R.string.on)
                    false -> context.getString(R.string.off)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            // Outside control mode a missing value still shows the unit, because the dash is
            // passed as the argument of the celsius format. A present value is inserted through
            // toString, so a Double 87.0 shows as 87.0, with no rounding.
            SensorKey.ENGINE_TEMP -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else context.getString(R.string.celsius, "\u2013")
                } else {
                    context.getString(R.string.celsius, sensor.value.toString())
                }
            }

            SensorKey.SPEED -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else context.getString(R.string.kmh, "\u2013")
                } else {
                    context.getString(R.string.kmh, sensor.value.toString())
                }
            }

            // The FuelValue's type picks the unit string: LITER uses the liter format, and every
            // other type uses the percent format. In both cases the number is inserted via
            // toString.
            SensorKey.FUEL -> {
                if ((sensor.value as? FuelValue) == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                } else {
                    if ((sensor.value as FuelValue).type == FuelValue.Type.LITER) {
                        context.getString(R.string.liter, (sensor.value as FuelValue).value.toString())
                    } else {
                        context.getString(R.string.percent, (sensor.value as FuelValue).value.toString())
                    }
                }
            }

            // "%.0f " rounds to whole kilometres and adds a trailing space before the value is
            // inserted into the km string; for example, 12345.6 becomes "12346 ". %f needs a
            // floating-point argument, so an Int value would throw
            // IllegalFormatConversionException.
            SensorKey.MILEAGE_KM -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else context.getString(R.string.km, "\u2013")
                } else {
                    context.getString(R.string.km, String.format("%.0f ", sensor.value))
                }
            }

            // One decimal place with a trailing space, so 12.46 becomes "12.5 ". String.format
            // uses the default locale, which means the decimal separator can be a comma.
            SensorKey.VEHICLE_CHARGE_VOLT -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else context.getString(R.string.volt, "\u2013")
                } else {
                    context.getString(R.string.volt, String.format("%.1f ", sensor.value))
                }
            }

            // In control mode the plural form is chosen from the balance rounded to an Int (21.4
            // uses quantity 21), while the unrounded value is still passed as the format argument.
            // This hard cast requires a Double. Outside control mode the balance is formatted to
            // whole units and followed by the rub string.
            SensorKey.SIM1_BALANCE -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013 ${context.getString(R.string.rub)}"
                } else if (isSensorControl) context.resources.getQuantityString(
                    R.plurals.rub_full_plurals,
                    (sensor.value as Double).roundToInt(),
                    sensor.value
                ) else String.format("%.0f ", sensor.value) + context.getString(R.string.rub)
            }

            // Salon temperature shows one decimal place, so 21.25 is rendered through "%.1f "
            // before it goes into the celsius format.
            SensorKey.SALON_TEMP -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else context.getString(R.string.celsius, "\u2013")
                } else {
                    context.getString(R.string.celsius, String.format("%.1f ", sensor.value))
                }
            }

            SensorKey.TEMP_OUTDOOR -> {
                if (sensor.value == null) {
                    if (isSensorControl) context.getString(R.string.control_no_data) else context.getString(R.string.celsius, "\u2013")
                } else {
                    context.getString(R.string.celsius, String.format("%.1f ", sensor.value))
                }
            }

            SensorKey.COMBO_MODE -> {
                when (sensor.value) {
                    ComboState.ON -> context.getString(R.string.on)
                    ComboState.OFF -> context.getString(R.string.off)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            SensorKey.WEBASTO -> {
                when (sensor.value) {
                    WebastoState.ON -> context.getString(R.string.on)
                    WebastoState.OFF -> context.getString(R.string.off)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            SensorKey.HEATER -> {
                when (sensor.value) {
                    HeatState.ON -> context.getString(R.string.on)
                    HeatState.OFF -> context.getString(R.string.off)
                    else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
                }
            }

            // The EV captions ignore isSensorControl and have no missing-value branch. The value's
            // string form is concatenated with the suffix as it is; for example, 76 gives "76%".
            SensorKey.EV_BATTERY_CHARGE -> {
                sensor.value.toString() + "%"
            }

            // Unlike the charge caption above, this string starts with a space, so 92 gives "
            // 92%".
            SensorKey.EV_BATTERY_HEALTH -> {
                " ${sensor.value}%"
            }

            // The raw value, not a formatted string, is passed as the km format argument.
            SensorKey.EV_MILEAGE_REMAIN -> {
                context.getString(R.string.km, sensor.value)
            }

            SensorKey.EV_BATTERY_TEMP -> {
                sensor.value.toString() + "\u00b0\u0421"
            }

            SensorKey.EV_BATTERY_VOLTAGE -> {
                sensor.value.toString() + " V"
            }

            // toReadyDrive() is evaluated once per arm, and any result other than true or false
            // yields an ASCII hyphen rather than the en dash used elsewhere.
            SensorKey.EV_DRIVE_READY -> {
                when {
                    sensor.toReadyDrive() == true -> context.getString(R.string.ready)
                    sensor.toReadyDrive() == false -> context.getString(R.string.not_ready)
                    else -> "-"
                }
            }

            // The caption is fixed text whatever the value. The fast or slow distinction appears
            // only in the icon and in getHint.
            SensorKey.EV_CHARGE_SPEED -> {
                context.getString(R.string.charging)
            }

            // These autostart branches ignore isSensorControl. A missing value still shows the
            // dash inside the unit format, and a present value is passed as is.
            SensorKey.REM_START_CONDITION_TEMP -> {
                if (sensor.value == null) {
                    context.getString(R.string.celsius, "\u2013")
                } else {
                    context.getString(R.string.celsius, sensor.value)
                }
            }

            SensorKey.REM_START_CONDITION_VOLT -> {
                if (sensor.value == null) {
                    context.getString(R.string.volt, "\u2013")
                } else {
                    context.getString(R.string.volt, sensor.value)
                }
            }

            // The wheel, seat and glass heaters and GLASS_ACTIVATION all decode their value as a
            // HeatState. ON and OFF map to the on and off strings, and anything else counts as
            // missing.
            SensorKey.HEATER_WHEEL -> when (sensor.value) {
                HeatState.ON -> context.getString(R.string.on)
                HeatState.OFF -> context.getString(R.string.off)
                else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
            }

            SensorKey.HEATER_SEATS -> when (sensor.value) {
                HeatState.ON -> context.getString(R.string.on)
                HeatState.OFF -> context.getString(R.string.off)
                else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
            }

            SensorKey.HEATER_GLASS -> when (sensor.value) {
                HeatState.ON -> context.getString(R.string.on)
                HeatState.OFF -> context.getString(R.string.off)
                else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
            }

            SensorKey.GLASS_ACTIVATION -> when (sensor.value) {
                HeatState.ON -> context.getString(R.string.on)
                HeatState.OFF -> context.getString(R.string.off)
                else -> if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
            }

            else -> {
                // Keys without a caption branch get the same missing-value text as a null reading.
                if (isSensorControl) context.getString(R.string.control_no_data) else "\u2013"
            }
        }
    }

    fun getHint(context: Context, sensor: Sensor): String {
        val hint: String = when (sensor.key) {
            SensorKey.SIM1_BALANCE -> context.getString(R.string.sim_balance)
            SensorKey.IGNITION -> context.getString(R.string.ignition)
            SensorKey.LABEL -> context.getString(R.string.label)
            SensorKey.ALARM_STATUS -> context.getString(R.string.hint_alarm_status)
            SensorKey.ENGINE_STATE -> context.getString(R.string.hint_engine_state)
            SensorKey.ENGINE_TEMP -> context.getString(R.string.temperature_engine)
            SensorKey.EV_DRIVE_READY -> context.getString(R.string.Ready_to_move)
            SensorKey.EV_CHARGE_SPEED -> context.getString(R.string.Charging_speed)
            SensorKey.FUEL -> context.getString(R.string.fuel)
            SensorKey.MODE -> context.getString(R.string.guard_mode)
            SensorKey.MILEAGE_KM -> context.getString(R.string.mileage_km)
            SensorKey.SPEED -> context.getString(R.string.speed_status)
            SensorKey.VEHICLE_CHARGE_VOLT -> context.getString(R.string.control_battery_charge_volt_long)
            SensorKey.SALON_TEMP -> context.getString(R.string.temperature_salon)
            SensorKey.TEMP_OUTDOOR -> context.getString(R.string.temperature_outdoor)
            SensorKey.WEBASTO -> context.getString(R.string.hint_webasto_mode)
            SensorKey.HEATER -> context.getString(R.string.hint_webasto_mode)
            SensorKey.COMBO_MODE -> context.getString(R.string.combo_mode_info)
            SensorKey.EV_BATTERY_CHARGE -> context.getString(R.string.battery_charge_level)
            SensorKey.EV_BATTERY_HEALTH -> context.getString(R.string.battery_health_level)
            SensorKey.EV_MILEAGE_REMAIN -> context.getString(R.string.Mileage_on_current_charge)
            SensorKey.EV_BATTERY_TEMP -> context.getString(R.string.Battery_temperature)
            SensorKey.EV_BATTERY_VOLTAGE -> context.getString(R.string.Battery_voltage)
            SensorKey.REM_START_CONDITION_TEMP -> context.getString(R.string.autostart_temp)
            SensorKey.REM_START_CONDITION_VOLT -> context.getString(R.string.autostart_volt)
            SensorKey.HEATER_WHEEL -> context.getString(R.string.heater_hint_wheel)
            SensorKey.HEATER_SEATS -> context.getString(R.string.heater_hint_seats)
            SensorKey.HEATER_GLASS -> context.getString(R.string.heater_hint_glass)
            // GLASS_ACTIVATION shares the combo_mode_info label with COMBO_MODE, and WEBASTO and
            // HEATER share hint_webasto_mode.
            SensorKey.GLASS_ACTIVATION -> context.getString(R.string.combo_mode_info)
            SensorKey.CAR_LOCK -> context.getString(R.string.car_lock)
            else -> return ""
        }
        // The pattern string is backslash-n, which the regex engine reads as a newline. Line
        // breaks inside the resource text therefore become spaces and the hint stays on one line.
        val fixedHint = hint.replace("\\n".toRegex(), " ")

        // The key is compared by reference. Charge speed is the one key whose suffix is built
        // here, because its caption is fixed text and carries no speed.
        return if (sensor.key === SensorKey.EV_CHARGE_SPEED) {
            fixedHint + ": " + when {
                // Only an exact true or false from toChargeSpeed() picks fast or slow, and any
                // other result gives "-".
                sensor.toChargeSpeed() == true -> context.getString(R.string.fast)
                sensor.toChargeSpeed() == false -> context.getString(R.string.slow)
                else -> "-"
            }
        } else {
            // All other keys reuse getCaption in control mode, so a missing reading reads as
            // "label: <control_no_data>" rather than ending in a dash. For example, IGNITION with
            // value true gives the ignition label, ": ", and the on string.
            fixedHint + ": " + getCaption(context, sensor, true)
        }
    }
}
