/*
 * Drives location updates for a map view in three stages: a permission check, an asynchronous
 * location-settings check, then registration of a single fused-location callback on the main
 * looper. When a stage fails, control passes to the view, which calls onPermissionsGranted to
 * rerun from the start. The callback field shows that updates are running and lets onDestroy
 * unregister them.
 */
package ru.csat.key.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import moxy.MvpPresenter
import ru.priridex.key.location.BaseLocationMvpView

/**
 * Follows the user's position for a map screen: asks the view for the permission, then for the
 * location settings, then sends each fix to the view. Updates stop with the presenter.
 */
abstract class BaseLocationMvpPresenter<V : BaseLocationMvpView>(private val context: Context) :
    MvpPresenter<V>() {

    /**
     * Non-null exactly while a callback is registered; this is what prevents a second
     * registration.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * True until the first non-null fix reaches the view. A result that has no location leaves it
     * unchanged.
     */
    private var firstFix = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startLocationUpdates()
    }

    /** Called by the view once the permission is granted or the settings were turned on. */
    fun onPermissionsGranted() {
        startLocationUpdates()
    }

    fun startLocationUpdates() {
        // Without permission, the view is asked to prompt and the flow stops here until the view
        // calls back.
        if (!LocationHelper.checkLocationPermissions(context)) {
            viewState?.requestPermissions()
            return
        }
        val request = LocationHelper.createLocationRequest()
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnSuccessListener { requestUpdates() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) viewState?.startResolutionForResult(e)
            }
    }

    /**
     * Reached only from the settings success listener, after startLocationUpdates has confirmed a
     * permission.
     */
    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        // A rerun after a grant or a settings answer finds the callback already set and returns,
        // so updates are never registered twice.
        if (locationCallback != null) return
        val callback = LocationCallbackUtils.createLocationCallback { result ->
            result.lastLocation?.let {
                viewState?.updateLocation(it, firstFix)
                firstFix = false
            }
        }
        locationCallback = callback
        // Uses the main looper so that viewState is touched on the main thread.
        LocationHelper.getFusedLocationClient(context)
            .requestLocationUpdates(LocationHelper.createLocationRequest(), callback, Looper.getMainLooper())
    }

    override fun onDestroy() {
        // Unregisters before clearing the field, so no fixes reach a destroyed presenter.
        locationCallback?.let { LocationHelper.getFusedLocationClient(context).removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroy()
    }
}
