/*
 * Carries a vin with an optional position for a reaction task.
 */
package ru.priridex.sdk.requests;

public class ReactionTaskRequest {
    public double longitude;
    public double latitude;
    public String vin;

    /**
     * Coordinates stay at Java's default 0.0, the same values a real position at 0, 0 would give.
     */
    public ReactionTaskRequest(String vin) {
        this.vin = vin;
    }

    public ReactionTaskRequest(double longitude, double latitude, String vin) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.vin = vin;
    }
}
