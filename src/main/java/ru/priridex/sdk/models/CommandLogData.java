/*
 * One entry of a unit's command log: its key, code, result and text, plus the moment and location
 * it was recorded.
 */
package ru.priridex.sdk.models;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

import ru.priridex.sdk.serialization.DateTimeUTCSerializerDeSerializer;

@SuppressWarnings("used")
public class CommandLogData extends BaseModel {
    public String unitId;

    public String key;

    public String code;

    public String result;

    public String text;

    /**
     * Gson hands this field to DateTimeUTCSerializerDeSerializer instead of using its default Date
     * format.
     */
    @JsonAdapter(DateTimeUTCSerializerDeSerializer.class)
    public Date date;

    public Location location;

    /**
     * Plain field-by-field constructor; date, location and the strings are stored as the same
     * references that were passed in.
     */
    public CommandLogData(String unitId, String key, String code, String result, String text, Date date, Location location) {
        this.unitId = unitId;
        this.key = key;
        this.code = code;
        this.result = result;
        this.text = text;
        this.date = date;
        this.location = location;
    }

}
