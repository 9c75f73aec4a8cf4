/*
 * Converts a unit's parameter bundle between Gson JSON and UnitParamBundle. Reading walks the
 * "params" array, builds a typed UnitParam for each name matching the constants in UnitParams.kt,
 * and fills the bundle's map. Writing flattens the map back to name/type/value objects. The two
 * directions differ: the written form adds a type tag and drops supported values, limits and the
 * configuration flag.
 */
package ru.priridex.key.api.models

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import ru.priridex.key.ui.menu.car.settings.unit.AuthType

class UnitParamSerializer : JsonDeserializer<UnitParamBundle>,
                            JsonSerializer<UnitParamBundle> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UnitParamBundle? {
        try {
            val jObject = json.asJsonObject
            // The map is created mutable because the loop below casts bundle.params to MutableMap
            // to fill it.
            val bundle = UnitParamBundle(jObject["unitId"].asString, mutableMapOf())
            val jParams = jObject["params"].asJsonArray

            for (jParam in jParams) {
                val paramsDict = jParam.asJsonObject

                // Parameters explicitly marked as unsupported are skipped
                if (paramsDict["supportedInConfiguration"]?.asBoolean != false) {
                    // A missing supportedInConfiguration flag counts as supported, since null !=
                    // false. Names not matched below give null and are dropped.
                    val unitUpdate: UnitParam<*>? = when (paramsDict["name"].asString) {
                        DONGLE_POWER_KEY, AUTO_START_DURATION_KEY -> {
                            // A missing value becomes 0.
                            val value = paramsDict["value"]?.asLong ?: 0L
                            val supportedValues = try {
                                val valuesSet = mutableSetOf<Long>()

                                // One non-numeric element discards the whole set, leaving null,
                                // and so does a missing array.
                                paramsDict["supportedValues"].asJsonArray.forEach {
                                    valuesSet.add(it.asLong)
                                }

                                valuesSet
                            } catch (e: Throwable) {
                                null
                            }

                            // The same read value fills both of the first two arguments. min and
                            // max become null when absent or not numeric.
                            UnitParamLong(value, value,
                                    paramsDict["supportedInConfiguration"]?.asBoolean ?: false,
                                    supportedValues,
                                    try { paramsDict["min"].asLong } catch (e: Throwable) { null },
                                    try { paramsDict["max"].asLong } catch (e: Throwable) { null }
                            )
                        }

                        LOCK_KEY, PANIC_LIGHTING_HORN_KEY -> {
                            val value: Boolean = paramsDict["value"]?.asBoolean ?: false
                            // Here a missing flag yields false, even though the parameter passed
                            // the filter above.
                            val updateAllowed: Boolean =  paramsDict["supportedInConfiguration"]?.asBoolean ?: false
                            UnitParamBoolean(value, value, updateAllowed)
                        }

                        AUTH_TYPE_COMMON -> {
                            val value = AuthType.safeValueOf(paramsDict["value"].asString)
                            val supportedValues = try {
                                val setValues = mutableSetOf<AuthType>()

                                for (e in paramsDict["supportedValues"].asJsonArray) {
                                    // Unlike the long set, each unrecognised name is skipped on
                                    // its own and the valid ones are kept. Only a missing array
                                    // gives null.
                                    try { setValues.add(AuthType.valueOf(e.asString)) } catch (e: Throwable) {}
                                }
                                setValues
                            } catch (e: Throwable) {
                                null
                            }

                            UnitParamAuth(value, value, paramsDict["supportedInConfiguration"]?.asBoolean ?: false, supportedValues)
                        }
                        else -> null
                    }
                    // A duplicate name overwrites the earlier entry.
                    unitUpdate?.let {
                        (bundle.params as MutableMap<String, UnitParam<*>>)[paramsDict["name"].asString] = unitUpdate
                    }
                }
            }
            return bundle
        } catch (e: ParseException) {
            return null
        }
    }

    override fun serialize(src: UnitParamBundle?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val result = JsonObject()

        // A null bundle yields an empty JSON object.
        src?.let {
            val unitParams = JsonArray()
            src.params.forEach {
                val param = JsonObject()
                param.addProperty("name", it.key)

                // Each cast must match the value type stored for that key, and any other key must
                // hold a String. For example, LOCK_KEY with true becomes
                // {"name":"HANDS_FREE","type":"boolean","value":true}.
                when (it.key) {
                    LOCK_KEY, PANIC_LIGHTING_HORN_KEY -> {
                        param.addProperty("type", "boolean")
                        param.addProperty("value", it.value.value as Boolean)
                    }
                    DONGLE_POWER_KEY, AUTO_START_DURATION_KEY -> {
                        param.addProperty("type", "long")
                        param.addProperty("value", it.value.value as Long)
                    }

                    AUTH_TYPE_COMMON -> {
                        param.addProperty("type", "string")
                        param.addProperty("value", (it.value.value as AuthType).toString())
                    }
                    else -> {
                        param.addProperty("type", "string")
                        param.addProperty("value", it.value.value as String)
                    }
                }

                unitParams.add(param)
            }

            result.addProperty("unitId", src.unitId)
            result.add("params", unitParams)
        }

        return result
    }
}
