/*
 * Parcelable list item for one auto-start entry: a time, a zone id, a name, the weekday names it
 * repeats on and an active flag, plus an enabled flag that the row uses to lock its switch and
 * swipe. Items are built from the SDK AutoStart model or from field values, can be copied, and
 * take new values through update, which keeps the existing zoneId.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.models.AutoStart;

public class AutoStartAVM extends BaseAVM implements Parcelable {

    private Date date;
    private String zoneId;
    private String name;
    private List<String> days;
    private boolean active;
    /**
     * Stays true unless set, copied or read from a parcel; AutoStartVH uses it to enable the row
     * and its swipe.
     */
    private boolean enabled = true;

    /**
     * Reads in the order writeToParcel writes: time (-1 for a null date), name, days, active,
     * enabled; zoneId is not in the parcel, so it stays null after restore.
     */
    protected AutoStartAVM(Parcel in) {
        long time = in.readLong();
        this.date = time == -1 ? null : new Date(time);
        this.name = in.readString();
        this.days = in.createStringArrayList();
        this.active = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }


    public static final Creator<AutoStartAVM> CREATOR = new Creator<AutoStartAVM>() {
        @Override
        public AutoStartAVM createFromParcel(Parcel in) {
            return new AutoStartAVM(in);
        }

        @Override
        public AutoStartAVM[] newArray(int size) {
            return new AutoStartAVM[size];
        }
    };

    public AutoStartAVM(Date date, String zoneId, String name, List<String> days, boolean active) {
        this.date = date;
        this.zoneId = zoneId;
        this.name = name;
        this.days = days;
        this.active = active;
    }

    public AutoStartAVM(AutoStartAVM autoStart) {
        this.date = autoStart.date;
        this.zoneId = autoStart.zoneId;
        this.name = autoStart.name;
        // Days are copied into a new list, so editing the copy's days leaves the source untouched;
        // the source's days must not be null.
        this.days = new ArrayList<>(autoStart.days);
        this.active = autoStart.active;
        this.enabled = autoStart.enabled;
    }

    /**
     * The SDK model carries no name, so an empty name is used.
     */
    public AutoStartAVM(AutoStart autoStart){
        this(autoStart.getTime(), autoStart.zoneId, "", autoStart.daysOfWeek, autoStart.active);
    }

    public AutoStartAVM(Date date, String name, List<String> days, boolean active) {
        this(date, null, name, days, active);
    }

    public void update(AutoStartAVM autoStart){
        this.date = autoStart.date;
        this.name = autoStart.name;
        this.days = new ArrayList<>(autoStart.days);
        this.active = autoStart.active;
        this.enabled = autoStart.enabled;
    }

    /**
     * Unlike update(AutoStartAVM), this keeps the given days list itself rather than a copy;
     * neither overload changes zoneId.
     */
    public void update(AutoStartAVM autoStart, List<String> days){
        this.date = autoStart.date;
        this.name = autoStart.name;
        this.days = days;
        this.active = autoStart.active;
        this.enabled = autoStart.enabled;
    }

    public Date getDate() {
        return date;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getName() {
        return name;
    }

    public List<String> getDays() {
        return days;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Needs a non-null date; the id is its epoch milliseconds, so two items at the same instant
     * share an id.
     */
    public long getId() {
        return date.getTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeString(name);
        dest.writeStringList(days);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
