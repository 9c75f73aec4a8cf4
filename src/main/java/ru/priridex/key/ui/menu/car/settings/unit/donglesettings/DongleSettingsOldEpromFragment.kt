/*
 * Lets the user pick the dongle power setting with a seek bar and save it through the host
 * DongleSettingsActivity. The bar's position is an index into the "LABEL_POWER" setting's list of
 * supported values, which comes from a UnitSettingsVM shared with the activity. Once the settings
 * list arrives, the bar is set to the index of the current value. A user drag stores the chosen
 * value in currentPower and enables Save. Save writes that value back into the setting before
 * asking the activity to save.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentSettingsOldEpromDongleBinding
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM

class DongleSettingsOldEpromFragment : NewBaseFragment<FragmentSettingsOldEpromDongleBinding>(
    FragmentSettingsOldEpromDongleBinding::inflate
) {

    @Inject
    lateinit var vm: UnitSettingsVM
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var api: Api
    @Inject
    lateinit var unitRepo: UnitRepo
    @Inject
    lateinit var guardRepo: GuardRepository
    @Inject
    lateinit var contextProvider: CoroutineContextProvider

    /**
     * Holds the chosen supported value, not the bar index. It stays null until the user drags the
     * bar, because the local of the same name in the settings observer shadows it.
     */
    var currentPower: Double? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the injected instance with the activity-scoped one, so this fragment and
        // DongleSettingsActivity work on the same settings.
        vm = ViewModelProvider(requireActivity(), vmFactory)[UnitSettingsVM::class.java]
        // Every emission disables Save, whatever the loading value is.
        vm.isLoading.observe (viewLifecycleOwner) {
            binding.saveBtn.isEnabled = false
        }
        vm.settingsList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()){
                val settingList = vm.getSettings("LABEL_POWER")
                val valueCount = settingList?.paramList?.get(0)?.supportedValues?.size
                // Values are compared as doubles, so "2" matches "2.0". For supported values
                // ["0","1","2","3"] and a current value of "2", the index is 2 and the bar max is
                // 3.
                val currentPower = settingList?.paramList?.get(0)?.supportedValues?.map { it.toDouble() }?.indexOf(settingList.paramList?.get(0)?.value?.toDouble())
                binding.donglePowerBar.max = valueCount!! - 1
                binding.donglePowerBar.progress = currentPower!!
                setProgress(currentPower)
            }
        }
        binding.donglePowerBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags enable Save; setting progress from code does not.
                if (fromUser) {
                    binding.saveBtn.isEnabled = true
                    val settingList = vm.getSettings("LABEL_POWER")
                        settingList?.paramList?.get(0)?.supportedValues?.get(progress)?.let{
                        setProgress(it.toInt())
                    currentPower = it.toDouble()
                }
            }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.saveBtn.setOnClickListener {
            // The setting is updated in the shared view model first, so the activity's
            // saveSettings sees the new value.
            vm.getSettings("LABEL_POWER")?.paramList?.get(0)?.value = currentPower?.toInt().toString()
            (activity as DongleSettingsActivity).saveSettings()
        }
        binding.btnCancel.setOnClickListener {
            (activity as DongleSettingsActivity).onBackPressed()
        }
        binding.saveBtn.isEnabled = false
    }

    /**
     * Maps 0 to 3 to a hint text and signal icon. Any other number gets the generic hint with the
     * level 0 icon.
     */
    private fun setProgress(progress: Int) {
        val (text, iconResId) = when (progress) {
            0 -> R.string.settings_dongle_power_hint_min to R.drawable.ic_signal_level_0
            1 -> R.string.settings_dongle_power_hint_average to R.drawable.ic_signal_level_1
            2 -> R.string.settings_dongle_power_hint_default to R.drawable.ic_signal_level_2
            3 -> R.string.settings_dongle_power_hint_max to R.drawable.ic_signal_level_3
            else -> R.string.settings_dongle_power_hint to R.drawable.ic_signal_level_0
        }

        binding.donglePowerHint.text = getString(text)
        binding.donglePowerHint.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

}
