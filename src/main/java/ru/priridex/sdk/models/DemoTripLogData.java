/*
 * Demo trip with an integer distance, a day offset and a time string, reusing TripLogData.Point
 * for its route.
 */
package ru.priridex.sdk.models;

import java.util.List;

public class DemoTripLogData {

    public int distance;
    public int daysAgo;
    public String time;
    public List<TripLogData.Point> points;

    /**
     * Keeps the given points list itself, so later changes to that list show here.
     */
    public DemoTripLogData(final int distance,
                           final int daysAgo,
                           final String time,
                           List<TripLogData.Point> points) {
        this.distance = distance;
        this.daysAgo = daysAgo;
        this.time = time;
        this.points = points;
    }
}
