/*
 * Shows two switches, one for lighting and one for the horn, that are settings of one car unit. It
 * loads their current values through SettingsCarViewModel and sends the edited values back.
 * onCreate sets the command code, then loads with the vin and unit id from the intent, then wires
 * listeners and observers, so every later screen change comes from LiveData the view model emits.
 * getParamsList rebuilds the LIGHT/SIREN list from the switch states whenever a change check, a
 * save or the exit prompt needs it. While a command is executing, the switches and the save button
 * stay disabled.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import java.net.UnknownHostException
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.databinding.ActivitySettingsAlarmBinding
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showProgress

class AlarmSettingsActivity : BaseActivity() {

    private var _binding: ActivitySettingsAlarmBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreate inflates
     * the layout.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var viewModel: SettingsCarViewModel

    private var screenCommandKey: String = "ADJ"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before the next line, because vmFactory is a lateinit field filled
        // here and reading it earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, vmFactory)[SettingsCarViewModel::class.java]

        // Missing extras become empty strings, so loadSettings always receives non-null ids.
        val vin = intent.getStringExtra("KEY_CAR_VIN") ?: ""
        val unitId = intent.getStringExtra("KEY_CAR_UNIT_ID") ?: ""

        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        showProgress()
        // The command code is set before loadSettings so that the load uses this screen's code.
        viewModel.setCommandCode(screenCommandKey)
        viewModel.loadSettings(null, vin, unitId)

        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.saveSettingsButton.setOnClickListener {
            showProgress()
            viewModel.saveSettings(getParamsList())
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    private fun initObservers() {
        // Each new settings list rebinds the switches and then asks for commands still executing,
        // and that answer arrives through commandInProgress.
        viewModel.settingsList.observe(this) {
            hideProgress()
            initParamView(it)
            viewModel.getSettingExecutingCommands()
        }

        viewModel.settingsError.observe(this) {
            hideProgress()
            binding.main.visibility = View.GONE
            binding.stub.root.visibility = View.VISIBLE
        }

        viewModel.commandInProgress.observe(this) {
            hideProgress()
            processCommandExecution(executionValue = it)
        }

        viewModel.error.observe(this) {
            hideProgress()
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }

        // The message COMMAND_UNDEFINED_ERROR gets a retry dialog that queries executing commands
        // again. Any other error gets a dialog whose OK finishes the activity, and
        // UnknownHostException is shown as the no-internet string instead of its own message.
        viewModel.exitError.observe(this) { exc ->
            hideProgress()
            when (exc.message) {
                "COMMAND_UNDEFINED_ERROR" -> showUndefinedDialog()

                else -> {
                    val message = when (exc) {
                        is UnknownHostException -> getString(R.string.not_connect_internet)
                        else -> exc.message
                    }
                    showMessageDialog(message)
                }
            }
        }

        viewModel.settingsHasChanges.observe(this) {
            hideProgress()
            binding.saveSettingsButton.isEnabled = it
        }

        viewModel.showLoadingProgress.observe(this) {
            if (it) showProgress() else hideProgress()
        }

        // The activity finishes however this dialog is dismissed, including after the save started
        // from the exit prompt.
        viewModel.settingsSaved.observe(this) {
            AlertDialog.Builder(this)
                .setMessage(R.string.settings_save_dialog_text)
                .setNegativeButton(R.string.understand, null)
                .setOnDismissListener { finish() }
                .show()
        }
    }

    /**
     * true locks the switches and shows the loading bar. false unlocks them and calls checkButton,
     * so the save button is enabled only if settingsHasChanges later reports a difference, not
     * unconditionally.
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
        viewModel.hasChangesOfData(getParamsList())
    }

    /**
     * One listener serves both switches, and any toggle recomputes the difference from the loaded
     * values, with the result returning through settingsHasChanges.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        viewModel.hasChangesOfData(getParamsList())
    }

    private fun initParamView(param: List<ParamItem>) {
        binding.main.visibility = View.VISIBLE
        // Listeners are removed while loaded values are applied, so these programmatic changes
        // trigger no change check, and they are reattached afterwards.
        binding.lightingSwitchBox.setOnCheckedChangeListener(null)
        binding.hornSwitchBox.setOnCheckedChangeListener(null)

        // Values are read by position: index 0 is lighting and index 1 is horn. A list shorter
        // than two throws IndexOutOfBoundsException, and toBoolean gives true only for "true" in
        // any case, so any other value such as "1" unchecks the switch.
        binding.lightingSwitchBox.isChecked = param[0].value.toBoolean()
        binding.hornSwitchBox.isChecked = param[1].value.toBoolean()

        binding.lightingSwitchBox.setOnCheckedChangeListener(checkListener)
        binding.hornSwitchBox.setOnCheckedChangeListener(checkListener)
    }

    private fun uiIsEnabled(state: Boolean) {
        binding.lightingSwitchBox.isEnabled = state
        binding.hornSwitchBox.isEnabled = state
    }

    /**
     * The order and names must match the positions read in initParamView; for example, lighting on
     * and horn off gives LIGHT="true" and SIREN="false".
     */
    private fun getParamsList(): List<ParamItem> {
        val firstItem = ParamItem()
        firstItem.name = "LIGHT"
        firstItem.type = "boolean"
        firstItem.value = binding.lightingSwitchBox.isChecked.toString()

        val secondItem = ParamItem()
        secondItem.name = "SIREN"
        secondItem.type = "boolean"
        secondItem.value = binding.hornSwitchBox.isChecked.toString()

        return listOf(firstItem, secondItem)
    }

    private fun showMessageDialog(message: String?) {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                finish()
                dialog.dismiss()
            }
            .show()
    }

    private fun showUndefinedDialog() {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setTitle("Попробуйте ещё раз")
            .setMessage("Что-то пошло не так")
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                viewModel.getSettingExecutingCommands()
                dialog.dismiss()
            }
            .show()
    }

    override fun onBackPressed() {
        // Yes saves and relies on the settingsSaved dialog to finish the activity; no finishes
        // without saving.
        if (viewModel.hasChangesOfDataWithResult(getParamsList())) {
            AlertDialog.Builder(this)
                .setMessage(R.string.settings_confirm_exit_dialog_text)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    showProgress()
                    viewModel.saveSettings(getParamsList())
                }
                .setNegativeButton(R.string.no) { _, _ -> finish() }
                .show()
        } else {
            // just exit
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The extra keys must match the ones onCreate reads, or the screen loads with empty ids.
         */
        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            val intent = Intent(context, AlarmSettingsActivity::class.java).apply {
                putExtra("KEY_CAR_VIN", vin)
                putExtra("KEY_CAR_UNIT_ID", unitId)
            }
            context.startActivity(intent)
        }

    }
}
