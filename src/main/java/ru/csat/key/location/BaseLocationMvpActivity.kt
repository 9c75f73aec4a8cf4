/*
 * The activity side of the location flow. The presenter asks it to show the permission prompt or
 * the location-settings dialog. A successful answer to either calls the presenter's
 * onPermissionsGranted, which reruns the whole check from the start.
 */
package ru.csat.key.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import ru.priridex.key.location.BaseLocationMvpView
import ru.priridex.key.ui.base.BaseMvpActivity

/**
 * A map screen that shows the user's position: it asks for the permission and the location
 * settings on its presenter's behalf and hands the answers back to it.
 */
abstract class BaseLocationMvpActivity : BaseMvpActivity(), BaseLocationMvpView {

    /**
     * Nullable, so any answer that arrives while there is no presenter is dropped.
     */
    abstract fun getPresenter(): BaseLocationMvpPresenter<*>?

    override fun requestPermissions() {
        // Asks for both permissions at once; the result handler accepts a grant of either one.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_CODE
        )
    }

    override fun startResolutionForResult(e: ResolvableApiException) {
        try {
            // The dialog's outcome comes back through onActivityResult under
            // REQUEST_CHECK_SETTINGS_CODE.
            e.startResolutionForResult(this, REQUEST_CHECK_SETTINGS_CODE)
        } catch (ignored: IntentSender.SendIntentException) {
            // The settings dialog cannot be shown; the map stays without the user's position.
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant of either permission is enough. If only coarse is allowed, updates still start.
        // If everything is denied, nothing happens and no new prompt is shown.
        if (requestCode == REQUEST_PERMISSIONS_CODE &&
            grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        ) {
            getPresenter()?.onPermissionsGranted()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK restarts the flow; a cancelled settings dialog leaves updates stopped.
        if (requestCode == REQUEST_CHECK_SETTINGS_CODE && resultCode == Activity.RESULT_OK) {
            getPresenter()?.onPermissionsGranted()
        }
    }

    companion object {
        /**
         * Separate request codes keep the permission answer and the settings answer apart.
         */
        private const val REQUEST_PERMISSIONS_CODE = 34
        private const val REQUEST_CHECK_SETTINGS_CODE = 35
    }
}
