/*
 * Demo log record that uses a day offset and a time string instead of a Date.
 */
package ru.priridex.sdk.models;

public class DemoCommandLogData {
    public int daysAgo;

    public String time;

    public String result;

    public String text;

    public Location location;

    public String code;
}
