/*
 * Plain fields for one position report; the date stays raw text here, and numbers left unset read
 * 0.
 */
package ru.priridex.sdk.responses;

/**
 * The car's last known position (unit/location), also built from a pushed trip point.
 */
public class LocationResponse {
    public String date;
    public double latitude;
    public double longitude;
    public double speedKm;
    public double course;
    public String unitId;
}
