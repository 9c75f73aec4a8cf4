/*
 * Holds a latitude and a longitude set by the constructor; both fields stay public and writable.
 */
package ru.priridex.sdk.models;

/**
 * A point where a logged event or command happened.
 */
public class Location {
    public double latitude;
    public double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
