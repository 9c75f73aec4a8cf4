/*
 * Turns one TripLogData record into the values a trip row shows: start and end times, travel time,
 * average and top speed, distance, the first and last GPS points, and start and end addresses set
 * later from outside. The constructor fills gaps in the input, orders the points newest first and
 * derives the remaining values from them. Setters let callers replace the points and addresses
 * afterwards. All state travels through a Parcel, written and read in one fixed order.
 */
package ru.priridex.key.ui.events.history.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.priridex.key.ui.car.DGisPoint;
import ru.priridex.key.ui.car.Latitude;
import ru.priridex.key.ui.car.Longitude;
import ru.priridex.key.ui.events.base.BaseEventAVM;
import ru.priridex.sdk.models.TripLogData;

public class HistoryEventAVM extends BaseEventAVM implements Parcelable {

    private long startDate;
    private long endDate;
    private final float averageSpeed;
    private final float distance;
    /**
     * Holds the points newest first once construction ends, and getPoints returns them in that
     * order.
     */
    private final ArrayList<TripLogData.Point> rawPoints;
    private DGisPoint startPoint;
    private DGisPoint endPoint;
    private final long timeInTravel;
    private final float maxSpeed;

    private String startAddress;
    private String endAddress;

    /**
     * A null data.points gives an empty point list.
     */
    public HistoryEventAVM(TripLogData data) {
        super(data.key, data.unitId);
        this.rawPoints = data.points != null ? new ArrayList<>(data.points) : new ArrayList<>();
        // A missing date becomes the current time in milliseconds, so a trip with no end date
        // reads as running up to now.
        this.startDate = (data.startDate != null ? data.startDate : new Date()).getTime();
        this.endDate = (data.endDate != null ? data.endDate : new Date()).getTime();
        // Clamped at zero. With start 5000 and end 2000 the difference is -3000, which is stored
        // as 0; with start 2000 and end 5000 it is 3000 ms.
        this.timeInTravel = Math.max(endDate - startDate, 0);
        this.averageSpeed = data.averageSpeedKmH;
        this.distance = data.distanceKm;

        // Starts at 0, so with no points, or with only negative speeds, maxSpeed stays 0.
        float maxSpeed = 0;
        if (data.points != null) {
            for (TripLogData.Point point : data.points) {
                maxSpeed = Math.max(point.speedKm, maxSpeed);
            }
        }
        this.maxSpeed = maxSpeed;

        // Sorts by timestamp in descending order, so each point needs a non-null date. Points at
        // times 10, 30 and 20 become 30, 20, 10, which makes the last element the oldest (start)
        // and the first the newest (end). Only the copy is reordered, not data.points.
        this.rawPoints.sort((point1, point2) -> Long.signum(point2.date.getTime() - point1.date.getTime()));
        // With no points, both startPoint and endPoint stay null, and hasStartAddress and
        // hasEndAddress then return false.
        if (!this.rawPoints.isEmpty()) {
            TripLogData.Point p1 = this.rawPoints.get(this.rawPoints.size() - 1);
            this.startPoint = new DGisPoint(new Latitude(p1.latitude), new Longitude(p1.longitude));
            TripLogData.Point p2 = this.rawPoints.get(0);
            this.endPoint = new DGisPoint(new Latitude(p2.latitude), new Longitude(p2.longitude));
        }
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Builds a new list of new DGisPoint objects on each call, newest first, so changes to that
     * list do not reach this object.
     */
    public List<DGisPoint> getPoints() {
        ArrayList<DGisPoint> list = new ArrayList<>();
        for (TripLogData.Point point : rawPoints) {
            list.add(new DGisPoint(new Latitude(point.latitude), new Longitude(point.longitude)));
        }
        return list;
    }

    public DGisPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(DGisPoint startPoint) {
        this.startPoint = startPoint;
    }

    public DGisPoint getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(DGisPoint endPoint) {
        this.endPoint = endPoint;
    }

    public long getTimeInTravel() {
        return timeInTravel;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     * True whenever a start point exists, whether or not startAddress has been set.
     */
    public boolean hasStartAddress() {
        return startPoint != null;
    }

    public boolean hasEndAddress() {
        return endPoint != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first. The Parcel constructor reads in exactly this order, so
        // any field added here must be read at the same position there.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.startDate);
        dest.writeLong(this.endDate);
        dest.writeFloat(this.averageSpeed);
        dest.writeFloat(this.distance);
        dest.writeTypedList(this.rawPoints);
        dest.writeParcelable(this.startPoint, flags);
        dest.writeParcelable(this.endPoint, flags);
        dest.writeLong(this.timeInTravel);
        dest.writeFloat(this.maxSpeed);
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
    }

    protected HistoryEventAVM(Parcel in) {
        super(in);
        this.startDate = in.readLong();
        this.endDate = in.readLong();
        this.averageSpeed = in.readFloat();
        this.distance = in.readFloat();
        // Rebuilds the points with the point type's CREATOR, matching writeTypedList; the order is
        // kept, so the list stays newest first.
        this.rawPoints = in.createTypedArrayList(TripLogData.Point.CREATOR);
        this.startPoint = in.readParcelable(DGisPoint.class.getClassLoader());
        this.endPoint = in.readParcelable(DGisPoint.class.getClassLoader());
        this.timeInTravel = in.readLong();
        this.maxSpeed = in.readFloat();
        this.startAddress = in.readString();
        this.endAddress = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<HistoryEventAVM> CREATOR = new Parcelable.Creator<HistoryEventAVM>() {
        @Override
        public HistoryEventAVM createFromParcel(Parcel source) {
            return new HistoryEventAVM(source);
        }

        @Override
        public HistoryEventAVM[] newArray(int size) {
            return new HistoryEventAVM[size];
        }
    };
}
