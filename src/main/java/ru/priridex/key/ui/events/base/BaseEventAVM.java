/*
 * Holds one event's key and unit id as a list item and carries them between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order, key then
 * unitId. Equality and hash code use only the key, so indexOf, remove and removeAll in the adapter
 * and presenter match events by key alone.
 */
package ru.priridex.key.ui.events.base;

import android.os.Parcel;
import android.os.Parcelable;

import ru.priridex.key.ui.base.adapter.BaseAVM;

/**
 * AdapterViewModel события.
 */
public class BaseEventAVM extends BaseAVM implements Parcelable {
    private final String key;
    private final String unitId;

    public BaseEventAVM(String key, String unitId) {
        this.key = key;
        this.unitId = unitId;
    }

    public String getKey() {
        return key;
    }

    public String getUnitId() {
        return unitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(unitId);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; swapping the two reads would swap
     * key and unitId.
     */
    protected BaseEventAVM(Parcel in) {
        key = in.readString();
        unitId = in.readString();
    }

    public static final Parcelable.Creator<BaseEventAVM> CREATOR = new Parcelable.Creator<BaseEventAVM>() {
        @Override
        public BaseEventAVM createFromParcel(Parcel source) {
            return new BaseEventAVM(source);
        }

        @Override
        public BaseEventAVM[] newArray(int size) {
            return new BaseEventAVM[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseEventAVM baseEventAVM = (BaseEventAVM) o;
        // unitId is ignored, so two events with the same key and different units count as equal;
        // key must be non-null here and in hashCode.
        return key.equals(baseEventAVM.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
