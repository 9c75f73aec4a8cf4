/*
 * Pairs a required unit id with an optional target date.
 */
package ru.priridex.key.api.responses

import com.google.gson.annotations.JsonAdapter

import java.util.Date

import ru.priridex.sdk.serialization.DateTimeSerializerDeSerializer

data class DateTask(
    var unitId: String,
    @JsonAdapter(DateTimeSerializerDeSerializer::class)
    var toDate: Date? = null
)
