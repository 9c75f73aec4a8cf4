/*
 * Shows on/off switches for a vehicle unit's heater groups (wheel, seats, glass) and sends the
 * chosen values back through SettingsCarViewModel. onCreate sets up the observers. heaterSettings
 * fills the switches and two state lists, glassCommandInProgress toggles the loading state, and
 * command-log messages trigger a re-query of executing commands. onResume then asks the view model
 * to load settings for the VIN and unit id from the intent, so the screen must be opened through
 * start. Both the save button and back navigation send the list built by getParamsList.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.R
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.CarHeaterActivityBinding
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.car.model.SettingState
import javax.inject.Inject

class HeaterActivationActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unitRepo: UnitRepo

    companion object {

        private const val EXTRA_VIN = "EXTRA_VIN"
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"

        /**
         * Both extras are required: onCreate and onResume cast them with "as String", which throws
         * if either is missing.
         */
        fun start(context: Context, vin: String, unitId: String) {
            context.startActivity(Intent(context, HeaterActivationActivity::class.java).putExtra(EXTRA_VIN, vin).putExtra(EXTRA_UNIT_ID, unitId))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reloads the settings and resets
        // the switches through the heaterSettings observer.
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID) as String
        val vin = intent.getStringExtra(EXTRA_VIN) as String
        val featureCode: List<String>? = null
        viewModel.loadSettings(featureCode, vin, unitId)
    }


    /**
     * Assigned in onCreate, which always runs before the first onResume uses it.
     */
    lateinit var viewModel: SettingsCarViewModel


    /**
     * Valid only after the inflate call in onCreate; earlier access fails checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    private var _binding: CarHeaterActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        _binding = CarHeaterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay before the ViewModelProvider call, because vmFactory is a lateinit field
        // filled by this injection.
        AndroidInjection.inject(this);
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.bg_main)
        viewModel = ViewModelProvider(this, vmFactory).get(SettingsCarViewModel::class.java)
        val vin = intent.getStringExtra(EXTRA_VIN) as String

        // The observer is registered only once the activity first reaches the resumed state. The
        // spinner shows while the in-progress text mentions HEATER_GROUPS.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                viewModel.glassCommandInProgress.observe(this@HeaterActivationActivity) { result ->
                    if (result != null && !result.isNullOrEmpty() && result.contains("HEATER_GROUPS")) {
                        isLoading(true)
                    } else {
                        isLoading(false)
                    }
                }
            }
        }

        // A command-log change makes the view model query again the commands still executing for
        // this VIN.
        MessageChannel.observe(this@HeaterActivationActivity) { (action, _) ->
            if (action.name == "COMMAND_LOG_CHANGED") {
                viewModel.getSettingExecutingCommands(vin)
            }
        }

        binding.saveSettingsButton.setOnClickListener {
            viewModel.saveGlassSettings(getParamsList())
            isLoading(true)
            binding.saveSettingsButton.isEnabled = false

            // isLoading(true) has just disabled every switch, so all three flags become true here.
            switchLastStateSeats = !binding.switchHeaterSeats.isEnabled
            switchLastStateGlass = !binding.switchHeaterMirrors.isEnabled
            switchLastStateWheel = !binding.switchHeaterWheel.isEnabled
        }

        // The activity closes only after the user dismisses this confirmation.
        viewModel.glassSettingsSaved.observe(this@HeaterActivationActivity) {
            AlertDialog.Builder(this).setMessage(R.string.settings_save_dialog_text)
                    .setPositiveButton(R.string.understand) { _, _ ->
                        finish()
                    }.show()
        }

        // Hides the spinner and re-enables the switches. The save button keeps its disabled state
        // until a switch is toggled again.
        viewModel.error.observe(this@HeaterActivationActivity) {
            isLoading(false)
        }

        binding.ivBack.setOnClickListener {
            saveSettings()
        }

        viewModel.heaterSettings.observe(this@HeaterActivationActivity) { data ->

            settingsStates.clear()
            // Both lists are cleared so a reload does not duplicate entries. They are then filled
            // in the same order, which keeps the index-by-index comparison in checkListener
            // aligned.
            settingsStatesBefore.clear()
            data?.let { units ->
                units[0]?.let { heaterUnit ->
                    heaterUnit.settingsList?.forEach { setting ->
                        if (setting.code == "HEATER_GROUPS") {

                            setting.paramList?.forEach { param ->
                                val state = param.value.toBoolean()
                                val name = param.name.toString()
                                when {
                                    (name == "WHEEL" && param.supportedInConfiguration == true) -> {
                                        binding.switchHeaterWheel.visibility = View.VISIBLE

                                        // On the first load this is set before any listener is
                                        // attached, so it does not flip a stored state. On later
                                        // loads the previous listener may fire, but it finds no
                                        // entry in the cleared lists, and the button is reset
                                        // below anyway.
                                        binding.switchHeaterWheel.isChecked = state

                                        settingsStates.add(SettingState(name, state))
                                        settingsStatesBefore.add(SettingState(name, state))

                                        binding.switchHeaterWheel.setOnCheckedChangeListener(checkListener(name))
                                    }
                                    (name == "SEATS" && param.supportedInConfiguration == true) -> {
                                        binding.switchHeaterSeats.visibility = View.VISIBLE

                                        binding.switchHeaterSeats.isChecked = state

                                        settingsStates.add(SettingState(name, state))
                                        settingsStatesBefore.add(SettingState(name, state))

                                        binding.switchHeaterSeats.setOnCheckedChangeListener(checkListener(name))
                                    }
                                    (name == "GLASS" && param.supportedInConfiguration == true) -> {
                                        binding.switchHeaterMirrors.visibility = View.VISIBLE

                                        binding.switchHeaterMirrors.isChecked = state

                                        settingsStates.add(SettingState(name, state))
                                        settingsStatesBefore.add(SettingState(name, state))

                                        binding.switchHeaterMirrors.setOnCheckedChangeListener(checkListener(name))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Right after a load the current states equal the starting ones, so there is nothing
            // to save.
            binding.saveSettingsButton.isEnabled = false
            viewModel.getSettingExecutingCommands(vin)
        }
    }

    /**
     * Back navigation goes through the unsaved-changes check instead of closing at once.
     */
    override fun onBackPressed() {
        saveSettings()
    }

    /**
     * An enabled save button means some switch differs from its loaded value. Choosing yes saves
     * without closing, and the screen then closes through the glassSettingsSaved dialog. Choosing
     * no discards the changes.
     */
    private fun saveSettings() {
        if (binding.saveSettingsButton.isEnabled) {

            AlertDialog.Builder(this).setMessage(R.string.settings_confirm_exit_dialog_text)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.saveGlassSettings(getParamsList())
                        isLoading(true)
                        binding.saveSettingsButton.isEnabled = false

                        switchLastStateSeats = !binding.switchHeaterSeats.isEnabled
                        switchLastStateGlass = !binding.switchHeaterMirrors.isEnabled
                        switchLastStateWheel = !binding.switchHeaterWheel.isEnabled
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                        finish()
                    }.show()
        } else {
            finish()
        }
    }

    /**
     * The checked argument is ignored: the stored state for the name is flipped instead. Example:
     * WHEEL loads as true, and a tap stores false, so the lists differ and the button turns on. A
     * second tap stores true, the lists match, and the button turns off.
     */
    private fun checkListener(name: String) = CompoundButton.OnCheckedChangeListener { _, _ ->
        settingsStates.forEachIndexed { index, s ->
            if (s.name == name) {
                settingsStates[index] = SettingState(name, !settingsStates[index].state)
                // Every entry is compared with its starting value, so the button stays on while
                // any switch still differs. When the two lists differ in size the comparison is
                // skipped and the button stays off.
                isEquals = if (settingsStatesBefore.size == settingsStates.size) {
                    settingsStates.indices.all { settingsStates[it].state == settingsStatesBefore[it].state }
                } else {
                    true
                }
            }
        }
        // If no entry matched the name, isEquals keeps its previous value.
        binding.saveSettingsButton.isEnabled = !isEquals
    }

    /**
     * Snapshot of the values from the last load, compared against settingsStates, which tracks the
     * switch positions.
     */
    private val settingsStatesBefore = ArrayList<SettingState>()
    private val settingsStates = ArrayList<SettingState>()

    private var switchLastStateSeats = false
    private var switchLastStateWheel = false
    private var switchLastStateGlass = false

    /**
     * True means no pending changes, so the save button starts disabled.
     */
    private var isEquals = true

    /**
     * Also disables the switches while a request is running, so their positions cannot change
     * mid-save. The save button is left as it is.
     */
    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            findViewById<ProgressBar>(R.id.progressBarLoading).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progressBarLoading).visibility = View.GONE
        }

        binding.switchHeaterSeats.isEnabled = !isLoading
        binding.switchHeaterMirrors.isEnabled = !isLoading
        binding.switchHeaterWheel.isEnabled = !isLoading
    }

    /**
     * Builds one HEATER_GROUPS item whose params cover only the visible switches, always in the
     * order SEATS, GLASS, WHEEL. Example: with seats visible and on, and wheel visible and off, it
     * gives [SEATS="true", WHEEL="false"].
     */
    private fun getParamsList(): List<SettingsItem> {
        val list = ArrayList<SettingsItem>()

        val paramsList = ArrayList<ParamItem>()
        if (binding.switchHeaterSeats.visibility == View.VISIBLE) {
            val seats = ParamItem()
            seats.name = "SEATS"
            seats.type = "boolean"
            seats.value = binding.switchHeaterSeats.isChecked.toString()
            paramsList.add(seats)
        }

        if (binding.switchHeaterMirrors.visibility == View.VISIBLE) {
            val glass = ParamItem()
            glass.name = "GLASS"
            glass.type = "boolean"
            glass.value = binding.switchHeaterMirrors.isChecked.toString()
            paramsList.add(glass)
        }

        if (binding.switchHeaterWheel.visibility == View.VISIBLE) {
            val wheel = ParamItem()
            wheel.name = "WHEEL"
            wheel.type = "boolean"
            wheel.value = binding.switchHeaterWheel.isChecked.toString()
            paramsList.add(wheel)
        }

        val settingsItem = SettingsItem()

        settingsItem.code = "HEATER_GROUPS"
        settingsItem.paramList = paramsList
        list.add(settingsItem)

        return list
    }
}
