/*
 * Parses a UTC date-time string such as "2020-05-01T10:00:00" into a Date for Gson. A single
 * static formatter, set to UTC once at class load, is reused under its own lock. Unparseable input
 * quietly becomes null, with nothing logged.
 */
package ru.priridex.sdk.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUTCWithoutMillisDeSerializer implements JsonDeserializer<Date> {

    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    static {
        // Without this the text would be read in the JVM default zone, shifting every instant by
        // that zone's offset.
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Shared static SimpleDateFormat is not thread-safe, so access is serialised
            // across concurrent deserialisations.
            synchronized (SDF) {
                return SDF.parse(json.getAsString());
            }
        } catch (ParseException pe) {
            // Silent null: a bad value is indistinguishable from a missing one to the caller.
            return null;
        }
    }
}
