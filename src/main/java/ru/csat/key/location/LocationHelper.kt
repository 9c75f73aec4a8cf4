/*
 * Shared location utilities: a permission check that accepts fine or coarse, one high-accuracy
 * request shape and the fused client lookup.
 */
package ru.csat.key.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The location pieces shared by the map screens: the permission check, one request shape and the
 * fused client.
 */
object LocationHelper {

    /**
     * Updates are requested every 10 s, but they may arrive as often as every 5 s when other
     * requests produce fixes sooner.
     */
    private const val UPDATE_INTERVAL_MS = 10_000L
    private const val FASTEST_UPDATE_INTERVAL_MS = 5_000L

    /** Either the fine or the coarse permission is enough to show the user on the map. */
    @JvmStatic
    fun checkLocationPermissions(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Builds a new request on each call. The presenter uses this same shape for both the settings
     * check and the updates, so the two agree.
     */
    @JvmStatic
    fun createLocationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS)
            .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL_MS)
            .build()

    @JvmStatic
    fun getFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
}
