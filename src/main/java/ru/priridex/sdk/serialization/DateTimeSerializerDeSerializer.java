/*
 * Converts Date values to and from text with a fixed pattern in the device's default zone. A new
 * formatter is made on every call, and text that cannot be parsed yields null rather than an
 * exception.
 */
package ru.priridex.sdk.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date-time fields in the device's own zone (task times the user picked): written and read as local wall-clock text, so a round trip keeps the minute the user chose.
 */
public class DateTimeSerializerDeSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * The pattern has no fraction or zone, so 10:15:30.750 is written as 10:15:30 and reads back
     * as .000.
     */
    static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /** A new formatter each call: SimpleDateFormat is not thread-safe and Gson runs on several threads. */
    private static SimpleDateFormat format() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.US);
        // The zone is read on every call, so text written before a zone change reads back shifted
        // by the difference between the zones.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf;
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(format().format(src));
    }

    /** Reads a leading prefix, so trailing milliseconds or an offset are ignored; unreadable text gives null. */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return format().parse(json.getAsString());
        } catch (ParseException pe) {
            return null;
        }
    }
}
