/*
 * Checks the runtime permissions the BLE work needs, and either moves on at once or asks for them.
 * The check runs in onCreate and the answer arrives in the registered callback. Both paths end in
 * navigateToBluetooth, which waits for STARTED before navigating.
 */
package ru.priridex.key.ui.menu.controlbluetooth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import ru.priridex.key.R

/**
 * Start of the Bluetooth key graph: it has no view and only asks for the permissions the BLE
 * service needs, then moves on to the Bluetooth settings. Refusing closes the screen.
 */
class PermissionsFragment : Fragment() {

    /**
     * Registered as a property initializer, because a result launcher must be registered before
     * the fragment is created.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                navigateToBluetooth()
            } else {
                Toast.makeText(requireContext(), R.string.control_bluetooth_permission_denied, Toast.LENGTH_LONG).show()
                requireActivity().finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasPermissions(requireContext())) {
            navigateToBluetooth()
        } else {
            requestPermissions.launch(PERMISSIONS_REQUIRED)
        }
    }

    private fun navigateToBluetooth() {
        // The nav controller is ready only once the fragment has started.
        lifecycleScope.launchWhenStarted {
            // The block is suspended while the lifecycle is below STARTED and cancelled when it is
            // destroyed.
            Navigation.findNavController(requireActivity(), R.id.fragment_container)
                .navigate(PermissionsFragmentDirections.actionPermissionsToBluetooth())
        }
    }

    companion object {
        /**
         * From Android 12 the Bluetooth connect and scan permissions are also requested at
         * runtime; earlier versions ask only for fine location.
         */
        private val PERMISSIONS_REQUIRED = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        /**
         * True only when every listed permission is granted.
         */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
