/*
 * A map point that can be sent through a Parcel, made of separate parcelable Latitude and
 * Longitude wrappers. Each coordinate is written and read as a nested parcelable, latitude first
 * and then longitude.
 */
package ru.priridex.key.ui.car

import android.os.Parcel
import android.os.Parcelable

data class DGisPoint(val latitude: Latitude, val longitude: Longitude) : Parcelable {
    /**
     * The reads must follow the order used in writeToParcel. A missing nested value fails at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Latitude::class.java.classLoader)!!,
        parcel.readParcelable(Longitude::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(latitude, flags)
        parcel.writeParcelable(longitude, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DGisPoint> {
        override fun createFromParcel(parcel: Parcel): DGisPoint {
            return DGisPoint(parcel)
        }

        override fun newArray(size: Int): Array<DGisPoint?> {
            return arrayOfNulls(size)
        }
    }
}
