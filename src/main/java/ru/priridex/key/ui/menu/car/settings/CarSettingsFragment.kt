/*
 * Builds the car settings menu for one security object and sends taps on its rows to the matching
 * settings screens or dialogs. onCreateView picks the object by the saved page index for the unit.
 * Once the fragment is resumed, it loads the unit settings to decide whether the glass and heater
 * rows apply, filters a fixed row list against the object's uiSettings, finds the CarAVM for the
 * argument VIN and installs the adapter. Taps come back through onItemClicked. The rename and
 * service-mode dialogs call the API, write the change into repository.securityObjects and update
 * what is shown. All RxJava subscriptions go into one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package ru.priridex.key.ui.menu.car.settings

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Result
import ru.priridex.key.data.Session
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.ui.base.BaseFragment
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity
import ru.priridex.key.ui.menu.valet.ValetActivity
import ru.priridex.key.utils.KeyboardUtils
import ru.priridex.key.utils.rx.RxComposers
import ru.priridex.sdk.Api

/**
 * Create this through newInstance so the unit id and VIN arguments are present; if they are
 * missing, both read back as empty strings.
 */
class CarSettingsFragment : BaseFragment(), CarSettingsAdapter.Callback {

    @Inject lateinit var unitRepo: UnitRepo
    @Inject @JvmField var api: Api? = null
    /**
     * Every use dereferences this with !!, so injection must happen before onCreateView runs.
     */
    @Inject @JvmField var repository: AppRepository? = null

    /**
     * Holds the rename and service-mode API subscriptions so that onDestroy can cancel them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    lateinit var recycler: androidx.recyclerview.widget.RecyclerView

    private var unitId: String? = null

    /**
     * Each row is (key, divider title, color). The key drives both the filtering and the routing
     * in onItemClicked, and divider rows use the second element as their heading. A toggle of
     * service mode replaces a row in place by its position.
     */
    var menuItems: ArrayList<Triple<String, String, String>> = ArrayList()

    /**
     * Holds SERVICE_ON or SERVICE_OFF, taken from guarantyMode when the view is created. A later
     * toggle changes only the row, not this field.
     */
    var serviceOnOff = ""

    var vin: String? = null
    /**
     * Stays null until the settings load succeeds and a security object with the argument VIN is
     * found. The click handlers dereference it with car!!.
     */
    var car: CarAVM? = null
    /**
     * Assigned only inside a successful load, which is also the first point at which there are
     * rows to tap.
     */
    lateinit var myAdapter: CarSettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_car_settings, container, false)

        recycler = view.findViewById(R.id.recycler)
        unitId = arguments?.getString(KEY_UNIT_ID).orEmpty()
        vin = arguments?.getString(KEY_VIN).orEmpty()

        // The saved page index picks the security object. It is used directly as a list index, so
        // it must be within the bounds of repository.securityObjects.
        val pos = SharedPreferenceHelper(requireContext()).getCurrentPageIndex(unitId.toString())
        val secObj = repository!!.securityObjects[pos]
         val uiSettings = repository!!.securityObjects[pos].uiSettings

        serviceOnOff = if (secObj.guarantyMode) SERVICE_ON else SERVICE_OFF

        // Settings load each time the fragment reaches the resumed state. The block runs once per
        // launch, and menuItems is cleared before rows are added, so repeated runs do not duplicate rows.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
        // This is a suspending load. If the result is not Success, no rows are built and the
        // recycler never gets an adapter.
        val settings = unitRepo.loadSettings(null, secObj.vin, secObj.guardUnitId)
        if (settings is Result.Success) {
        var glassActivation = false
        var heaterGroups = false

        for (settingItem in settings.data) {
            settingItem.settingsList?.forEach { setting ->
                if (setting.code == "GLASS_ACTIVATION") {
                    // Only the first param decides glass support. A null or empty paramList, or a
                    // null supportedInConfiguration, counts as unsupported.
                    glassActivation = setting.paramList?.getOrNull(0)?.supportedInConfiguration == true
                }
                // Any param with supportedInConfiguration true marks heater groups as supported;
                // for example, params [false, null, true] give true. If several HEATER_GROUPS
                // settings appear, the last one decides.
                if (setting.code == "HEATER_GROUPS") {
                    var groupSupported = false
                    setting.paramList?.forEach { param ->
                        if (param.supportedInConfiguration == true) {
                            groupSupported = true
                        }
                    }
                    heaterGroups = groupSupported
                }

            }
        }

            // An unsupported feature gets an empty key, so the GLASS_ACTIVATION and HEATER_GROUPS
            // clauses of the filter below do not keep its row.
            val glass = if(glassActivation == true) GLASS_ACTIVATION else ""
            val heater = if(heaterGroups == true) HEATER_GROUPS else ""

            // The service row has a key only when uiSettings contains GUARANTY_MODE. Its key is
            // then serviceOnOff, which the filter's serviceOnOff clause matches.
            val service = if(uiSettings.contains(GUARANTY_MODE)) serviceOnOff else ""

            // The order is fixed, with each divider placed before its section. The headings are
            // user-facing section titles.
            val allMenuItems = arrayOf(
                    Triple("divider0","АВТОМОБИЛЬ","#00FF00"),
                    Triple(INFO,"","#00FF00"),
                    Triple(SIM_BALANCE,"","#00FF00"),
                    Triple("divider1","АВТОРИЗАЦИЯ","#00FF00"),
                    Triple(CHANGE_SERVICE_TAG,"","#00FF00"),
                    Triple(DRIVER_AUT,"","#00FF00"),
                    Triple(TAG_DISTANCE,"","#00FF00"),
                    Triple("divider2","НАСТРОЙКА ДАТЧИКОВ","#00FF00"),
                    Triple(SENSORS,"","#00FF00"),
                    Triple(DOOR_LOCK,"","#00FF00"),
                    Triple(DISPLAY_CONTROL,"","#00FF00"),
                    Triple("divider3","СЦЕНАРИИ","#00FF00"),
                    Triple(AUTOSTART_SETTINGS,"","#00FF00"),
                    Triple(glass,"","#00FF00"),
                    Triple(heater,"","#00FF00"),
                    Triple("divider4","ДОПОЛНИТЕЛЬНО","#00FF00"),
                    Triple(service,"","#00FF00"),
                    Triple(CHANGE_OWNER,"","#00FF00"))

            menuItems.clear()
            // Items enabled for the unit, fixed items and dividers whose section has something to show
            for (menuItem in allMenuItems.toList()) {
                // Example: with uiSettings holding only "Sensors" and neither glass nor heater
                // supported, the kept rows are divider0, info, divider2, Sensors, divider4 and
                // ChangeOwner. divider4 and CHANGE_OWNER are always kept, so the last section is
                // never empty.
                if(secObj.uiSettings.contains(menuItem.first)
                        || menuItem.first == serviceOnOff
                        || menuItem.first == CHANGE_OWNER
                        || (menuItem.first == SIM_BALANCE && secObj.uiSettings.contains("Balance"))
                        || menuItem.first == GLASS_ACTIVATION
                        || menuItem.first == HEATER_GROUPS
                        || menuItem.first == "divider0"
                        || (menuItem.first == "divider1" && (secObj.uiSettings.contains(CHANGE_SERVICE_TAG) || secObj.uiSettings.contains(DRIVER_AUT) || secObj.uiSettings.contains(TAG_DISTANCE)))
                        || (menuItem.first == "divider2" && (secObj.uiSettings.contains(SENSORS) || secObj.uiSettings.contains(DOOR_LOCK) || secObj.uiSettings.contains(DISPLAY_CONTROL)))
                        || (menuItem.first == "divider3" && (secObj.uiSettings.contains(AUTOSTART_SETTINGS) || heaterGroups || glassActivation))
                        || menuItem.first == "divider4"
                        || menuItem.first == INFO
                        || menuItem.first == RENAME_CAR) {

                    menuItems.add(menuItem)

                }
            }

            // car is looked up by the argument VIN, separately from secObj, which was chosen by
            // page index.
            for(sec in repository!!.securityObjects) {

                if(sec.vin == vin) {
                    car  = CarAVM(sec)
                    break
                }
            }

            // The adapter receives the same list instance, so a later menuItems.set followed by
            // notifyItemChanged updates the visible row.
            myAdapter = CarSettingsAdapter(menuItems, this@CarSettingsFragment)
            recycler.adapter = myAdapter
        }
            }
        }
        return view
    }

    override fun onItemClicked(item: String, position: Int) {
        // In a demo session every row shows the same error and opens nothing.
        if(Session.isDemo){
            showMessage(R.string.error_demo_mode_enabled)
        } else {
            when (item) {
                RENAME_CAR -> createChangeNameDialog()
                // This passes the car's VIN together with the unit id from the arguments.
                INFO -> startActivity(CarInfoActivity.getIntent(context, car!!.vin, unitId.toString()))
                CHANGE_SERVICE_TAG -> ValetActivity.start(requireContext(), vin!!, unitId!!)
                CHANGE_OWNER -> ChangeOwnerActivity.start(requireContext(),vin!!,unitId!!)
                // Both service keys open the same dialog. The dialog reads the current state from
                // the repository, not from the key.
                SERVICE_ON -> createServiceModeDialog(position)
                SERVICE_OFF -> createServiceModeDialog(position)
                DRIVER_AUT -> AuthSettingsActivity.start(requireContext(), vin!!, unitId!!)
                TAG_DISTANCE -> DongleSettingsActivity.start(requireContext(), vin!!, unitId!!)
                DISPLAY_CONTROL -> AlarmSettingsActivity.start(requireContext(), vin!!, unitId!!)
                DOOR_LOCK -> LockSettingsActivityNew.start(requireContext(),vin!!,unitId!!)
                SENSORS -> SensorsSettingsActivity.start(requireContext(),vin!!,unitId!!)
                // The scenario rows take both vin and unitId from car rather than from the
                // arguments.
                AUTOSTART_SETTINGS -> AutoStartActivity.start(requireContext(),car!!.vin,car!!.unitId)
                HEATER_GROUPS -> HeaterActivationActivity.start(requireContext(),car!!.vin,car!!.unitId)
                GLASS_ACTIVATION -> GlassActivationActivity.start(requireContext(),car!!.vin,car!!.unitId)
                SIM_BALANCE -> startActivity(SimBalanceActivity.getIntent(requireContext(), car!!.vin, car!!.getName()))
            }
        }
    }

    /**
     * Clearing the subscriptions stops callbacks from reaching a destroyed fragment. The
     * service-mode subscriptions are added to compositeDisposable too, so they are covered
     * by this.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun changeClientName(clientName: String) {
        showProgress()
        // The chain is: rename on the server, then update the cached objects and car, then show a
        // message on success or an error on failure. Progress is hidden on both paths.
        compositeDisposable.add(api!!.changeSecurityObjectName(car!!.vin, clientName)
            .flatMap {
                // Renames every cached object with the car's guardUnitId, then assigns the list
                // back through the repository setter.
                val secObjects = repository!!.securityObjects

                for (secObject in secObjects) {
                    if (secObject.guardUnitId == car!!.unitId) {
                        secObject.clientName = clientName
                    }
                }
                repository!!.securityObjects = secObjects

                Single.just(it)
            }
            .map {
                // An empty server reply is replaced by the localized default text; otherwise the
                // server's text is shown.
                if (TextUtils.isEmpty(it)) getString(R.string.client_name_changed) else it
            }
            .doOnSuccess {
                // Keeps the CarAVM in step so that the rename dialog is prefilled with the new
                // name next time.
                car!!.clientName = clientName
            }
            .compose(RxComposers.applySingleSchedulers())
            .subscribe({
                hideProgress()
                showMessage(it)
            }, {
                hideProgress()
                showError(it)
            }))
    }

    /**
     * This and the helpers below act only when the host is a BaseMvpActivity. If the host is
     * another type, or the fragment is detached, the call does nothing.
     */
    fun showProgress() {
        (activity as? BaseMvpActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as? BaseMvpActivity)?.hideProgress()
    }

    fun showError(throwable: Throwable?) {
        (activity as? BaseMvpActivity)?.showError(throwable)
    }

    /**
     * Shows the throwable through the host's showError, the same way showError does.
     */
    fun showWarning(throwable: Throwable?) {
        (activity as? BaseMvpActivity)?.showError(throwable)
    }

    fun showMessage(message: CharSequence?) {
        (activity as? BaseMvpActivity)?.showMessage(message)
    }

    fun showMessage(@StringRes message: Int) {
        (activity as? BaseMvpActivity)?.showMessage(message)
    }

    fun showInfoDialog(@StringRes message: Int) {
        (activity as? BaseMvpActivity)?.showInfoDialog(message)
    }

    fun createServiceModeDialog(position: Int) {
        // Returns without showing anything when the fragment is not attached.
        val context = context ?: return
        // Stays false if no object matches the car's unit id, in which case the dialog offers to
        // turn the mode on.
        var serviceStatus = false
        for (secObject in repository!!.securityObjects) {
            if (secObject.guardUnitId == car!!.unitId) {
                serviceStatus = secObject.guarantyMode
                break
            }
        }
        val builder = AlertDialog.Builder(context, R.style.AppTheme_Dialog)

            if (serviceStatus == false) {
                builder.setMessage(R.string.service_mode_message)
            } else {
                builder.setMessage(R.string.service_mode_message_on)
            }
            builder.setNegativeButton(R.string.cancel, null)
        if (serviceStatus == false) {
            // Example: with guarantyMode false, the dialog shows service_mode_message and OK calls
            // maintenanceTurnOn. A true reply sets the flag, shows service_mode_enabled and turns
            // the row into SERVICE_ON. A false reply changes nothing and shows nothing.
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                    compositeDisposable.add(api!!.maintenanceTurnOn(car!!.vin)
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe({ trustChanged ->
                            if (trustChanged) {
                                val secObjects = repository!!.securityObjects
                                for (secObject in secObjects) {
                                    if (secObject.guardUnitId == car!!.unitId) {
                                        secObject.guarantyMode = true
                                        break
                                    }
                                }
                                repository?.securityObjects = secObjects
                                showMessage(getString(R.string.service_mode_enabled))
                                // position is the adapter position passed with the click, and set
                                // replaces the row in the list shared with the adapter.
                                menuItems.set(position, Triple(SERVICE_ON,"","#00FF00"))
                                myAdapter.notifyItemChanged(position)
                            }
                        }, {
                            showError(it)
                        }))
            }
        } else {
            // The mirror case: OK calls maintenanceTurnOff. A true reply clears the flag and turns
            // the row into SERVICE_OFF.
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                    compositeDisposable.add(api!!.maintenanceTurnOff(car!!.vin)
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe({ trustChanged ->
                            if (trustChanged) {
                                val secObjects = repository!!.securityObjects
                                for (secObject in secObjects) {
                                    if (secObject.guardUnitId == car!!.unitId) {
                                        secObject.guarantyMode = false
                                        break
                                    }
                                }
                                repository?.securityObjects = secObjects
                                showMessage(getString(R.string.service_mode_disabled))
                                menuItems.set(position, Triple(SERVICE_OFF,"","#00FF00"))
                                myAdapter.notifyItemChanged(position)
                            }
                        }, {
                            showError(it)
                        }))
            }
        }
        // The API call runs only when OK is pressed; Cancel just closes the dialog.
        builder.show()
    }

    private fun createChangeNameDialog() {
        val context = context ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null)
        val etName = view.findViewById<EditText>(R.id.et_name)
        // Prefills the current name and places the cursor at its end so the user can edit it
        // directly.
        etName.setText(car!!.clientName)
        etName.setHint(R.string.car_name)
        etName.setSelection(etName.text.length)

        val builder = AlertDialog.Builder(context, R.style.AppTheme_Dialog)
        val dialog = builder
                .setTitle(car!!.brandModelName)
                .setMessage(R.string.input_car_name)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    KeyboardUtils.hideKeyboard(activity as Activity?)
                    dialog.dismiss()
                    // Sends the text exactly as typed; no check is made on it here.
                    changeClientName(etName.text.toString())
                }
                .show()
        // Forces the soft keyboard open while the dialog is shown.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // The Done key dismisses the dialog and renames, just like OK, but without the explicit
        // keyboard hide. Returning false leaves the IME event unconsumed.
        etName.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialog.dismiss()
                changeClientName(etName.text.toString())
            }
            false
        }
    }

    /**
     * These keys are matched against the security object's uiSettings strings and used as routing
     * keys in onItemClicked, so their values must match those strings exactly.
     */
    companion object {
         const val CHANGE_OWNER = "ChangeOwner"
         const val CHANGE_SERVICE_TAG = "ChangeServiceTag"
         const val DRIVER_AUT = "DriverAuthorization"
         const val TAG_DISTANCE = "Tagdistance"
         const val BLE = "BLEAuthoriz"

        const val SENSORS = "Sensors"
        const val DOOR_LOCK = "DoorLock"
        const val DISPLAY_CONTROL = "DisplayControl"

         const val SERVICE_ON = "serviceOn"
         const val SERVICE_OFF = "serviceOff"


         const val INFO = "info"
         const val SIM_BALANCE = "SimBalance"
         const val SUBSCRIPTION = "Subscription"
         const val AUTOSTART_SETTINGS = "AutostartSettings"
         const val AUTOSTART_DURATION = "AutostartDuration"
         const val AUTOSTART_SCHEDULE = "AutostartSchedule"
         const val AUTOSTART_COMFORT = "AutostartComfort"
         const val AUTOSTART_COMFORT_VOLT = "AutostartComfortVoltage"
         const val AUTOSTART_COMFORT_TEMP = "AutostartComfortTemperature"
         const val HEATER_GROUPS = "HeaterGroup"
         const val GLASS_ACTIVATION = "GlassActivation"

         const val GUARANTY_MODE = "GuarantyMode"
         const val RENAME_CAR = "renameCar"

         const val RESPONSIVE_SEC = "ResponsiveSecurity"
         const val STATE_SECURITY = "StateSecurity"


        private const val KEY_UNIT_ID = "KEY_UNIT_ID"
        private const val KEY_VIN = "KEY_VIN"

        /**
         * Null arguments are stored as they are and read back as empty strings by orEmpty in
         * onCreateView.
         */
        fun newInstance(unitId: String?, vin: String?): CarSettingsFragment {
            val args = Bundle().apply {
                putString(KEY_UNIT_ID, unitId)
                putString(KEY_VIN, vin)
            }
            return CarSettingsFragment().apply { arguments = args }
        }
    }

}
