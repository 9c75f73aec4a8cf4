/*
 * Wires the screen to UnitSettingsVM. onCreate stores the unit id and VIN in it, loads the
 * settings once and reacts to three LiveData: settingsList picks and shows the page,
 * isSaveComplete closes the screen, and error shows a dialog that also closes it. The pages save
 * through saveSettings or saveParamInSettingsList, and the observers clear the busy flag whatever
 * the outcome.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import java.net.UnknownHostException
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.ActivitySettingsDongleBinding
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM

/**
 * Tag range screen. It loads the LABEL_POWER setting and shows the fragment that fits the unit:
 * the new EEPROM pair (GUARDON/GUARDOFF), the old single level, or the "not supported" page. The
 * fragments share this activity's UnitSettingsVM and save through it.
 */
class DongleSettingsActivity : BaseActivity() {

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var vm: UnitSettingsVM

    private var _binding: ActivitySettingsDongleBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Set in onCreate from the extras, and empty when those are missing; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vin: String
    lateinit var unitId: String

    companion object {
        private const val KEY_CAR_VIN = "KEY_CAR_VIN"
        private const val KEY_CAR_UNIT_ID = "KEY_CAR_UNIT_ID"

        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            context.startActivity(
                Intent(context, DongleSettingsActivity::class.java)
                    .putExtra(KEY_CAR_VIN, vin)
                    .putExtra(KEY_CAR_UNIT_ID, unitId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the view model is put in the store below.
        AndroidInjection.inject(this)
        _binding = ActivitySettingsDongleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vin = intent.getStringExtra(KEY_CAR_VIN).orEmpty()
        unitId = intent.getStringExtra(KEY_CAR_UNIT_ID).orEmpty()

        // The injected view model is put in this activity's store, so the fragments, which ask
        // for UnitSettingsVM scoped to this activity, get this same instance.
        val injected = vm
        // The factory hands back the injected instance whatever class is asked for. The provider
        // calls it only when the store has no UnitSettingsVM yet. After a recreation the store
        // already holds the earlier instance, so vm becomes that one and the newly injected
        // instance is dropped.
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U = injected as U
        })[UnitSettingsVM::class.java]

        // Set on every creation, including on a retained instance.
        vm.setUnitId(unitId)
        vm.setVin(vin)

        vm.settingsList.observe(this) {
            // Every emission ends the loading state, including the ones that follow a save.
            vm.setBuzyLoad(false)
            // The page is chosen once; later emissions (after a save) only refresh the shown one.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                // After a recreation the fragment manager restores the page itself, so no second
                // page is added.
                showFragment(chooseFragment())
            }
        }
        vm.isSaveComplete.observe(this) {
            vm.setBuzyLoad(false)
            // Any completed save closes the screen.
            finish()
        }
        vm.error.observe(this) {
            vm.setBuzyLoad(false)
            DialogSimpleNotificationWithTitle(
                getString(R.string.something_went_wrong),
                if (it is UnknownHostException) getString(R.string.not_connect_internet) else it.message.toString(),
                { finish() },
                getString(R.string.name_btn_ok),
                ""
            ).showDialog(this)
        }

        // True only when the store took the injected instance, which happens on first creation. A
        // recreation therefore does not load the settings again.
        if (vm === injected) {
            vm.loadSettings(null, vin, unitId)
        }
    }

    /**
     * The new EEPROM reports two levels, GUARDON and GUARDOFF; the old one a single level. A unit
     * without LABEL_POWER, or whose configuration does not support it, gets the empty page.
     */
    private fun chooseFragment(): Fragment {
        // A missing setting gives an empty list.
        val params = vm.getSettings("LABEL_POWER")?.paramList.orEmpty()
        return when {
            // A null supportedInConfiguration counts as supported, so only params that are all
            // explicitly false give the empty page. For example, [A=false, B=null] is not empty,
            // while [A=false, B=false] is.
            params.isEmpty() || params.none { it.supportedInConfiguration != false } -> DongleSettingsEmptyFragment()
            // Checked after the empty case, so GUARDON among params that are all unsupported still
            // gives the empty page.
            params.any { it.name == "GUARDON" || it.name == "GUARDOFF" } -> DongleSettingsNewEpromFragment()
            else -> DongleSettingsOldEpromFragment()
        }
    }

    private fun showFragment(fragment: Fragment) {
        // replace keeps at most one page in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Sends the LABEL_POWER setting as the old EEPROM fragment left it in the view model.
     */
    fun saveSettings() {
        // Cleared again by the isSaveComplete or error observer.
        vm.setBuzyLoad(true)
        vm.saveSettings("LABEL_POWER", "")
    }

    /**
     * Sends the given LABEL_POWER params (the new EEPROM pair) for this unit.
     */
    fun saveParamInSettingsList(params: MutableList<ParamItem>) {
        vm.saveParamInSettingsList(params, unitId)
    }
}
