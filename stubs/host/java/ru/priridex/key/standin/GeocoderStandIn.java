/*
 * Stand-in for Android's Geocoder, whose reverse lookups go to Google's servers: a Robolectric
 * shadow that answers getFromLocation from a table the test fills (coordinates -> address line)
 * and with an empty list elsewhere, as a geocoder that knows no address there does. Tests use it
 * with @Config(shadows = GeocoderStandIn.class).
 */
package ru.priridex.key.standin;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class GeocoderStandIn {

    private static final Map<String, String> ADDRESSES = new ConcurrentHashMap<>();

    /** The address line a lookup at these coordinates (to 4 decimal places) gives. */
    public static void put(double latitude, double longitude, String line) {
        ADDRESSES.put(key(latitude, longitude), line);
    }

    @Resetter
    public static void reset() {
        ADDRESSES.clear();
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Out-of-range coordinates give an empty list here, where Android's Geocoder throws
        // IllegalArgumentException, and at most one address comes back whatever maxResults is.
        List<Address> list = new ArrayList<>();
        String line = ADDRESSES.get(key(latitude, longitude));
        if (line != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, line);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            list.add(address);
        }
        return list;
    }

    private static String key(double latitude, double longitude) {
        return String.format(Locale.US, "%.4f|%.4f", latitude, longitude);
    }
}
