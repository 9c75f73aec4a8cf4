/*
 * A screen that shows and changes one vehicle setting with code GLASS_ACTIVATION, for the VIN and
 * unit id passed in the launching intent. Each resume reloads settings, and the heaterSettings
 * observer sets the switch from the first param's value. It enables the save button only while the
 * switch differs from switchLastState. Saving sends the one-item list from getParamsList and shows
 * progress until glassCommandInProgress stops naming the code or an error arrives, while
 * glassSettingsSaved opens a dialog that closes the screen. COMMAND_LOG_CHANGED messages make it
 * re-query the executing commands.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.R
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.CarGlassActivityBinding
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.base.BaseActivity

class GlassActivationActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unitRepo: UnitRepo

    private var _binding: CarGlassActivityBinding? = null
    /**
     * Valid only after onCreate inflates the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: SettingsCarViewModel

    /**
     * Switch value from the last settings load; the save button is enabled only while the switch
     * differs from it.
     */
    private var switchLastState = false

    override fun onResume() {
        super.onResume()
        // The casts throw if an extra is absent, so the activity must be launched through start,
        // which sets both extras.
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID) as String
        val vin = intent.getStringExtra(EXTRA_VIN) as String
        viewModel.loadSettings(settingFilter = null, vin = vin, unitId = unitId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = CarGlassActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AndroidInjection.inject(this)

        window?.decorView?.apply { systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.bg_main)

        viewModel = ViewModelProvider(this, vmFactory).get(SettingsCarViewModel::class.java)

        val vin = intent.getStringExtra(EXTRA_VIN) as String

        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                // Progress shows while the executing-commands value contains GLASS_ACTIVATION; a
                // null or empty value hides it and unlocks the switch.
                viewModel.glassCommandInProgress.observe(this@GlassActivationActivity, Observer { it ->
                    if (it != null && it.isNotEmpty() && it.contains("GLASS_ACTIVATION")) {
                        isLoading(true)
                    } else {
                        isLoading(false)
                    }
                })
            }
        }

        MessageChannel.observe(this, Observer {
            // Only COMMAND_LOG_CHANGED is handled; it re-queries the executing commands for this
            // VIN.
            when (it.component1().name) {
                "COMMAND_LOG_CHANGED" -> {
                    viewModel.getSettingExecutingCommands(vin)
                }
            }
        })

        binding.saveSettingsButton.setOnClickListener {
            // Sends the current switch state, shows progress and disables the button until the
            // switch is toggled again.
            viewModel.saveGlassSettings(getParamsList())
            isLoading(true)
            binding.saveSettingsButton.isEnabled = false
            switchLastState = !binding.switchGlass.isEnabled
        }

        // Any emission opens a dialog whose button finishes the activity.
        viewModel.glassSettingsSaved.observe(this@GlassActivationActivity, Observer {
            AlertDialog.Builder(this).setMessage(R.string.settings_save_dialog_text)
                .setPositiveButton(R.string.understand) { dialog, _ ->
                    finish()
                }
                .show()
        })

        // Errors only hide progress and unlock the switch; no message is shown here.
        viewModel.error.observe(this@GlassActivationActivity, Observer {
            isLoading(false)
        })

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        viewModel.heaterSettings.observe(this@GlassActivationActivity, Observer {
            it?.get(0)?.settingsList?.forEach { settingsItem ->
                settingsItem.paramList?.forEach {
                    if (settingsItem.code == "GLASS_ACTIVATION") {
                        // Example: a first param value of "true" checks the switch; any other
                        // value, null included, leaves it unchecked.
                        val isEnabled = settingsItem.paramList?.get(0)?.value == "true"
                        binding.switchGlass.isChecked = isEnabled
                        switchLastState = isEnabled
                        binding.saveSettingsButton.isEnabled = false
                        // Example: loaded false, user turns the switch on and the button enables;
                        // turning it back off disables it again.
                        binding.switchGlass.setOnCheckedChangeListener { buttonView, isChecked ->
                            binding.saveSettingsButton.isEnabled = switchLastState != isChecked
                        }
                    }
                }
            }
            // Runs after every settings load so progress reflects any command still running.
            viewModel.getSettingExecutingCommands(vin)
        })
    }

    override fun onBackPressed() {
        // An enabled save button means an unsaved change: Yes saves and stays on screen, No leaves
        // without saving.
        if (binding.saveSettingsButton.isEnabled) {
            AlertDialog.Builder(this)
                .setMessage(R.string.settings_confirm_exit_dialog_text)
                .setPositiveButton(R.string.yes) { dialog, which ->
                    viewModel.saveGlassSettings(getParamsList())
                    isLoading(true)
                    binding.saveSettingsButton.isEnabled = false
                    switchLastState = !binding.switchGlass.isEnabled
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    super.onBackPressed()
                }
                .show()
        } else super.onBackPressed()
    }

    internal fun isLoading(b: Boolean) {
        if (b) {
            findViewById<ProgressBar>(R.id.progressBarLoading).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progressBarLoading).visibility = View.GONE
        }
        // The switch is locked while loading so its state cannot change during a save.
        binding.switchGlass.isEnabled = !b
    }


    /**
     * Builds one SettingsItem GLASS_ACTIVATION holding one boolean param ENABLED whose value is
     * "true" or "false" from the switch.
     */
    private fun getParamsList(): List<SettingsItem> {
        val settingsItem = SettingsItem()
        settingsItem.code = "GLASS_ACTIVATION"
        var paramList = mutableListOf<ParamItem>()

        val param = ParamItem()
        param.name = "ENABLED"
        param.type = "boolean"
        param.value = (binding.switchGlass.isChecked).toString()
        paramList.add(param)

        settingsItem.paramList = paramList

        var itemList = mutableListOf<SettingsItem>()
        itemList.add(settingsItem)
        return itemList
    }

    companion object {
        private const val EXTRA_VIN = "EXTRA_VIN"
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"

        /**
         * Supplies both extras that onCreate and onResume read.
         */
        fun start(context: Context, vin: String, unitId: String) {
            context.startActivity(
                Intent(
                    context,
                    GlassActivationActivity::class.java
                ).putExtra(EXTRA_VIN, vin).putExtra(EXTRA_UNIT_ID, unitId)
            )
        }
    }
}
