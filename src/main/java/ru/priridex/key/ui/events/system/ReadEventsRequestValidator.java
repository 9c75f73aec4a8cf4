/*
 * Holds two flags, both false at start, and allows a read request only while the fragment is
 * visible and its events have loaded. For example, a visible fragment whose events are still
 * loading gives false.
 */
package ru.priridex.key.ui.events.system;

public class ReadEventsRequestValidator {
    private boolean isFragmentVisibleToUser = false;
    private boolean isEventsHasLoaded = false;

    public void setFragmentVisibleToUser(boolean fragmentVisibleToUser) {
        isFragmentVisibleToUser = fragmentVisibleToUser;
    }

    public void setEventsHasLoaded(boolean eventsHasLoaded) {
        isEventsHasLoaded = eventsHasLoaded;
    }

    public boolean maySendReadRequest() {
        return isFragmentVisibleToUser && isEventsHasLoaded;
    }
}
