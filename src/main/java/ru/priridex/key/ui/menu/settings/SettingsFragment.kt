/*
 * Builds the settings menu as a list of string keys in a RecyclerView and sends each tapped key to
 * a screen, a dialog or an action. onViewCreated builds the key list from the repository's UI
 * functions, so the Bluetooth and notification rows appear only when those features are listed.
 * SettingsAdapter reports taps back through onItemClicked. Logout runs in SettingsViewModel, whose
 * logoutEvent and error streams are observed from onCreateView, before any row can be tapped.
 * Bluetooth permission and enable results feed SettingsDataStore through
 * onRequestPermissionsResult and onActivityResult.
 */
package ru.priridex.key.ui.menu.settings

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.base.BaseFragment
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.AboutActivity
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity
import ru.priridex.key.ui.menu.faq.support.SupportActivity
import ru.priridex.key.ui.menu.notifications.NotificationActivity
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsActivity
import ru.priridex.key.ui.menu.profile.ProfileActivity
import ru.priridex.key.ui.menu.scoring.ScoringActivity
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity
import ru.priridex.key.utils.isNetworkAvailable
import ru.priridex.key.utils.ui.RecyclerViewMargin
import ru.priridex.sdk.models.SecurityObject

/**
 * Passed to SettingsAdapter as its callback, so every row tap arrives in onItemClicked with the
 * row's key.
 */
class SettingsFragment : BaseFragment(), SettingsAdapter.Callback {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    @Inject
    lateinit var appRepository: AppRepository

    private lateinit var recycler: RecyclerView
    private lateinit var myAdapter: SettingsAdapter
    private var securityList = listOf<SecurityObject>()
    /**
     * Index of the stored page for unitId. It stays 0 until onViewCreated reads it, and it picks
     * which security object the Bluetooth row checks.
     */
    private var currentPosition: Int = 0

    private var settingsViewModel: SettingsViewModel? = null

    /**
     * vin and unitId come from the fragment arguments: an empty string when the key is missing, or
     * null when there is no arguments bundle.
     */
    var vin: String? = null
    var unitId: String? = null

    @Inject
    lateinit var dataStore: SettingsDataStore

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        recycler = view.findViewById(R.id.recycler_settings)

        // With a null unitId, the later unitId.toString() yields the text "null" as the preference
        // key.
        vin = arguments?.getString("VIN", "")
        unitId = arguments?.getString("UNIT_ID", "")

        // Scoped to this fragment and built by the injected factory. It must exist before
        // initLogoutObserving, which dereferences it with !!.
        settingsViewModel =
            ViewModelProvider(this, viewModelProvider)[SettingsViewModel::class.java]

        initLogoutObserving()

        return view
    }

    private fun initLogoutObserving() {
        // Observed with the activity as lifecycle owner. finishAffinity clears the task first, so
        // the login screen then starts with no settings screens behind it.
        settingsViewModel!!.logoutEvent.observe(requireActivity()) {
            requireActivity().finishAffinity()
            startActivity(LoginActivity.getIntent(requireActivity()))
        }
        // Server errors from unregisterDevice are shown by the host activity, which is cast to
        // SettingsActivity.
        settingsViewModel!!.error.observe(requireActivity()) {
            (requireActivity() as SettingsActivity).showDialogMessage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        // Reads the page index stored under unitId's text.
        currentPosition = sharedPreferenceHelper.getCurrentPageIndex(unitId.toString())

        securityList = appRepository.getSecurityObjects()
        val uiFunctions = appRepository.getUiFunctions()
        // The order of adds fixes the row order. For example, if uiSettings holds only
        // "Notification", the rows are change_personal_data, my_style, str_quick_entry,
        // system_notification, reference_help, support_account, about_app and menu_exit: 8 rows.
        val list = mutableListOf(
            "change_personal_data",
            "my_style"
        )
        if (uiFunctions.uiSettings.contains("BluetoothControl")) list.add("bluetooth_level")
        list.add("str_quick_entry")
        if (uiFunctions.uiSettings.contains("Notification")) list.add("system_notification")
        list.add("reference_help")
        list.add("support_account")
        list.add("about_app")
        list.add("menu_exit")

        myAdapter = SettingsAdapter(list, this@SettingsFragment)
        val margin = RecyclerViewMargin(30, android.R.attr.numColumns)
        recycler.addItemDecoration(margin)
        recycler.adapter = myAdapter

    }

    /**
     * Every activity result goes to dataStore, including the Bluetooth enable request started with
     * RC_ENABLE_BT.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dataStore.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // granted stays true only if every returned entry is PERMISSION_GRANTED. An empty
        // permissions array leaves it true. The request code is not checked.
        var granted = true
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) granted = false
        }
        // If granted and Bluetooth is off, this asks to enable it and turns the setting off until
        // dataStore sees the result. If granted and Bluetooth is already on, nothing changes. If
        // denied, the setting is turned off.
        if (granted) {
            if (!checkBluetoothOn()) {
                startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), RC_ENABLE_BT
                )
                dataStore.setBtConnectEnabled(false)
            }
        } else {
            dataStore.setBtConnectEnabled(false)
        }
    }

    /**
     * A null adapter, meaning a device without Bluetooth, counts as off.
     */
    private fun checkBluetoothOn(): Boolean {
        val manager = requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = manager.adapter
        return adapter != null && adapter.isEnabled
    }

    /**
     * Does nothing unless the host is a BaseMvpActivity.
     */
    fun showMessage(messageId: Int) {
        if (activity is BaseMvpActivity)
            (activity as BaseMvpActivity?)!!.showMessage(messageId)
    }

    private fun onClickScreenBiometricSettings() {
        // Demo sessions get a toast instead of the biometric settings screen.
        if (!Session.isDemo())
            startActivity(Intent(requireActivity(), ChangeBiometricSettingsActivity::class.java))
        else
            Toast.makeText(context, "Этот функционал не доступен в Демо режиме", Toast.LENGTH_SHORT)
                .show()
    }

    private fun notification() {
        if (!Session.isDemo()) {
            // Without a network, this shows a dismiss-only dialog instead of opening
            // notifications.
            if (isNetworkAvailable(requireContext()))
                startActivity(Intent(requireActivity(), NotificationActivity::class.java))
            else
                AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                    .setMessage(R.string.not_connect_internet)
                    .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .show()
        } else
            Toast.makeText(context, "Этот функционал не доступен в Демо режиме", Toast.LENGTH_SHORT)
                .show()

    }

    /**
     * Cancel does nothing. Exit runs either the server unregister or the local-only demo cleanup,
     * and both end in logoutEvent, which initLogoutObserving handles.
     */
    private fun logout() {
        AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setMessage(R.string.are_you_sure_logout)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.exit) { _: DialogInterface?, _: Int ->
                if (!Session.isDemo()) {
                    settingsViewModel?.unregisterDevice()
                } else {
                    settingsViewModel?.demoUnregister()
                }
            }
            .show()
    }

    private fun startBle() {
        if (ContextCompat.checkSelfPermission(
                Application.context,
                android.Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // BLUETOOTH_CONNECT is requested only on Android 12 (S) and later. Older versions open
            // the Bluetooth screen directly.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
                // The request is made through the activity with request code 123. After it, this
                // method does not open ControlBluetoothActivity itself.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT),
                    123
                )
            } else {
                startActivity(Intent(requireActivity(), ControlBluetoothActivity::class.java))
            }
        } else {
            startActivity(Intent(requireActivity(), ControlBluetoothActivity::class.java))
        }
    }

    /**
     * Dispatches on the row key. position is not used, and unknown keys are ignored.
     */
    override fun onItemClicked(item: String, position: Int) {
        when (item) {
            "change_personal_data" -> {
                startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            }

            "support_account" -> {
                startActivity(Intent(requireActivity(), SupportActivity::class.java))
            }

            "my_style" -> {
                startActivity(Intent(requireActivity(), ScoringActivity::class.java))
            }

            "str_quick_entry" -> {
                onClickScreenBiometricSettings()
            }

            "bluetooth_level" -> {
                // Looks up the stored page position and its first unit; an empty list, a position
                // past its end or an object without units shows the dialog instead.
                if (appRepository.getSecurityObjects().getOrNull(currentPosition)?.units?.firstOrNull()?.statuses?.auth == "LABEL_AND_BLE") {
                    // Reached only when the first unit's auth status is exactly "LABEL_AND_BLE".
                    startBle()
                } else {
                    AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                        .setMessage(R.string.bluetooth_text_atanion)
                        .setPositiveButton(R.string.btn_ok) { _: DialogInterface?, _: Int -> }
                        .show()
                }
            }

            "system_notification" -> {
                notification()
            }

            "reference_help" -> {
                startActivity(Intent(requireActivity(), PopularQuestionsActivity::class.java))
            }

            "about_app" -> {
                startActivity(Intent(requireActivity(), AboutActivity::class.java))
            }

            "menu_exit" -> {
                logout()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Request code for ACTION_REQUEST_ENABLE. Its result reaches dataStore through
         * onActivityResult.
         */
        private const val RC_ENABLE_BT = 1002
    }

}
