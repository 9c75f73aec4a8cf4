/*
 * Wraps a longitude so it can be put in a Bundle or Intent as a Parcelable.
 */
package ru.priridex.key.ui.car

import android.os.Parcel
import android.os.Parcelable

data class Longitude(val value: Double) : Parcelable {
    /**
     * Reads back the single double that writeToParcel writes, so both must change together if
     * fields are added.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Longitude> {
        override fun createFromParcel(parcel: Parcel): Longitude {
            return Longitude(parcel)
        }

        override fun newArray(size: Int): Array<Longitude?> {
            return arrayOfNulls(size)
        }
    }
}
