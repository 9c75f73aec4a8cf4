/*
 * Holds a BLE device address, a service type and an authorization secret, and moves them between
 * Android components as a Parcelable. Equality, hashing and text output treat the secret array by
 * its content rather than by array identity. The companion also carries fixed UUID constants.
 */
package ru.priridex.key.services.ble

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class BleAccessData(
    val macAddress: String,
    private val serviceType: ServiceType,
    val authorizationSecret: ByteArray
) : Parcelable {
    enum class ServiceType {
        CS9,
        CS12T,
    }

    /**
     * A blank address or a zero-length secret counts as empty, so an address of "  " with a
     * 16-byte secret is still empty.
     */
    fun isEmpty(): Boolean {
        return macAddress.isBlank() || authorizationSecret.isEmpty()
    }

    /**
     * The when covers every enum value, so adding a service type forces a new branch here.
     */
    fun getServiceParamsUuid() = when (serviceType) {
        ServiceType.CS9 -> PARAM_SERVICE_C9
        ServiceType.CS12T -> PARAM_SERVICE_C12
    }

    /**
     * The secret is compared with contentEquals, so two instances built from separate arrays
     * holding the same bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleAccessData

        if (macAddress != other.macAddress) return false
        if (serviceType != other.serviceType) return false
        if (!authorizationSecret.contentEquals(other.authorizationSecret)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = macAddress.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + authorizationSecret.contentHashCode()
        return result
    }

    override fun toString(): String =
        "BleAccessData(macAddress=$macAddress, serviceType=$serviceType, authorizationSecret=${authorizationSecret.contentToString()})"

    override fun describeContents(): Int = 0

    /**
     * The write order here (address, type name, secret) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(macAddress)
        writeString(serviceType.name)
        writeByteArray(authorizationSecret)
    }

    companion object {
        val AUTHORITY_SERVICE: UUID = UUID.fromString("89560100-11fa-4aa5-a447-a19c54c1ff77")
        val AUTHORITY_VALUE_RANDOM: UUID = UUID.fromString("89560102-11fa-4aa5-a447-a19c54c1ff77")
        val AUTHORITY_VALUE_PASSWORD: UUID = UUID.fromString("89560101-11fa-4aa5-a447-a19c54c1ff77")
        val PARAM_SERVICE_C9: UUID = UUID.fromString("89560300-11fa-4aa5-a447-a19c54c1ff77")
        val PARAM_SERVICE_C12: UUID = UUID.fromString("89560200-11fa-4aa5-a447-a19c54c1ff77")
        val PARAM_VALUE_SENSORS: UUID = UUID.fromString("89560301-11fa-4aa5-a447-a19c54c1ff77")
        val DESCRIPTOR_NOTIFICATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")


        @JvmField
        val CREATOR = object : Parcelable.Creator<BleAccessData> {
            // valueOf throws on an unknown type name, and the !! calls throw if a field was
            // written as null.
            override fun createFromParcel(parcel: Parcel): BleAccessData = BleAccessData(
                macAddress = parcel.readString()!!,
                serviceType = parcel.readString()!!.let(ServiceType::valueOf),
                authorizationSecret = parcel.createByteArray()!!,
            )

            override fun newArray(size: Int): Array<BleAccessData?> = arrayOfNulls(size)
        }
    }
}
