/*
 * Turns a JSON string holding a UTC date and time without a zone suffix into a java.util.Date;
 * Gson calls deserialize for each value of the registered type. One formatter is shared by every
 * call and instance, so each parse takes its lock. A malformed value is logged and yields null
 * instead of failing the whole parse.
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

public class DateTimeUTCDeserializer implements JsonDeserializer<Date> {

    /**
     * The pattern has no fraction or zone field; parse reads from the start and ignores trailing
     * text, so "2020-05-01T10:00:00.123Z" still gives 10:00:00 UTC.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    static {
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // SimpleDateFormat is not thread-safe; this shared static instance is used under
            // its own lock so Gson may run on several threads.
            synchronized (SDF) {
                return SDF.parse(json.getAsString());
            }
        } catch (ParseException pe) {
            // On failure the trace goes to standard error and the field ends up null, so callers
            // must handle null dates.
            pe.printStackTrace();
            return null;
        }
    }
}
