/*
 * Holds what one alarm event row needs: event code, icon and background resources, title, date and
 * time strings, coordinates, the unread flag and a resolved address. Code, resources and texts are
 * final. Coordinates, unread and address can change later, and address is set only through
 * setAddress. writeToParcel writes the base part first and then each field in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is what Android uses to
 * rebuild the object.
 */
package ru.priridex.key.ui.events.system.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import ru.priridex.key.ui.events.base.BaseEventAVM;

/**
 * List row model for one alarm/system event; it is Parcelable so the detail screen can receive it.
 * The key and unit id also go to the base class.
 */
public class SystemEventAVM extends BaseEventAVM implements Parcelable {

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray only allocates an
     * array.
     */
    public static final Creator<SystemEventAVM> CREATOR = new Creator<SystemEventAVM>() {
        @Override
        public SystemEventAVM createFromParcel(Parcel in) {
            return new SystemEventAVM(in);
        }

        @Override
        public SystemEventAVM[] newArray(int size) {
            return new SystemEventAVM[size];
        }
    };
    private final String eventCode;
    private final int iconResId;
    private final int backgroundResId;
    private final String title;
    private final String date;
    private final String time;
    private double latitude;
    private double longitude;
    private boolean unread;
    /**
     * Not part of the public constructor, so it stays null until setAddress is called. It is still
     * parcelled, so a resolved address travels with the object.
     */
    private String address;

    public SystemEventAVM(String unitId, String key, String eventCode,
                          int iconResId, int backgroundResId, String title,
                          String date, String time,
                          double latitude, double longitude, boolean unread) {
        // The base constructor takes key first and then unitId, the reverse of this constructor's
        // argument order.
        super(key, unitId);
        this.eventCode = eventCode;
        this.iconResId = iconResId;
        this.backgroundResId = backgroundResId;
        this.title = title;
        this.date = date;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.unread = unread;
    }

    public String getEventCode() {
        return eventCode;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDateTime() {
        // Two spaces separate date and time, the same as in the command rows.
        return date + "  " + time;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Events without a location come with 0,0 (see SystemPresenter), and the detail screen hides
     * its map on a zero in either coordinate; the same rule decides whether the row shows an address.
     */
    public boolean hasAddress() {
        // For example, (55.7, 37.6) gives true, while (55.7, 0.0) or (0.0, 0.0) gives false.
        return latitude != 0d && longitude != 0d;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the Parcel constructor reads them first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(eventCode);
        dest.writeInt(iconResId);
        dest.writeInt(backgroundResId);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // unread is stored as a single byte, 1 or 0; on reading, any nonzero byte means true.
        dest.writeByte((byte) (unread ? 1 : 0));
        // address may be null here; writeString accepts null and readString returns it as null.
        dest.writeString(address);
    }

    protected SystemEventAVM(Parcel in) {
        // Reads must mirror writeToParcel exactly, so a new field has to go at the same position
        // in both methods.
        super(in);
        eventCode = in.readString();
        iconResId = in.readInt();
        backgroundResId = in.readInt();
        title = in.readString();
        date = in.readString();
        time = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        unread = in.readByte() != 0;
        address = in.readString();
    }
}
