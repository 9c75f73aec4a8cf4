/*
 * Maps sensor keys to values, with JSON handled by SensorsSerializer.
 */
package ru.priridex.key.models

import com.google.gson.annotations.JsonAdapter

import ru.priridex.key.api.serialization.SensorsSerializer
import ru.priridex.key.common.SensorKey

/**
 * Модель значений датчиков
 */
@JsonAdapter(SensorsSerializer::class)
class Sensors: HashMap<SensorKey, Any>() {
    fun set(key: SensorKey, value: Any?) {
        // A null value is ignored, so any existing entry for the key stays as it is.
        if (value != null) {
            put(key, value)
        }
    }
}
