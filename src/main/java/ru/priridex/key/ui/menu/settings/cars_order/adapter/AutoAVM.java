/*
 * Extends CarAVM with one extra string, the guard unit's statuses sim1 value, and carries it
 * through Parcel round trips after the fields CarAVM writes.
 */
package ru.priridex.key.ui.menu.settings.cars_order.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.sdk.models.SecurityObject;

public class AutoAVM extends CarAVM {
    private final String balanceSim1;

    public AutoAVM(SecurityObject securityObject) {
        super(securityObject);
        // Falls back to "0" when statuses is null or sim1 is null or empty, so objects built from
        // a SecurityObject never hold null here; for example sim1 "" gives "0".
        if (securityObject.getGuardUnit().statuses != null &&
                securityObject.getGuardUnit().statuses.sim1 != null &&
                !TextUtils.isEmpty(securityObject.getGuardUnit().statuses.sim1)) {
            balanceSim1 = securityObject.getGuardUnit().statuses.sim1;
        } else {
            balanceSim1 = "0";
        }
    }

    public String getBalanceSim1() {
        return balanceSim1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: super's fields go first, and the Parcel constructor reads them back in
        // the same order before reading balanceSim1.
        super.writeToParcel(dest, flags);
        dest.writeString(this.balanceSim1);
    }

    protected AutoAVM(Parcel in) {
        super(in);
        this.balanceSim1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoAVM> CREATOR = new Parcelable.Creator<AutoAVM>() {
        @Override
        public AutoAVM createFromParcel(Parcel source) {
            return new AutoAVM(source);
        }

        @Override
        public AutoAVM[] newArray(int size) {
            return new AutoAVM[size];
        }
    };
}
