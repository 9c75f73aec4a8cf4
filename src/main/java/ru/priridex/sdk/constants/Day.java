/*
 * Plain string constants rather than an enum, compared as text with the server's day names;
 * daysOrder fixes the order in which days are displayed.
 */
package ru.priridex.sdk.constants;

/**
 * Days of the week as the server names them in auto-start schedules, and the order the app shows
 * them in (Monday first).
 */
public final class Day {
    public static final String MONDAY = "MONDAY";
    public static final String TUESDAY = "TUESDAY";
    public static final String WEDNESDAY = "WEDNESDAY";
    public static final String THURSDAY = "THURSDAY";
    public static final String FRIDAY = "FRIDAY";
    public static final String SATURDAY = "SATURDAY";
    public static final String SUNDAY = "SUNDAY";

    /**
     * A day's index in this array is its display rank: MONDAY is 0, FRIDAY 4 and SUNDAY 6.
     */
    public static final String[] daysOrder = {MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY};

    private Day() {
    }
}
