/*
 * Holds driving statistics for one unit along with BaseResponse's status fields; only the two trip
 * dates use a custom adapter, all other fields map by name.
 */
package ru.priridex.sdk.responses;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

import ru.priridex.sdk.serialization.DateTimeUTCSerializerDeSerializer;

public class StatisticResponse extends BaseResponse {
    public int distanceKm;
    public float score;
    public int durationMin;
    public float averageSpeedKmH;
    public float maxSpeedKmH;
    public int numberOfTrips;
    /**
     * Both trip dates go through DateTimeUTCSerializerDeSerializer for reading and writing.
     */
    @JsonAdapter(DateTimeUTCSerializerDeSerializer.class)
    public Date firstTripDate;
    @JsonAdapter(DateTimeUTCSerializerDeSerializer.class)
    public Date lastTripDate;
    public String mainLocation;
    public String unitId;
    public float fuelConsumptionPer100Km;
    public int inCityDistanceKm;
    public int outOfCityDistanceKm;
    public int daytimeDurationMin;
    public int nighttimeDurationMin;
}
