/*
 * Converts between Date and "HH:mm" strings in both directions for Gson. Serialization and
 * deserialization share one static formatter and synchronize on it, so format and parse never
 * interleave. A failed parse gives null.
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

public class TimeSerializerDeSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * No time zone is set, so both directions use the JVM default zone; parsing "07:30" gives
     * 07:30 local time on 1 January 1970, and formatting drops the date part.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.US);

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // Formatting also mutates the formatter's internal calendar, so it needs the same lock as
        // parsing.
        synchronized (SDF) {
            return new JsonPrimitive(SDF.format(src));
        }
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            synchronized (SDF) {
                return SDF.parse(json.getAsString());
            }
        } catch (ParseException pe) {
            return null;
        }
    }
}
