/*
 * Calls Event's companion from Java: toEvent maps type text to an event, isAlarmEvent marks the
 * alarm types, and toString gives the type text back.
 */
package ru.priridex.key.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventTest {

    @Test
    public void alarmTypesAreToldApartFromOtherEvents() {
        // Two alarm types and one ordinary type, so the check must tell them apart rather than
        // accept any event.
        assertTrue(Event.Companion.isAlarmEvent(Event.Companion.toEvent("SHOCK_ALARM")));
        assertTrue(Event.Companion.isAlarmEvent(Event.Companion.toEvent("HIJACK")));
        assertFalse(Event.Companion.isAlarmEvent(Event.Companion.toEvent("IGNITION_ON")));
        // A push without an event type is no event and no alarm
        assertNull(Event.Companion.toEvent(null));
        assertFalse(Event.Companion.isAlarmEvent(null));
        // The dialog resolves the icon from the event's text
        assertEquals("01D1_WRITE", Event.Companion.toEvent("01D1_WRITE").toString());
    }
}
