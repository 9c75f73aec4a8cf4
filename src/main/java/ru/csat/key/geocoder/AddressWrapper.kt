/*
 * Turns a latitude and longitude into a readable address with the platform Geocoder, using the
 * device's default locale. getAddressFromCoordinates asks for at most one result and passes the
 * list to a formatter supplied by the caller. getAddressFromCoordinatesForJava supplies a
 * formatter that joins the lines of the first address and falls back to the unknown-address string
 * resource.
 */
package ru.csat.key.geocoder

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.runBlocking
import ru.priridex.key.R
import java.util.Locale

class AddressWrapper(private val context: Context) {
    fun getAddressFromCoordinates(
        lat: Double,
        lng: Double,
        makeAddressCallback: (List<Address>) -> String
    ): String {
        val addressList = Geocoder(
            context,
            Locale.getDefault()
        ).getFromLocation(lat, lng, 1)
        // If getFromLocation returns null, the let is skipped, and toString() returns the text
        // "null" rather than a Kotlin null.
        return addressList?.let { makeAddressCallback(it) }.toString()
    }

    /**
     * runBlocking blocks the calling thread until the lookup returns, so callers get a plain
     * String.
     */
    fun getAddressFromCoordinatesForJava(lat: Double, lng: Double) = runBlocking {
        getAddressFromCoordinates(
            lat, lng
        ) { addressList ->
            addressList.firstOrNull()?.let { address ->
                val addressLines = StringBuilder()
                (0..address.maxAddressLineIndex).forEach { index: Int ->
                    addressLines.append(address.getAddressLine(index))
                }
                val addressInString = addressLines.toString()
                // The lines are joined with no separator, so an address with no line text yields
                // the unknown-address string instead of an empty result.
                if (addressInString.isEmpty()) {
                    addressLines.append(context.getString(R.string.error_unknown_address))
                    return@let addressLines.toString()
                }
                return@let addressLines.toString()
            } ?: context.getString(R.string.error_unknown_address)
        }
    }
}
