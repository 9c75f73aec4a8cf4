/*
 * Checks that ReadEventsRequestValidator allows a read request only while the events are loaded
 * and the fragment is visible. Both flags start false, and dropping either one blocks the request
 * again.
 */
package ru.priridex.key.ui.events.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReadEventsRequestValidatorTest {

    @Test
    public void readRequestWaitsForBothVisibilityAndLoadedEvents() {
        ReadEventsRequestValidator validator = new ReadEventsRequestValidator();
        assertFalse(validator.maySendReadRequest());

        validator.setEventsHasLoaded(true);
        assertFalse(validator.maySendReadRequest());

        validator.setFragmentVisibleToUser(true);
        assertTrue(validator.maySendReadRequest());

        validator.setEventsHasLoaded(false);
        assertFalse(validator.maySendReadRequest());
    }
}
