/*
 * Shows one on/off setting of a car unit as a switch, loads it through SettingsCarViewModel and
 * saves it back. onCreate reads the VIN and unit id from the intent, sets the command code, starts
 * the load, then wires listeners and observers. When settings arrive, the switch is filled and the
 * executing-command state is requested; that state locks or unlocks the switch. Each change check
 * or save rebuilds paramsList from the switch, and a finished save or a fatal error closes the
 * screen.
 */
package ru.priridex.key.ui.menu.car.settings.unit.lock

import android.content.Context
import android.content.DialogInterface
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
import ru.priridex.key.databinding.ActivitySettingsLockBinding
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.ui.menu.car.settings.unit.SettingsCarViewModel

class LockSettingsActivityNew : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var viewModel: SettingsCarViewModel
    private var _binding: ActivitySettingsLockBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Set true only once initParamView has filled the switch, so onBackPressed never offers to
     * save before any settings were loaded.
     */
    private var settingsConfigured = false
    /**
     * Sent to the view model as the command code and matches the single parameter name built in
     * paramsList.
     */
    private var screenCommandKey = "HANDS_FREE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before vmFactory is read on the next line, or the lateinit field throws.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, vmFactory)[SettingsCarViewModel::class.java]
        // Missing extras become empty strings rather than null.
        val vin = intent.getStringExtra("KEY_CAR_VIN") ?: ""
        val carUnit = intent.getStringExtra("KEY_CAR_UNIT_ID") ?: ""
        window?.decorView?.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The progress stays up until one of the observers below hides it.
        showProgress()
        viewModel.setCommandCode(screenCommandKey)
        viewModel.loadSettings(null, vin, carUnit)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.saveSettingsButton.setOnClickListener {
            showProgress()
            viewModel.saveSettings(paramsList)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initObservers() {
        viewModel.settingsList.observe(this) {
            hideProgress()
            // Throws if the view model emits null.
            it!!.let { list ->
                initParamView(list)
                // Executing commands are queried only after the switch is filled, so the lock
                // state lands on a populated view.
                viewModel.getSettingExecutingCommands()
            }
        }
        viewModel.settingsError.observe(this) {
            hideProgress()
            binding.main.visibility = View.GONE
            // A load failure hides the whole form and shows the stub instead.
            binding.stub.root.visibility = View.VISIBLE
        }
        viewModel.commandInProgress.observe(this) {
            hideProgress()
            processCommandExecution(it!!)
        }
        viewModel.error.observe(this) {
            hideProgress()
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.exitError.observe(this) {
            hideProgress()
            // This exact message opens a retry dialog that keeps the screen open, while any other
            // message shows a dialog that closes the activity.
            if (it.message == "COMMAND_UNDEFINED_ERROR") {
                showUndefinedDialog()
            } else {
                showMessageDialog(
                    if (it is UnknownHostException) getString(R.string.not_connect_internet) else it.message
                )
            }
        }
        viewModel.settingsHasChanges.observe(this) {
            hideProgress()
            binding.saveSettingsButton.isEnabled = it
        }
        viewModel.settingsSaved.observe(this) {
            AlertDialog.Builder(this).apply {
                setMessage(R.string.settings_save_dialog_text)
                setNegativeButton(R.string.understand, null)
                // Any dismissal of the dialog, including its button, finishes the activity.
                setOnDismissListener { finish() }
            }.show()
        }
        viewModel.showLoadingProgress.observe(this) {
            if (it) showProgress() else hideProgress()
        }
    }

    private fun processCommandExecution(executionValue: Boolean) {

        // True locks the switch and the save button; false unlocks the switch and asks the view
        // model to recompute changes, so the button is re-enabled only when there is something to
        // save.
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
        viewModel.hasChangesOfData(paramsList)
    }

    private fun initParamView(param: List<ParamItem>) {
        binding.main.visibility = View.VISIBLE
        // The listener is removed while the loaded value is set, so filling the view does not
        // raise the warning dialog or a change check, and is then restored.
        binding.lockSettingsSwitchBox.setOnCheckedChangeListener(null)

        // Only the first item is read, and an empty list throws. toBoolean gives true only for
        // "true" in any case; for example, "1" yields false.
        binding.lockSettingsSwitchBox.isChecked = param.first().value.toBoolean()

        binding.lockSettingsSwitchBox.setOnCheckedChangeListener(checkListener)
        setHint(param.first().value.toBoolean())
        settingsConfigured = true
    }

    private fun uiIsEnabled(toEnable: Boolean) {
        binding.lockSettingsSwitchBox.isEnabled = toEnable

    }

    private fun setHint(checked: Boolean) {
        binding.hint.text = getString(
            if (checked) R.string.settings_lock_on_hint else R.string.settings_lock_off_hint
        )
    }

    /**
     * Turning the switch on waits for confirmation. Cancel sets it back to false, which runs this
     * listener again through the off branch and updates the change check and hint. The hint
     * follows isChecked at once, before the dialog is answered.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            AlertDialog.Builder(this).apply {
                setMessage(R.string.settings_lock_on_warning)
                setPositiveButton(R.string.settings_lock_dialog_continue) { _, _ ->
                    viewModel.hasChangesOfData(paramsList)
                }
                setCancelable(false)
                setNegativeButton(R.string.settings_lock_dialog_cancel) { _, _ ->
                    binding.lockSettingsSwitchBox.isChecked = false
                }
            }.show()
        } else {
            viewModel.hasChangesOfData(paramsList)
        }
        setHint(isChecked)
    }

    // Built anew on each access so it reflects the current switch state
    private val paramsList: List<ParamItem>
        get() = listOf(
            ParamItem()
                .apply {
                    name = "HANDS_FREE"
                    type = "boolean"
                    // Holds "true" or "false" from the current switch position.
                    value = binding.lockSettingsSwitchBox.isChecked.toString()
                }
        )

    private fun showMessageDialog(message: String?) {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .apply {
                setMessage(message)
                setCancelable(false)
                // The only button closes the activity, so these errors end the screen.
                setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    finish()
                    dialogInterface.dismiss()
                }
            }
            .show()
    }

    private fun showUndefinedDialog() {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .apply {
                setTitle("Попробуйте ещё раз")
                setMessage("Что-то пошло не так")
                setCancelable(true)
                // Retries the executing-command query instead of closing.
                setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _ ->
                    viewModel.getSettingExecutingCommands()
                    dialogInterface.dismiss()
                }
            }
            .show()
    }

    override fun onBackPressed() {
        // With unsaved changes, yes saves, and the settingsSaved dialog then finishes the
        // activity; no leaves without saving.
        if (viewModel.hasChangesOfDataWithResult(paramsList) && settingsConfigured) {
            AlertDialog.Builder(this).apply {
                setMessage(R.string.settings_confirm_exit_dialog_text)
                setPositiveButton(R.string.yes) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    this@LockSettingsActivityNew.showProgress()
                    viewModel.saveSettings(paramsList)
                }
                setNegativeButton(R.string.no) { _, _ ->
                    finish()
                }
            }.show()
        } else super.onBackPressed()
    }

    companion object {
        /**
         * The extra keys must match the ones read in onCreate.
         */
        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            val intent = Intent(context, LockSettingsActivityNew::class.java).apply {
                putExtra("KEY_CAR_VIN", vin)
                putExtra("KEY_CAR_UNIT_ID", unitId)
            }
            context.startActivity(intent)
        }
    }

}
