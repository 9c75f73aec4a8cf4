/*
 * Wraps a latitude in a Double so it can be sent through a Parcel, where it is stored as a single
 * double value.
 */
package ru.priridex.key.ui.car

import android.os.Parcel
import android.os.Parcelable

data class Latitude(val value: Double) : Parcelable {
    /**
     * Reads back the one double that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Latitude> {
        override fun createFromParcel(parcel: Parcel): Latitude {
            return Latitude(parcel)
        }

        override fun newArray(size: Int): Array<Latitude?> {
            return arrayOfNulls(size)
        }
    }
}
