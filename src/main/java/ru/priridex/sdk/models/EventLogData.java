/*
 * Event log entry for a unit: key, code, text, moment, location and a read flag.
 */
package ru.priridex.sdk.models;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

import ru.priridex.sdk.serialization.DateTimeUTCDeserializer;

public class EventLogData {
    public String unitId;

    public String key;

    public String code;

    public String text;

    /**
     * Gson handles this field through DateTimeUTCDeserializer, which is a different adapter from
     * the one on CommandLogData's date.
     */
    @JsonAdapter(DateTimeUTCDeserializer.class)
    public Date date;

    public Location location;

    public boolean unread;

    public EventLogData(String unitId, String key, String code, String text, Date date, Location location, boolean unread) {
        this.unitId = unitId;
        this.key = key;
        this.code = code;
        this.text = text;
        this.date = date;
        this.location = location;
        this.unread = unread;
    }
}
