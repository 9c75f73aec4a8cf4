/*
 * Turns one JSON object of vehicle sensor readings into a Sensors model, key by key. deserialize
 * first inserts NOT_SUPPORTED defaults for COMBO_MODE and HEATER. It then walks every key and
 * passes each raw value through a small private mapper that turns strings such as "ON"/"OFF" or
 * "OPEN"/"CLOSED" into a Boolean or an enum before storing it under a SensorKey. Some keys are
 * read only as context for others: IGNITION gates the temperatures, FUEL_TYPE qualifies
 * FUEL_VALUE, and REM_START_CONDITION_SOURCE decides which threshold keys are read. Each key is
 * parsed in its own try, so one bad value drops only that key.
 */
package ru.priridex.key.api.serialization

import android.location.Location
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date
import ru.priridex.key.common.CarLockState
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.FuelValue
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.common.WebastoState
import ru.priridex.key.models.Sensors

class SensorsSerializer : JsonDeserializer<Sensors> {
    /**
     * Returns a Sensors even when every key failed to parse. A non-object root makes asJsonObject
     * throw outside the per-key try, and that exception is not caught here.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Sensors? = try {
        val sensors = Sensors()
        val jsonObject = json.asJsonObject
        // Defaults are added before the loop because the loop iterates keySet(). This makes absent
        // COMBO_MODE and HEATER still pass through their branches and end up NOT_SUPPORTED rather
        // than unset. It also changes the caller's JsonObject.
        if (jsonObject.get("COMBO_MODE") == null) {
            jsonObject.add("COMBO_MODE", JsonPrimitive("NOT_SUPPORTED"))
        }
        if (jsonObject.get("HEATER") == null) {
            jsonObject.add("HEATER", JsonPrimitive("NOT_SUPPORTED"))
        }
        // Keys are visited in the object's own order, and names not matched below fall through the
        // when and are ignored. A JSON null arrives as JsonNull, not Kotlin null, so `?.` does not
        // filter it. asString on it then throws, and that key is skipped.
        for (key in jsonObject.keySet()) {
            // Any exception is swallowed per key. Gson accessors such as asString or asDouble
            // throw runtime exceptions, such as ClassCastException, IllegalStateException or
            // NumberFormatException, and those skip only the key being read.
            try {
                when (key) {
                    "ALARM_STATUS" -> sensors.set(
                        SensorKey.ALARM_STATUS,
                        jsonObject[key]?.let { fromOnOff(it) }
                    )

                    "ENGINE_STATE" -> sensors.set(SensorKey.ENGINE_STATE,
                        jsonObject[key]?.asString?.let {
                            // Any state other than the two known strings stores null for
                            // ENGINE_STATE.
                            when (it) {
                                "RUNNING" -> true
                                "STOPPED" -> false
                                else -> null
                            }
                        })
                    "GUARD" -> Unit
                    "GUARANTY" -> sensors.set(SensorKey.GUARANTY, jsonObject[key]?.let { fromOnOff(it) })
                    "MODE" -> sensors.set(SensorKey.MODE, toGuardState(jsonObject[key].asString))
                    "SPEED" -> sensors.set(SensorKey.SPEED, jsonObject[key]?.asDouble)

                    "ENGINE_TEMP" -> sensors.set(SensorKey.ENGINE_TEMP, jsonObject[key]?.asDouble)
                    "SALON_TEMP" -> run {
                        // The cabin temperature is kept only while IGNITION is exactly "ON". With
                        // {"IGNITION":"OFF","SALON_TEMP":21.5}, SALON_TEMP is stored as null, and
                        // it is also null if IGNITION is missing.
                        val ignition = jsonObject["IGNITION"]
                        val outdoor = jsonObject[key]
                        sensors.set(
                            SensorKey.SALON_TEMP,
                            if (ignition?.asString == "ON" && outdoor != null) outdoor.asDouble else null
                        )
                    }
                    "OUTDOOR_TEMP" -> run {
                        // Uses the same ignition gate as SALON_TEMP, but stores the value under
                        // SensorKey.TEMP_OUTDOOR.
                        val ignition = jsonObject["IGNITION"]
                        val outdoor = jsonObject[key]
                        sensors.set(
                            SensorKey.TEMP_OUTDOOR,
                            if (ignition?.asString == "ON" && outdoor != null) outdoor.asDouble else null
                        )
                    }

                    "MILEAGE_KM" -> sensors.set(SensorKey.MILEAGE_KM, jsonObject[key]?.asDouble)

                    "LOCATION" -> {
                        // LOCATION must be a nested object; a primitive makes asJsonObject throw
                        // and the key is skipped.
                        val value = jsonObject[key].asJsonObject
                        // Builds a Location from the nested fields, with missing numbers
                        // defaulting to zero. For example, speedKm 36 becomes 36 * 1000 / 3600 =
                        // 10 m/s.
                        sensors.set(SensorKey.LOCATION, Location("Server data").apply {
                            latitude = value["latitude"]?.asDouble ?: 0.0
                            longitude = value["longitude"]?.asDouble ?: 0.0
                            // Gson parses this field with its default Date handling; a missing or
                            // unparsable "date" skips only this key.
                            time = Gson().fromJson(value["date"], Date::class.java).time
                            // km/h to m/s
                            speed =
                                (value["speedKm"]?.asFloat ?: 0f) * 1000 / 3600
                            // A missing course gives a bearing of 0 degrees.
                            bearing = value["course"]?.asFloat ?: 0f
                        })
                    }

                    "DOOR_BACK_LEFT" -> sensors.set(
                        SensorKey.DOOR_BACK_LEFT,
                        jsonObject[key]?.let { fromOpenClosed(it) }
                    )

                    "DOOR_BACK_RIGHT" -> sensors.set(
                        SensorKey.DOOR_BACK_RIGHT,
                        jsonObject[key]?.let { fromOpenClosed(it) }
                    )

                    "DOOR_BOOT" -> sensors.set(
                        SensorKey.DOOR_BOOT,
                        jsonObject[key]?.let { fromOpenClosed(it) }
                    )

                    "DOOR_BOOT_WINDOW" -> sensors.set(
                        SensorKey.DOOR_BOOT_WINDOW,
                        jsonObject[key]?.let { fromOpenClosed(it) }
                    )

                    "DOOR_FRONT_LEFT" -> sensors.set(
                        SensorKey.DOOR_FRONT_LEFT,
                        jsonObject[key]?.let { fromOpenClosed(it) }
                    )

                    "DOOR_FRONT_RIGHT" -> sensors.set(
                        SensorKey.DOOR_FRONT_RIGHT,
                        jsonObject[key]?.let { fromOpenClosed(it) }
                    )

                    "HOOD" -> sensors.set(
                        SensorKey.HOOD,
                        jsonObject[key]?.let { fromOpenClosed(it) })

                    "FUEL_TYPE" -> Unit

                    "FUEL_VALUE" -> {
                        // FUEL_VALUE reads its sibling FUEL_TYPE, whose own branch does nothing.
                        // Only the exact string "PERCENT" selects percent; a missing or any other
                        // type means liters. For example, {"FUEL_VALUE":40,"FUEL_TYPE":"PERCENT"}
                        // gives FuelValue(40.0, PERCENT), and without FUEL_TYPE it gives 40
                        // liters.
                        val value = jsonObject[key]
                        if (value != null) {
                            val type = when (jsonObject["FUEL_TYPE"]?.asString) {
                                "PERCENT" -> FuelValue.Type.PERCENT
                                else -> FuelValue.Type.LITER
                            }
                            sensors.set(SensorKey.FUEL, FuelValue(value.asDouble, type))
                        }
                    }

                    "IGNITION" -> sensors.set(
                        SensorKey.IGNITION,
                        jsonObject[key]?.let { fromOnOff(it) }
                    )

                    "COMBO_MODE" -> {
                        // This key is always present because of the default inserted before the
                        // loop. An unrecognised string stores null.
                        val value = jsonObject[key]
                        sensors.set(SensorKey.COMBO_MODE, value?.asString?.let { toComboState(it) })
                    }

                    "CAR_LOCK" -> {
                        // Only "OPEN" and "CLOSED" map to a lock state; anything else stores null.
                        val value = jsonObject[key]
                        sensors.set(SensorKey.CAR_LOCK, value?.asString?.let { toCarLockState(it) })
                    }

                    "WEBASTO" -> {
                        // An unrecognised WEBASTO string stores null.
                        val value = jsonObject[key]
                        sensors.set(SensorKey.WEBASTO, value?.asString?.let { toWebastoState(it) })
                    }

                    "HEATING_MODE" -> sensors.set(SensorKey.HEATING_MODE, toHeatingState(jsonObject[key]))

                    "HEATER" -> {
                        // Always present thanks to the inserted default, so a car that omits
                        // HEATER reports HeatState.NOT_SUPPORTED.
                        val value = jsonObject[key]
                        sensors.set(SensorKey.HEATER, value?.asString?.let { toHeatState(it) })
                    }

                    "HEATER_GLASS" -> {
                        val value = jsonObject[key]
                        sensors.set(SensorKey.HEATER_GLASS, value?.asString?.let { toHeatState(it) })
                    }

                    "HEATER_SEATS" -> {
                        val value = jsonObject[key]
                        sensors.set(SensorKey.HEATER_SEATS, value?.asString?.let { toHeatState(it) })
                    }

                    "HEATER_WHEEL" -> {
                        val value = jsonObject[key]
                        sensors.set(SensorKey.HEATER_WHEEL, value?.asString?.let { toHeatState(it) })
                    }

                    "GLASS_ACTIVATION" -> {
                        val value = jsonObject[key]
                        sensors.set(
                            SensorKey.GLASS_ACTIVATION,
                            value?.asString?.let { toHeatState(it) }
                        )
                    }

                    "REM_START_CONDITION_SOURCE" -> {
                        // The source string picks which threshold keys are read. The keys are
                        // looked up by the SensorKey's toString(), and the source key's value is
                        // read once per branch test. Each read is wrapped in runCatching, so a
                        // malformed threshold stores null instead of skipping the source key. Any
                        // other source value stores nothing.
                        when {
                            jsonObject[key]?.asString == "VOLT" -> {
                                sensors.set(
                                    SensorKey.REM_START_CONDITION_VOLT,
                                    runCatching { jsonObject[SensorKey.REM_START_CONDITION_VOLT.toString()]?.asDouble }.getOrNull()
                                )
                            }

                            jsonObject[key]?.asString == "TEMP" -> {
                                sensors.set(
                                    SensorKey.REM_START_CONDITION_TEMP,
                                    runCatching { jsonObject[SensorKey.REM_START_CONDITION_TEMP.toString()]?.asInt }.getOrNull()
                                )
                            }

                            // TEMP_VOLT reads both thresholds: the temperature as an Int and the
                            // voltage as a Double.
                            jsonObject[key]?.asString == "TEMP_VOLT" -> {
                                sensors.set(
                                    SensorKey.REM_START_CONDITION_TEMP,
                                    runCatching { jsonObject[SensorKey.REM_START_CONDITION_TEMP.toString()]?.asInt }.getOrNull()
                                )
                                sensors.set(
                                    SensorKey.REM_START_CONDITION_VOLT,
                                    runCatching { jsonObject[SensorKey.REM_START_CONDITION_VOLT.toString()]?.asDouble }.getOrNull()
                                )
                            }
                        }
                    }

                    "REM_START_CONDITION_VOLT" -> Unit

                    "SIM1_BALANCE" -> sensors.set(
                        SensorKey.SIM1_BALANCE,
                        runCatching { jsonObject[key]?.asDouble }.getOrNull()
                    )

                    "LABEL" -> sensors.set(SensorKey.LABEL, jsonObject[key]?.let { fromOnOff(it) })
                    "VEHICLE_CHARGE_VOLT" -> sensors.set(
                        SensorKey.VEHICLE_CHARGE_VOLT,
                        jsonObject[key]?.asDouble
                    )

                    "EV_CHARGE_SPEED" ->
                        sensors.set(SensorKey.EV_CHARGE_SPEED, toCharging(jsonObject[key]))
                    "EV_MILEAGE_REMAIN" ->
                        sensors.set(SensorKey.EV_MILEAGE_REMAIN, runCatching { jsonObject[key].asInt }.getOrNull())
                    "EV_BATTERY_TEMP" ->
                        sensors.set(SensorKey.EV_BATTERY_TEMP, runCatching { jsonObject[key].asInt }.getOrNull())
                    "EV_BATTERY_CHARGE" ->
                        sensors.set(SensorKey.EV_BATTERY_CHARGE, runCatching { jsonObject[key].asInt }.getOrNull())
                    "EV_BATTERY_HEALTH" ->
                        sensors.set(SensorKey.EV_BATTERY_HEALTH, runCatching { jsonObject[key].asInt }.getOrNull())
                    "EV_BATTERY_VOLTAGE" ->
                        sensors.set(SensorKey.EV_BATTERY_VOLTAGE, runCatching { jsonObject[key].asInt }.getOrNull())
                    "EV_DRIVE_READY" ->
                        sensors.set(SensorKey.EV_DRIVE_READY, toReady(jsonObject[key]))
                }
            } catch (e: Exception) {
                // ignored
            }
        }
        // Holds whatever keys parsed successfully; failed keys are simply absent.
        sensors
    } catch (e: ParseException) {
        // Only a ParseException escaping the body yields null here.
        null
    }

    /**
     * The match is case-sensitive, so "on" maps to null just like an unknown value.
     */
    private fun fromOnOff(value: JsonElement) =
        when (value.asString) {
            "ON" -> true
            "OFF" -> false
            else -> null
        }

    /**
     * The value is lowercased first, so "READY" and "Ready" both give true; anything other than
     * ready or not_ready gives null.
     */
    private fun toReady(value: JsonElement) =
        when (value.asString.lowercase()) {
            "ready" -> true
            "not_ready" -> false
            else -> null
        }

    /**
     * Never returns null: only "fast", in any case, gives true, and every other string gives
     * false.
     */
    private fun toCharging(value: JsonElement) =
        when (value.asString.lowercase()) {
            "fast" -> true
            else -> false
        }

    /**
     * The match is case-sensitive, and unknown strings map to null.
     */
    private fun toCarLockState(value: String) = when (value) {
        "OPEN" -> CarLockState.OPEN
        "CLOSED" -> CarLockState.CLOSED
        else -> null
    }

    /**
     * Unknown strings map to null, which is distinct from the explicit NOT_SUPPORTED state.
     */
    private fun toWebastoState(value: String) = when (value) {
        "ON" -> WebastoState.ON
        "OFF" -> WebastoState.OFF
        "NOT_SUPPORTED" -> WebastoState.NOT_SUPPORTED
        else -> null
    }

    /**
     * Maps the same strings as fromOnOff and returns the same Boolean or null.
     */
    private fun toHeatingState(value: JsonElement) =
        when (value.asString) {
            "ON" -> true
            "OFF" -> false
            else -> null
        }

    /**
     * Shared by HEATER and the glass, seat, wheel and glass-activation heater keys. Unknown
     * strings give null.
     */
    private fun toHeatState(value: String) = when (value) {
        "ON" -> HeatState.ON
        "OFF" -> HeatState.OFF
        "NOT_SUPPORTED" -> HeatState.NOT_SUPPORTED
        else -> null
    }

    /**
     * Used only for COMBO_MODE. Unknown strings give null.
     */
    private fun toComboState(value: String) = when (value) {
        "ON" -> ComboState.ON
        "OFF" -> ComboState.OFF
        "NOT_SUPPORTED" -> ComboState.NOT_SUPPORTED
        else -> null
    }

    /**
     * Used for every door, the boot, the boot window and the hood: "OPEN" gives true, "CLOSED"
     * gives false, and anything else gives null.
     */
    private fun fromOpenClosed(value: JsonElement) =
        when (value.asString) {
            "OPEN" -> true
            "CLOSED" -> false
            else -> null
        }

    /**
     * Never returns null, because any string not listed, including an empty one, falls back to
     * GuardState.TRANSPORT.
     */
    private fun toGuardState(value: String) = when (value) {
        "SERVICE_STATE_MODE" -> GuardState.SERVICE
        "GUARD_MODE_ON" -> GuardState.GUARD_ON
        "SUPER_GUARD_MODE" -> GuardState.GUARD_SUPER
        "GUARD_MODE_OFF" -> GuardState.GUARD_OFF
        else -> GuardState.TRANSPORT
    }
}
