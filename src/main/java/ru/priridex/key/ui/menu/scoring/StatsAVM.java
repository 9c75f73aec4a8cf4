/*
 * Holds trip statistics taken from a StatisticResponse and turns them into the whole numbers and
 * date strings a view shows. The constructor copies one response. To combine several, call addData
 * for each further response and then toAverage with the total count, which turns the sums into
 * per-unit means. The getters truncate float fields to int and format dates as day.month.year.
 */
package ru.priridex.key.ui.menu.scoring;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.priridex.sdk.responses.StatisticResponse;

public class StatsAVM {
    /**
     * A single static formatter is shared by every instance; Locale.US keeps the digits in ASCII
     * whatever the device locale is.
     */
    private static SimpleDateFormat SDF = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    private float averageSpeedKmH;
    private int daytimeDurationMin;
    private int distanceKm;
    private int durationMin;
    private Date firstTripDate;
    private Date lastTripDate;
    private float fuelConsumptionPer100Km;
    private int inCityDistanceKm;
    private float maxSpeedKmH;
    private int nighttimeDurationMin;
    private int numberOfTrips;
    private int outOfCityDistanceKm;
    private float score;
    private String mainLocation;
    private String unitId;

    /**
     * Copies every field, including dates, location and unit id; this is the starting value that
     * addData adds to.
     */
    public StatsAVM(StatisticResponse response) {
        this.averageSpeedKmH = response.averageSpeedKmH;
        this.daytimeDurationMin = response.daytimeDurationMin;
        this.distanceKm = response.distanceKm;
        this.durationMin = response.durationMin;
        this.firstTripDate = response.firstTripDate;
        this.lastTripDate = response.lastTripDate;
        this.fuelConsumptionPer100Km = response.fuelConsumptionPer100Km;
        this.inCityDistanceKm = response.inCityDistanceKm;
        this.maxSpeedKmH = response.maxSpeedKmH;
        this.nighttimeDurationMin = response.nighttimeDurationMin;
        this.numberOfTrips = response.numberOfTrips;
        this.outOfCityDistanceKm = response.outOfCityDistanceKm;
        this.score = response.score;
        this.mainLocation = response.mainLocation;
        this.unitId = response.unitId;
    }

    /**
     * Sums only the numeric fields, so the dates, mainLocation and unitId keep the constructor's
     * values unless the setters replace them; for example, distances 15 and 20 leave distanceKm at
     * 35.
     */
    public void addData(StatisticResponse response) {
        this.averageSpeedKmH += response.averageSpeedKmH;
        this.daytimeDurationMin += response.daytimeDurationMin;
        this.distanceKm += response.distanceKm;
        this.durationMin += response.durationMin;
        this.fuelConsumptionPer100Km += response.fuelConsumptionPer100Km;
        this.inCityDistanceKm += response.inCityDistanceKm;
        this.maxSpeedKmH += response.maxSpeedKmH;
        this.nighttimeDurationMin += response.nighttimeDurationMin;
        this.numberOfTrips += response.numberOfTrips;
        this.outOfCityDistanceKm += response.outOfCityDistanceKm;
        this.score += response.score;
    }

    /**
     * The count should include the constructor's response; for example, distances 15 and 20 sum to
     * 35 and divided by 2 give 17, because int division truncates, while float scores 3.5 and 4.0
     * give 3.75. maxSpeedKmH ends up as the mean of the maxima, not their largest value. With 0,
     * averageSpeedKmH becomes infinite or NaN and the next int division throws
     * ArithmeticException, leaving the other fields undivided.
     */
    public void toAverage(int unitsCount) {
        this.averageSpeedKmH /= unitsCount;
        this.daytimeDurationMin /= unitsCount;
        this.distanceKm /= unitsCount;
        this.durationMin /= unitsCount;
        this.fuelConsumptionPer100Km /= unitsCount;
        this.inCityDistanceKm /= unitsCount;
        this.maxSpeedKmH /= unitsCount;
        this.nighttimeDurationMin /= unitsCount;
        this.numberOfTrips /= unitsCount;
        this.outOfCityDistanceKm /= unitsCount;
        this.score /= unitsCount;
    }

    /**
     * The cast truncates toward zero, so 59.9 is returned as 59.
     */
    public int getAverageSpeedKmH() {
        return (int) averageSpeedKmH;
    }

    public int getDaytimeDurationMin() {
        return daytimeDurationMin;
    }

    public int getDistanceKm() {
        return distanceKm;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public String getFirstTripDate() {
        return SDF.format(firstTripDate);
    }

    public String getLastTripDate() {
        return SDF.format(lastTripDate);
    }

    /**
     * Truncated in the same way, so 7.8 per 100 km is returned as 7.
     */
    public int getFuelConsumptionPer100Km() {
        return (int) fuelConsumptionPer100Km;
    }

    public int getInCityDistanceKm() {
        return inCityDistanceKm;
    }

    public int getMaxSpeedKmH() {
        return (int) maxSpeedKmH;
    }

    public int getNighttimeDurationMin() {
        return nighttimeDurationMin;
    }

    public int getNumberOfTrips() {
        return numberOfTrips;
    }

    public int getOutOfCityDistanceKm() {
        return outOfCityDistanceKm;
    }

    /**
     * A score of 3.75 after averaging is returned as 3.
     */
    public int getScore() {
        return (int) score;
    }

    /**
     * Uses the same truncation as getScore, so 3.75 becomes "3".
     */
    public String getScoreAsString() {
        return String.valueOf((int) score);
    }

    public String getMainLocation() {
        return mainLocation;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Lets the caller set the dates after combining, since addData leaves them at the first
     * response's values.
     */
    public void setFirstTripDate(Date firstTripDate) {
        this.firstTripDate = firstTripDate;
    }

    public void setLastTripDate(Date lastTripDate) {
        this.lastTripDate = lastTripDate;
    }

    /**
     * Returns an empty string when either date is missing; otherwise it returns the two dd.MM.yyyy
     * strings joined by " - ", first trip before last.
     */
    public String getDatePeriod() {
        if (firstTripDate == null || lastTripDate == null) {
            return "";
        }
        return SDF.format(firstTripDate).concat(" - ").concat(SDF.format(lastTripDate));
    }
}
