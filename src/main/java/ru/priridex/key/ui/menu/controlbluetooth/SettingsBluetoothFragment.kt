package ru.priridex.key.ui.menu.controlbluetooth

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentSettingsBluetoothBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.services.ble.BleStarter
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity
import ru.priridex.sdk.models.SecurityObject

/**
 * Settings of the BLE key service: switching it on and off, the calibrated signal levels (with a
 * way back to the defaults) and, for a unit with a tag, the tag range.
 */
class SettingsBluetoothFragment :
    NewBaseFragment<FragmentSettingsBluetoothBinding>(FragmentSettingsBluetoothBinding::inflate) {

    @Inject
    lateinit var dataStore: SettingsDataStore

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var vm: UnitSettingsVM

    @Inject
    lateinit var bleStarter: BleStarter

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext())

        binding.btnCancel.setOnClickListener { requireActivity().onBackPressed() }

        binding.swBleServiceOn.isChecked = dataStore.isBtConnectEnabled()
        binding.swBleServiceOn.setOnCheckedChangeListener { _, isChecked ->
            dataStore.setBtConnectEnabled(isChecked)
            // The starter decides from the new setting whether the service runs.
            bleStarter.restart()
            showLevel()
        }

        binding.clLevel.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.fragment_container)
                .navigate(R.id.action_settings_bluetooth_to_level)
        }

        binding.clBlResetTodefault.setOnClickListener {
            sharedPreferenceHelper.saveConnectLevelRssi(DEFAULT_CONNECT_LEVEL)
            sharedPreferenceHelper.saveDisconnectLevelRssi(DEFAULT_DISCONNECT_LEVEL)
            sharedPreferenceHelper.saveBtLevelSetComplite(false)
            showLevel()
        }

        // The tag range belongs to the unit that the key connects to.
        val bleCar = bleCar()
        if (bleCar != null) {
            binding.clLabelTriggeringRange.visibility = View.VISIBLE
            binding.clLabelTriggeringRange.setOnClickListener {
                DongleSettingsActivity.start(requireContext(), bleCar.vin, bleCar.guardUnitId)
            }
        } else {
            binding.clLabelTriggeringRange.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the calibration shows the new levels.
        showLevel()
    }

    private fun showLevel() {
        binding.clLevel.isEnabled = binding.swBleServiceOn.isChecked
        binding.etLevel.text = if (sharedPreferenceHelper.getBtLevelSetComplite()) {
            getString(
                R.string.settings_bluetooth_levels,
                sharedPreferenceHelper.getConnectLevelRssi(),
                sharedPreferenceHelper.getDisconnectLevelRssi()
            )
        } else {
            getString(R.string.settings_bluetooth_levels_default)
        }
    }

    /**
     * The first car whose guard unit reports a BLE address, as the starter chooses it.
     */
    private fun bleCar(): SecurityObject? =
        bleStarter.lastData.value?.firstOrNull { it.guardUnit?.statuses?.btAddress != null }

    companion object {
        private const val DEFAULT_CONNECT_LEVEL = -90
        private const val DEFAULT_DISCONNECT_LEVEL = -100
    }
}
