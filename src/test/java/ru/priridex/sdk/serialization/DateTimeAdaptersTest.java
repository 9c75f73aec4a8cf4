/*
 * Checks the Gson date adapters. CommandLogData's date is read as UTC,
 * DateTimeUTCSerializerDeSerializer writes UTC text, DateTimeSerializerDeSerializer writes and
 * reads local wall-clock text, and unreadable text reads as null. Each test moves the default zone
 * to Asia/Vladivostok and restores it afterwards, so mixing up the zones shows up as a shifted
 * hour.
 */
package ru.priridex.sdk.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.priridex.sdk.models.CommandLogData;

public class DateTimeAdaptersTest {
    private TimeZone saved;

    @Before
    public void farFromUtc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Vladivostok"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void logRecordDatesAreReadAsUtc() {
        // The text carries no zone, yet it must come out as 10:15:30 UTC, not Vladivostok time.
        CommandLogData data = new Gson().fromJson("{\"code\":\"GUARD_ON\",\"date\":\"2024-03-01T10:15:30\"}", CommandLogData.class);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2024, Calendar.MARCH, 1, 10, 15, 30);
        assertEquals(utc.getTime(), data.date);
    }

    @Test
    public void utcAdapterWritesUtcWhateverTheDeviceZone() {
        Date epoch = new Date(0);
        // Date 0 is midnight UTC. With the device zone ahead of UTC, local formatting would give a
        // later hour.
        assertEquals("\"1970-01-01T00:00:00\"",
                new DateTimeUTCSerializerDeSerializer().serialize(epoch, Date.class, null).toString());
    }

    @Test
    public void localAdapterKeepsTheWallClockTime() {
        DateTimeSerializerDeSerializer adapter = new DateTimeSerializerDeSerializer();
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(2024, Calendar.MARCH, 1, 7, 30, 0);
        String text = adapter.serialize(local.getTime(), Date.class, null).getAsString();
        assertEquals("2024-03-01T07:30:00", text);
        // Reading the text back must give the same instant, so writing and reading have to use the
        // same zone.
        assertEquals(local.getTime(), adapter.deserialize(new com.google.gson.JsonPrimitive(text), Date.class, null));
    }

    @Test
    public void unreadableTextGivesNull() {
        assertNull(new DateTimeUTCSerializerDeSerializer().deserialize(new com.google.gson.JsonPrimitive("yesterday"), Date.class, null));
    }
}
