/*
 * Holds one car's data for the menu, built either from a SecurityObject or from a Parcel. Equality
 * and hashing use unitId alone, and sorting uses order. getName prefers the user's clientName and
 * falls back to brand and model. The Parcel carries every field except mac and uiSettings, so
 * after a round trip these are null and empty.
 */
package ru.priridex.key.ui.menu.car

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import ru.priridex.key.ui.base.adapter.BaseAVM
import ru.priridex.key.ui.car.DGisPoint
import ru.priridex.sdk.models.SecurityObject

open class CarAVM : BaseAVM, Parcelable, Comparable<CarAVM> {

    lateinit var unitId: String
    lateinit var vin: String
    var brandName: String? = null
    var modelName: String? = null
    var plateNumber: String? = null
    var order = 0
    var isGuarantyMode = false
    /**
     * Each constructor assigns modeState exactly once.
     */
    val modeState: String?
    lateinit var clientName: String
    /**
     * The SecurityObject constructor leaves date at 0 and geoPoint at null; both are still carried
     * through the Parcel.
     */
    var date: Long = 0

    var uiSettings: List<String> = emptyList()

    var geoPoint: DGisPoint? = null
    var mac: String? = null
    var valetButtonStatus: String? = ""

    constructor(securityObject: SecurityObject) {
        vin = securityObject.vin
        unitId = securityObject.guardUnitId
        brandName = securityObject.brandName
        modelName = securityObject.modelName
        // A car the user has not named comes without clientName: empty, so getName() falls back.
        clientName = securityObject.clientName ?: ""
        plateNumber = securityObject.plateNumber
        order = securityObject.order
        isGuarantyMode = securityObject.guarantyMode
        mac = securityObject.guardBleMacAddress
        // Only the first unit is read; an empty units list gives "".
        valetButtonStatus = if (securityObject.units.isNotEmpty()) securityObject.units[0].valetButtonStatus else ""
        // The result is null when guardUnit or its statuses are missing.
        modeState = securityObject.guardUnit?.statuses?.mode
        uiSettings = securityObject.uiSettings
    }

    protected constructor(`in`: Parcel) {
        vin = `in`.readString().toString()
        unitId = `in`.readString().toString()
        brandName = `in`.readString()
        modelName = `in`.readString()
        plateNumber = `in`.readString()
        order = `in`.readInt()
        // A byte of 0 reads as false and any other value as true, matching the 1 or 0 written in
        // writeToParcel.
        isGuarantyMode = `in`.readByte().toInt() != 0
        modeState = `in`.readString()
        valetButtonStatus = `in`.readString()
        clientName = `in`.readString()!!
        date = `in`.readLong()
        // DGisPoint's class loader is needed to rebuild the nested Parcelable; a null written
        // there reads back as null.
        geoPoint = `in`.readParcelable(DGisPoint::class.java.classLoader)
    }

    /**
     * With clientName "" and brand "A", model "B", the result is "A B".
     */
    fun getName(): String {
        return if (!TextUtils.isEmpty(clientName)) clientName else brandModelName
    }

    /**
     * The trim removes the space left by a missing part: brand "A" with a null model formats to "A
     * " and returns "A"; both missing give "".
     */
    val brandModelName: String
        get() = String.format(
            "%s %s",
            if (!TextUtils.isEmpty(brandName)) brandName else "",
            if (!TextUtils.isEmpty(modelName)) modelName else ""
        ).trim { it <= ' ' }

    /**
     * Sorts ascending by order; cars with equal order compare as 0.
     */
    override fun compareTo(other: CarAVM): Int {
        return if (order > other.order) 1 else if (order < other.order) -1 else 0
    }

    /**
     * Only unitId counts, so two cars with the same unitId but different names are equal; the
     * javaClass check keeps a subclass instance from equalling a plain CarAVM.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val carAVM = o as CarAVM
        return unitId == carAVM.unitId
    }

    /**
     * Hashing by unitId alone keeps equal objects in the same hash bucket.
     */
    override fun hashCode(): Int {
        return unitId.hashCode()
    }

    // Write order must match the read order of the Parcel constructor
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vin)
        dest.writeString(unitId)
        dest.writeString(brandName)
        dest.writeString(modelName)
        dest.writeString(plateNumber)
        dest.writeInt(order)
        dest.writeByte((if (isGuarantyMode) 1 else 0).toByte())
        dest.writeString(modeState)
        dest.writeString(valetButtonStatus)
        dest.writeString(clientName)
        dest.writeLong(date)
        dest.writeParcelable(geoPoint, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAVM> = object : Parcelable.Creator<CarAVM> {
            override fun createFromParcel(`in`: Parcel): CarAVM {
                return CarAVM(`in`)
            }

            override fun newArray(size: Int): Array<CarAVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
