/*
 * A parcelable fuel reading, in liters unless its type is PERCENT.
 */
package ru.priridex.key.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelValue(
    var value: Double,
    var type: Type = Type.LITER
) : Parcelable {

    enum class Type {
        LITER,
        PERCENT
    }
}
