/*
 * Trip record for a unit: average speed, distance, start and end times, and the route as a list of
 * Points. The trip dates use a UTC adapter without milliseconds, while each Point's date uses
 * DateTimeUTCDeserializer. Point also implements Parcelable so routes can pass through an Android
 * Parcel, and its write and read orders must match field for field.
 */
package ru.priridex.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;
import java.util.List;

import ru.priridex.sdk.serialization.DateTimeUTCDeserializer;
import ru.priridex.sdk.serialization.DateTimeUTCWithoutMillisDeSerializer;

@SuppressWarnings("used")
public class TripLogData extends BaseModel {
    public String unitId;

    public String key;

    public float averageSpeedKmH;

    public float distanceKm;

    /**
     * Start and end dates go through DateTimeUTCWithoutMillisDeSerializer, which is a different
     * adapter from the one on the points' dates.
     */
    @JsonAdapter(DateTimeUTCWithoutMillisDeSerializer.class)
    public Date startDate;

    @JsonAdapter(DateTimeUTCWithoutMillisDeSerializer.class)
    public Date endDate;

    public List<Point> points;

    public TripLogData(String unitId, String key, float averageSpeedKmH, float distanceKm, Date startDate, Date endDate, List<TripLogData.Point> points) {
        this.unitId = unitId;
        this.key = key;
        this.averageSpeedKmH = averageSpeedKmH;
        this.distanceKm = distanceKm;
        this.startDate = startDate;
        this.endDate = endDate;
        this.points = points;
    }

    /**
     * Route sample; it is static, so it can be built without an enclosing TripLogData, as
     * Parcelable requires.
     */
    public static class Point implements Parcelable {
        public Point(final double latitude, final double longitude, final float course, final float speedKm, final Date date) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.course = course;
            this.speedKm = speedKm;
            this.date = date;
        }

        public double latitude;

        public double longitude;

        public float course;

        public float speedKm;

        @JsonAdapter(DateTimeUTCDeserializer.class)
        public Date date;

        /**
         * Reads in exactly the order that writeToParcel writes: two doubles, two floats, then the
         * date as epoch milliseconds. Adding or reordering a field means changing both methods.
         */
        protected Point(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
            course = in.readFloat();
            speedKm = in.readFloat();
            // The date always comes back as a Date, because a long is always written for it.
            date = new Date(in.readLong());
        }

        /**
         * Android looks up this static CREATOR field to rebuild Points and arrays of Points from a
         * Parcel.
         */
        public static final Creator<Point> CREATOR = new Creator<Point>() {
            @Override
            public Point createFromParcel(Parcel in) {
                return new Point(in);
            }

            @Override
            public Point[] newArray(int size) {
                return new Point[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeFloat(course);
            dest.writeFloat(speedKm);
            // date must be non-null here, because getTime is called on it.
            dest.writeLong(date.getTime());
        }

    }
}
