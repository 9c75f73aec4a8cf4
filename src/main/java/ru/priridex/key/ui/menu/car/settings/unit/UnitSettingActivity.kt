/*
 * Base screen for a unit's settings. A subclass supplies the binding and a progress hook, and the
 * screen is started with VIN and unit id extras. onCreate builds UnitSettingsVM, starts loading,
 * and wires observers for errors, the save button and save results. Result codes decide whether
 * the screen closes or offers dongle settings.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.net.UnknownHostException
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity

abstract class UnitSettingActivity : BaseActivity() {

    /**
     * Read by setContentView inside onCreate, so the subclass must have it ready by then.
     */
    abstract val binding: ViewBinding
    abstract fun onProgress(isLoading: Boolean)

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var unitRepo: UnitRepo

    lateinit var vm: UnitSettingsVM
    lateinit var vin: String
    lateinit var unitId: String

    companion object {
        const val KEY_CAR_VIN: String = "KEY_CAR_VIN"
        const val KEY_CAR_UNIT_ID: String = "KEY_CAR_UNIT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both extras are required; a missing one throws here through the non-null assertion.
        vin = intent.getStringExtra(KEY_CAR_VIN)!!
        unitId = intent.getStringExtra(KEY_CAR_UNIT_ID)!!

        // The factory ignores modelClass and always builds UnitSettingsVM from the injected api
        // and unitRepo. The provider keeps one instance per activity.
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return UnitSettingsVM(api, unitRepo) as U
            }
        })[UnitSettingsVM::class.java]

        // Observers are attached after these load calls; LiveData still delivers the latest value
        // once this activity is observing.
        vm.load(vin)
        vm.loadSettings(null, vin, unitId)
        vm.isLoading.observe(this) { onProgress(it) }
        // Clears the spinner, then shows a non-cancelable dialog whose OK closes the screen. An
        // UnknownHostException gets the no-connection text; any other error shows its own message.
        vm.error.observe(this) {
            vm.setLoading(false)
            DialogSimpleNotificationWithTitle(
                getString(R.string.something_went_wrong),
                if (it is UnknownHostException) getString(R.string.not_connect_internet) else it.message.toString(),
                {
                    finish()
                },
                getString(R.string.name_btn_ok),
                ""
            ).apply { setCancelable(false) }.show(supportFragmentManager, null)
        }
        vm.isSaveButtonEnabled.observe(this) { findViewById<Button>(R.id.save_btn).isEnabled = it }
        // Only VEHICLE_ALARM_STATUS is acted on here; other values are ignored.
        vm.isSaveComplete.observe(this) { action ->
            when (action) {
                "VEHICLE_ALARM_STATUS" -> {
                    dialogInfo()
                }

                else -> {}
            }
        }
        vm.isSaveCompleteDialog.observe(this) { action ->
            if (!action.isNullOrBlank() ) {
                // LABEL_AND_BLE gets a message whose button closes the screen; the other five
                // listed codes offer dongle settings; null, blank or unknown codes do nothing.
                when (action) {
                    "LABEL_WITH_BUTTON" -> {
                        dialogInfo()
                    }

                    "LABEL_BUTTON" -> {
                        dialogInfo()
                    }

                    "LABEL" -> {
                        dialogInfo()
                    }

                    "LABEL_AND_BLE" -> {
                        AlertDialog.Builder(this)
                            .setMessage(R.string.settings_save_dialog_text)
                            .setPositiveButton(R.string.understand) { _, _ ->
                                finish()
                            }
                            .show()
                    }
                    "VEHICLE_ALARM_STATUS" -> {
                        dialogInfo()
                    }
                    "LABEL_AND_VEHICLE_ALARM_STATUS" -> {
                        dialogInfo()
                    }
                    else -> {}
                }
            }
        }
        // Saving happens only after the user confirms in the dialog.
        findViewById<Button>(R.id.save_btn).setOnClickListener { beforeDialogInfo() }
        // The field is set only here, and the save dialog and onBackPressed read the field.
        this.vm = vm
    }
    private fun beforeDialogInfo(){
        AlertDialog.Builder(this)
            .setMessage("test message")
            .setPositiveButton(R.string.ok){ _, _ ->
                vm.save()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
    /**
     * Yes opens DongleSettingsActivity for the same vin and unitId; either answer closes this
     * screen.
     */
    fun dialogInfo(){
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.setting_range_dongle))
            .setPositiveButton(R.string.yes) { _, _ ->
                DongleSettingsActivity.start(this, vin, unitId)
                finish()
            }
            .setNegativeButton(R.string.no) { _, _ -> finish() }
            .show()
    }
    override fun onBackPressed() {
        // A null or false flag leaves at once. Yes only saves, so leaving then depends on the
        // save-result observers; No leaves without saving.
        if (vm.isChanged.value == true) {
            AlertDialog.Builder(this)
                .setMessage(R.string.settings_confirm_exit_dialog_text)
                .setPositiveButton(R.string.yes) { _, _ -> vm.save() }
                .setNegativeButton(R.string.no) { _, _ -> super.onBackPressed() }
                .show()
        } else {
            super.onBackPressed()
        }
    }
}
