/*
 * Demo event record that gives its moment as a day offset plus a time string, and its position as
 * raw latitude and longitude rather than a Location.
 */
package ru.priridex.sdk.models;

public class DemoEventLogData {
    public String code;
    public int daysAgo;
    public String time;
    public String text;
    public double latitude;
    public double longitude;

    /**
     * Stores each argument unchanged; nothing here checks the coordinate ranges or the time
     * format.
     */
    public DemoEventLogData(final String code,
                            final int daysAgo,
                            final String time,
                            final String text,
                            final double latitude,
                            final double longitude) {
        this.code = code;
        this.daysAgo = daysAgo;
        this.time = time;
        this.text = text;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
