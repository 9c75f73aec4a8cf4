/*
 * Pairs a sensor key with a value of any type and makes the pair Parcelable by hand. The key is
 * written as its enum name and the value through writeValue, and Creator reads them back in that
 * order.
 */
package ru.priridex.key.models

import android.os.Parcel
import android.os.Parcelable

import ru.priridex.key.common.SensorKey

/**
 * Модель значения датчика
 */
data class Sensor(
    var key: SensorKey,
    var value: Any? = null
): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key.name)
        dest.writeValue(value)
    }

    class Creator: Parcelable.Creator<Sensor> {
        /**
         * The reads must follow writeToParcel's order. valueOf throws if the stored name matches
         * no SensorKey constant.
         */
        override fun createFromParcel(parcel: Parcel) = Sensor(
            SensorKey.valueOf(parcel.readString()!!), parcel.readValue(Sensor::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<Sensor?>(size)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when it unparcels the object.
         */
        @JvmField val CREATOR: Parcelable.Creator<Sensor> = Creator()
    }
}
