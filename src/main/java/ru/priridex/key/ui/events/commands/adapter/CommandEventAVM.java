/*
 * Holds one command event's display data (unit, type, icon and colour resource ids, title, date,
 * time, state, coordinates and address) and carries it between screens as a Parcelable. The public
 * constructor fills it from plain values, and the Parcel constructor rebuilds it from what
 * writeToParcel wrote, so both must handle the same fields in the same order. Only the coordinates
 * and the address can change, so an address can be filled in after the object is built.
 */
package ru.priridex.key.ui.events.commands.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import ru.priridex.key.R;
import ru.priridex.key.ui.events.base.BaseEventAVM;

public class CommandEventAVM extends BaseEventAVM implements Parcelable {

    public static final Creator<CommandEventAVM> CREATOR = new Creator<CommandEventAVM>() {
        @Override
        public CommandEventAVM createFromParcel(Parcel in) {
            return new CommandEventAVM(in);
        }

        @Override
        public CommandEventAVM[] newArray(int size) {
            return new CommandEventAVM[size];
        }
    };
    /**
     * Kept here as well as passed to the base constructor, and getUnitId answers from this copy.
     */
    private final String unitId;
    private final String type;
    private final int iconResId;
    private final int iconBackgroundResId;
    private final String title;
    private final int stateColorResId;
    private final String date;
    private final String time;
    private final int stateResId;
    private double latitude;
    private double longitude;
    private String address;

    public CommandEventAVM(String unitId, String key, String type,
                           int iconResId, String title, int stateColorResId,
                           String date, String time,
                           String address, int stateResId, double latitude, double longitude) {
        super(key, unitId);
        this.unitId = unitId;
        this.type = type;
        this.iconResId = iconResId;
        // Not a constructor argument, so every event built from values gets the default
        // background, while a parcelled one keeps whatever value was written.
        this.iconBackgroundResId = R.color.background_default;
        this.title = title;
        this.stateColorResId = stateColorResId;
        this.date = date;
        this.time = time;
        this.address = address;
        this.stateResId = stateResId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    public String getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconBackgroundResId() {
        return iconBackgroundResId;
    }

    public String getTitle() {
        return title;
    }

    public int getStateColorResId() {
        return stateColorResId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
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
     * True only when both coordinates are strictly positive: 55.75 and 37.62 give true, while 0 or
     * any negative value such as -0.1 gives false. The address string itself is not checked.
     */
    public boolean hasAddress() {
        return (latitude > 0 && longitude > 0);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStateResId() {
        return stateResId;
    }

    /**
     * Joins the two parts with two spaces, so date "D" and time "T" give "D  T". A null part
     * appears as "null".
     */
    public String getDateTime() {
        return date + "  " + time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the super(in) call in the Parcel constructor. Each later
        // field must keep this exact order and type, because a Parcel is read back by position.
        super.writeToParcel(dest, flags);
        dest.writeString(unitId);
        dest.writeString(type);
        dest.writeInt(iconResId);
        dest.writeInt(iconBackgroundResId);
        dest.writeString(title);
        dest.writeInt(stateColorResId);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeInt(stateResId);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A new field must be added at the same
     * position in both methods.
     */
    protected CommandEventAVM(Parcel in) {
        super(in);
        unitId = in.readString();
        type = in.readString();
        iconResId = in.readInt();
        iconBackgroundResId = in.readInt();
        title = in.readString();
        stateColorResId = in.readInt();
        date = in.readString();
        time = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
        stateResId = in.readInt();
    }

    /**
     * Groups the command type names as String constants on an annotation type, and each value
     * equals its constant's name.
     */
    public @interface CommandEventType {
        String ENGINE_OFF = "ENGINE_OFF";
        String ENGINE_ON = "ENGINE_ON";
        String LIGHT_ON = "LIGHT_ON";
        String LOCK_OFF = "LOCK_OFF";
        String LOCK_ON = "LOCK_ON";
        String OPEN_TRUNK = "OPEN_TRUNK";
        String PANIC_OFF = "PANIC_OFF";
        String PANIC_ON = "PANIC_ON";
        String SIGNAL_OFF = "SIGNAL_OFF";
        String SIGNAL_ON = "SIGNAL_ON";
        String LOCATION = "LOCATION";
    }

}
