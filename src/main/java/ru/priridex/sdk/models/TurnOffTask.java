/*
 * Request body that pairs a unit id with a toDate, which Gson writes through
 * DateTimeSerializerDeSerializer instead of its default format.
 */
package ru.priridex.sdk.models;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

import ru.priridex.sdk.serialization.DateTimeSerializerDeSerializer;

@SuppressWarnings({"CanBeFinal", "used"})
public class TurnOffTask {
    public String unitId;

    @JsonAdapter(DateTimeSerializerDeSerializer.class)
    public Date toDate;
}
