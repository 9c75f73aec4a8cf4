/*
 * Loads the shock, tilt and roll sensor settings for one car, identified by VIN and unit id, shows
 * each as a seek bar, and sends them back on save. onCreate gives the view model the command codes
 * before loading, then wires click listeners and LiveData observers. Once settings arrive they
 * fill the seek bars, and the screen asks the view model about executing commands; that answer
 * locks or unlocks the controls. Each progress change on a bound seek bar rebuilds the full
 * parameter list through getParamsList and passes it to hasChangesOfData, whose settingsHasChanges
 * result enables the save button. Back navigation offers to save pending changes.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import java.net.UnknownHostException

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.databinding.ActivitySettingsSensorsBinding
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showProgress

class SensorsSettingsActivity :
    BaseActivity() {
    private var _binding: ActivitySettingsSensorsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Becomes true only after the first initParamView, so pressing back before settings load never
     * shows the exit prompt.
     */
    private var settingsConfigured = false
    /**
     * The same strings are matched in initParamView and written in getParamsList.
     */
    private val screenCommandKeys: List<String> =
        listOf("SHOCK_SENSOR", "TILT_SENSOR", "ROLL_SENSOR")

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var viewModel: MultipleSettingsCarViewModel

    // Shock sensor false-alarm thresholds, sent back unchanged on save
    private var valueFalsH: String = ""
    /**
     * Both keep their previous values if the shock parameter list has fewer than three entries.
     */
    private var valueFalsL: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsSensorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // vmFactory is lateinit, so this throws if injection has not filled it by this point.
        viewModel = ViewModelProvider(this, vmFactory).get(MultipleSettingsCarViewModel::class.java)
        // Missing extras become empty strings instead of null.
        val carVin = intent.getStringExtra("KEY_CAR_VIN") ?: ""
        val carUnitId = intent.getStringExtra("KEY_CAR_UNIT_ID") ?: ""
        // The settingsList or settingsError observer hides this progress indicator.
        showProgress()
        viewModel.setCommandCodes(screenCommandKeys)
        viewModel.loadSettings(null, carVin, carUnitId)
        // Observers are attached after loadSettings, and LiveData hands an active observer the
        // latest value, so an early result is still delivered.
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.saveSettingsButton.setOnClickListener {
            showProgress()
            // Saves the current seek bar positions, not the loaded values.
            viewModel.saveSettings(getParamsList())
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObservers() {
        viewModel.settingsList.observe(this) {
            hideProgress()
            initParamView(it)
            // The answer comes back through commandInProgress, which locks or unlocks the
            // controls.
            viewModel.getSettingExecutingCommands()
        }
        viewModel.settingsError.observe(this) {
            hideProgress()
            // On a load failure the content is replaced by the stub view.
            binding.main.visibility = View.GONE
            binding.stub.root.visibility = View.VISIBLE
        }
        viewModel.commandInProgress.observe(this) {
            hideProgress()
            processCommandExecution(it)
        }
        viewModel.error.observe(this) {
            hideProgress()
            Toast.makeText(
                this,
                if (it is UnknownHostException) getString(R.string.not_connect_internet)
                else it.message ?: getString(R.string.Unknown_error), Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.exitError.observe(this) {
            hideProgress()
            // This code gets a retry dialog. Any other failure shows a dialog whose OK closes the
            // screen.
            if (it.message == "COMMAND_UNDEFINED_ERROR") {
                showUndefinedDialog()
                return@observe
            }
            showMessageDialog(
                if (it is UnknownHostException) getString(R.string.not_connect_internet)
                else it.message
            )
        }
        viewModel.settingsHasChanges.observe(this) {
            hideProgress()
            binding.saveSettingsButton.isEnabled = it
        }
        viewModel.showLoadingProgress.observe(this) {
            if (it) showProgress()
            else hideProgress()
        }
        viewModel.settingsSaved.observe(this) {
            // The activity finishes on any dismissal, including the button.
            AlertDialog.Builder(this)
                .setMessage(R.string.settings_save_dialog_text)
                .setNegativeButton(R.string.understand, null)
                .setOnDismissListener { finish() }
                .show()
        }
    }

    @SuppressLint(
        "SetTextI18n",
        "ResourceAsColor",
        "UseCompatLoadingForDrawables"
    )
    /**
     * True locks the seek bars and save button. False unlocks them and re-checks for changes
     * through checkButton instead of enabling save directly, so save stays off when nothing
     * differs.
     */
    private fun processCommandExecution(executionValue: Boolean) {
        if (executionValue) {
            uiIsEnabled(false)
            binding.progressBarLoading.visibility = View.VISIBLE
            binding.saveSettingsButton.isEnabled = false
            binding.saveSettingsButton.text = "КОМАНДА ВЫПОЛНЯЕТСЯ"
        } else {
            uiIsEnabled(true)
            binding.progressBarLoading.visibility = View.INVISIBLE
            checkButton()
            binding.saveSettingsButton.text = "СОХРАНИТЬ"
        }
    }

    private fun checkButton() {
        // The Boolean return is ignored here. The button state follows the settingsHasChanges
        // observer.
        viewModel.hasChangesOfData(getParamsList())
    }

    /**
     * Items with other codes are ignored, and a repeated code re-initialises the same view.
     * settingsConfigured is set even for an empty list.
     */
    private fun initParamView(settings: List<SettingsItem>) {
        binding.main.visibility = View.VISIBLE
        settings.forEach {
            if (it.code == "SHOCK_SENSOR") initShockSensor(it)
            if (it.code == "TILT_SENSOR") initTiltSensor(it)
            if (it.code == "ROLL_SENSOR") initRollSensor(it)

        }
        settingsConfigured = true
    }

    private fun initShockSensor(item: SettingsItem) {
        // This tints the icon from the current progress. If the loaded value differs, setting
        // progress below fires the listener, which retints the icon.
        val sensorStatus = binding.seekbarSensorHit.progress
        setIconState(sensorStatus, binding.imageSensorHit)
        item.paramList?.let { list ->
            val setting_1 = list[0]
            // The listener is attached before progress is set, so loading a different value also
            // triggers hasChangesOfData.
            binding.seekbarSensorHit.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    p0: SeekBar?,
                    progress: Int,
                    p2: Boolean
                ) {
                    setIconState(progress, binding.imageSensorHit)
                    viewModel.hasChangesOfData(getParamsList())
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })

            // Max is set before progress because SeekBar clamps progress to max. For example, max
            // 5 with value "7" gives progress 5. A non-numeric value makes toInt throw.
            binding.seekbarSensorHit.max = setting_1.max ?: 0
            binding.seekbarSensorHit.progress = setting_1.value?.toInt() ?: 0
            // FALS_H and FALS_L are taken by position (indices 1 and 2), not by name. A null value
            // becomes the string "null".
            if (list.size >= 3) {
                valueFalsH = list[1].value.toString()
                valueFalsL = list[2].value.toString()

            }


        }
    }

    private fun initTiltSensor(item: SettingsItem) {
        val sensorStatus = binding.seekbarSensorTilt.progress
        setIconState(sensorStatus, binding.imageSensorTilt)
        item.paramList?.let { list ->
            val setting_1 = list[0]
            binding.seekbarSensorTilt.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    p0: SeekBar?,
                    progress: Int,
                    p2: Boolean
                ) {
                    setIconState(progress, binding.imageSensorTilt)
                    viewModel.hasChangesOfData(getParamsList())
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })

            binding.seekbarSensorTilt.max = setting_1.max ?: 0
            // Same clamping and parsing rules as the shock sensor.
            binding.seekbarSensorTilt.progress = setting_1.value?.toInt() ?: 0
        }
    }

    private fun initRollSensor(item: SettingsItem) {
        val sensorStatus = binding.seekbarSensorRoll.progress
        setIconState(sensorStatus, binding.imageSensorRoll)
        item.paramList?.let { list ->
            val setting_1 = list[0]
            binding.seekbarSensorRoll.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    p0: SeekBar?,
                    progress: Int,
                    p2: Boolean
                ) {
                    setIconState(progress, binding.imageSensorRoll)
                    viewModel.hasChangesOfData(getParamsList())
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })

            binding.seekbarSensorRoll.max = setting_1.max ?: 0
            // Same clamping and parsing rules as the shock sensor.
            binding.seekbarSensorRoll.progress = setting_1.value?.toInt() ?: 0
        }
    }


    /**
     * Progress 0 tints the icon gray, and any other value tints it blue.
     */
    private fun setIconState(progress: Int, icon: ImageView) {
        icon.drawable.setTint(
            ContextCompat.getColor(
                this,
                if (progress == 0) R.color.gray_disabled
                else R.color.blue
            )
        )

    }

    @SuppressLint("ResourceAsColor")
    private fun uiIsEnabled(b: Boolean) = with(binding) {
        seekbarSensorHit.isEnabled = b
        seekbarSensorTilt.isEnabled = b
        seekbarSensorRoll.isEnabled = b
        if (b) {
            cardHitSensor.alpha = 1.0F
            cardTiltSensor.alpha = 1.0F
            cardRollSensor.alpha = 1.0F
        } else {
            cardHitSensor.alpha = 0.7F
            cardTiltSensor.alpha = 0.7F
            cardRollSensor.alpha = 0.7F
        }

    }


    /**
     * Rebuilt from the live views on every call, in the order tilt, roll, shock. The shock entry
     * echoes the stored FALS values unchanged.
     */
    private fun getParamsList(): List<SettingsItem> = listOf(
        SettingsItem().apply {
            code = "TILT_SENSOR"
            paramList = listOf(ParamItem().apply {
                name = "SENSITIVITY"
                type = "long"
                value = binding.seekbarSensorTilt.progress.toString()
            }
            )
        },
        SettingsItem().apply {
            code = "ROLL_SENSOR"
            paramList = listOf(ParamItem().apply {
                name = "SENSITIVITY"
                type = "long"
                value = binding.seekbarSensorRoll.progress.toString()
            }
            )
        },
        SettingsItem().apply {
            code = "SHOCK_SENSOR"
            paramList = listOf(
                ParamItem().apply {
                    name = "SENSITIVITY"
                    type = "long"
                    value = binding.seekbarSensorHit.progress.toString()
                }, ParamItem().apply {
                    name = "FALS_H"
                    type = "long"
                    value = valueFalsH
                }, ParamItem().apply {
                    name = "FALS_L"
                    type = "long"
                    value = valueFalsL
                },
            )

        },
    )

    private fun showMessageDialog(message: String?) {
        // This dialog is not cancelable, so only OK closes it, and OK also finishes the activity.
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { di, _ ->
                finish()
                di.dismiss()
            }
            .show()
    }

    private fun showUndefinedDialog() {
        // Unlike showMessageDialog, OK here re-queries executing commands instead of closing the
        // screen.
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setTitle("Попробуйте ещё раз")
            .setMessage("Что-то пошло не так")
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { di, _ ->
                viewModel.getSettingExecutingCommands()
                di.dismiss()
            }
            .show()
    }

    override fun onBackPressed() {
        // The prompt appears only when the view model reports changes and settings have loaded.
        // Yes saves and waits for settingsSaved, No finishes without saving, and cancelling the
        // dialog stays on the screen.
        if (viewModel.hasChangesOfData(getParamsList()) && settingsConfigured) {
            AlertDialog.Builder(this)
                .setMessage(R.string.settings_confirm_exit_dialog_text)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    showProgress()
                    viewModel.saveSettings(getParamsList())
                }
                .setNegativeButton(R.string.no) { _, _ ->
                    finish()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            val starter = Intent(context, SensorsSettingsActivity::class.java)
            starter.putExtra("KEY_CAR_VIN", vin)
            starter.putExtra("KEY_CAR_UNIT_ID", unitId)
            context.startActivity(starter)
        }
    }
}
