/*
 * Edits two power parameters of a dongle, GUARDON and GUARDOFF, through two seek bars backed by
 * the activity-scoped UnitSettingsVM. When settingsList emits, the matching items of the
 * "LABEL_POWER" group are added to vm.saveParamList and the bars and hints are positioned from
 * their values. User drags write the chosen supportedValues entry back into those same item
 * objects. setProgressGuardOn and setProgressGuardOff keep GUARDOFF at or below GUARDON. Saving
 * hands saveParamList to DongleSettingsActivity.saveParamInSettingsList, and cancelling asks for
 * confirmation only while the save button is enabled.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentSettingsNewEpromDongleBinding
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM

class DongleSettingsNewEpromFragment :
    NewBaseFragment<FragmentSettingsNewEpromDongleBinding>(FragmentSettingsNewEpromDongleBinding::inflate) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var api: Api
    @Inject
    lateinit var vm: UnitSettingsVM

    var currentPowerGuardOFF: Int? = null
    var currentPowerGuardON: Int? = null

    @Inject
    lateinit var unitRepo: UnitRepo

    private var isSettingsChanged = false
    private lateinit var saveBtn: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected vm is replaced by the instance scoped to the activity, so saveParamList is
        // the same list the activity later receives in saveParamInSettingsList.
        vm = ViewModelProvider(requireActivity(), vmFactory)[UnitSettingsVM::class.java]
        saveBtn = view.findViewById(R.id.save_btn)
        // Any emission enables saving, whatever its value, and also hides the progress bar shown
        // by setPressedKey.
        vm.saveButtonEnabled.observe(viewLifecycleOwner, Observer {
            saveBtn.isEnabled = true
            isSettingsChanged = true
            binding.progressBarValet.visibility = View.INVISIBLE
        })
        vm.buzyLoad.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.progressBarValet.visibility = View.VISIBLE
            } else {
                binding.progressBarValet.visibility = View.INVISIBLE
            }
        })

        // Each emission appends the GUARDON and GUARDOFF items themselves to saveParamList, so
        // later edits to their value fields change the objects that get saved.
        vm.settingsList.observe(viewLifecycleOwner) { response ->
            vm.getSettings("LABEL_POWER")?.paramList!!.forEach {paramItem ->
                if (paramItem.name == "GUARDON") {
                    // The stored value is parsed and used directly as a slider position.
                    // setProgressGuardOn runs before currentPowerGuardON is updated, so its clamp
                    // compares against the GUARDOFF value known at that moment, which is null on
                    // the first load.
                    paramItem.value?.let {
                        setProgressGuardOn(it.toInt())
                        currentPowerGuardON = it.toInt()
                    }

                    vm.saveParamList.add(paramItem)
                }
                if (paramItem.name == "GUARDOFF") {
                    paramItem.value?.let {
                        setProgressGuardOff(it.toInt())
                        currentPowerGuardOFF = it.toInt()
                    }

                    vm.saveParamList.add(paramItem)
                }
            }
        }


        binding.sbDongleGuardOn.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags are handled here, so the programmatic progress changes made in
                // setProgressGuardOn and setProgressGuardOff do not re-enter this listener.
                if (fromUser) {
                    setPressedKey(true)
                    vm.saveParamList.forEach {
                        if (it.name == "GUARDON") {
                            // progress indexes supportedValues, and the parsed entry is fed back
                            // as both the stored value and the slider position. If supportedValues
                            // or the entry is null, nothing changes.
                            it.supportedValues?.get(progress)?.let { supported ->
                                it.value = supported.toInt().toString()
                                setProgressGuardOn(supported.toInt())
                                currentPowerGuardON = supported.toInt()
                            }
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.sbDongleGuardOff.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    setPressedKey(true)
                    vm.saveParamList.forEach {
                        if (it.name == "GUARDOFF") {
                            it.supportedValues?.get(progress)?.let { supported ->
                                it.value = supported.toInt().toString()
                                setProgressGuardOff(supported.toInt())
                                currentPowerGuardOFF = supported.toInt()
                            }
                        }
                    }
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.tvDongleInfo.setOnClickListener {
            DialogSimpleNotificationWithTitle(
                getString(R.string.warning),
                getString(R.string.settings_dongle_autority_driver_auto),
                null,
                "ОК",
                ""
            ).showDialog(view.context)
        }
        binding.btnCancel.setOnClickListener{
            // Cancel goes through saveSettings, which confirms before leaving only when there are
            // unsaved changes.
            saveSettings(activity as DongleSettingsActivity)
        }


        // LiveData delivers values only once the view lifecycle is started, so this reset runs
        // before any observer callback and does not undo them.
        binding.progressBarValet.visibility = View.INVISIBLE
        saveBtn.isEnabled = false
        isSettingsChanged = false


        saveBtn.setOnClickListener {
            vm.setBuzyLoad(true)
            (activity as DongleSettingsActivity).saveParamInSettingsList(vm.saveParamList)

        }


    }

    /**
     * Writes supportedValues[progress] into every saveParamList item named mode. It does nothing
     * when the list, the item or the entry is missing.
     */
    private fun setProgressValue(mode: String, progress: Int) {
        vm.saveParamList.forEach {
            if (it.name == mode) {
                it.supportedValues?.get(progress)?.let { supported ->
                    it.value = supported.toInt().toString()
                }
            }
        }
    }

    private fun setPressedKey(value: Boolean) {
        binding.progressBarValet.visibility = View.VISIBLE
        vm.setPressedKey(value)
    }
    /**
     * Keeps GUARDOFF at or below GUARDON. For example, with index 1 and currentPowerGuardOFF 2,
     * the off bar, its stored value and its hint all drop to 1. An index above 3 parks the bar at
     * 0 without storing anything, and the hint falls back to the generic text.
     */
    private fun setProgressGuardOn(index: Int) {
        if (currentPowerGuardOFF != null && index < currentPowerGuardOFF!!) {
            binding.sbDongleGuardOff.progress = (index)
            setProgressValue("GUARDOFF", index)
            setHintGuardOff(index)
        }
        if (index > 3) {
            binding.sbDongleGuardOn.progress = 0

        } else {
            setProgressValue("GUARDON", index)
            binding.sbDongleGuardOn.progress = (index)
        }
        setHintGuardOn(index)
    }
    /**
     * Mirror of setProgressGuardOn. For example, with index 3 and currentPowerGuardON 2, GUARDON
     * is raised to 3 before GUARDOFF is set to 3.
     */
    private fun setProgressGuardOff(index: Int) {
        if (currentPowerGuardON != null && index > currentPowerGuardON!!) {
            setProgressValue("GUARDON", index)
            binding.sbDongleGuardOn.progress = (index)
            setHintGuardOn(index)
        }
        if (index > 3) {
            binding.sbDongleGuardOff.progress = 0

        } else {
            setProgressValue("GUARDOFF", index)
            binding.sbDongleGuardOff.progress = (index)
        }
        setHintGuardOff(index)
    }

    /**
     * Indices 0 to 3 pick the min, mid, def and max hints, and any other value shows the generic
     * hint.
     */
    private fun setHintGuardOn(index: Int) {
        binding.tvInfoGuardOn.text = getString(
            when (index) {
                0 -> R.string.guard_settings_dongle_power_hint_min
                1 -> R.string.guard_settings_dongle_power_hint_mid
                2 -> R.string.guard_settings_dongle_power_hint_def
                3 -> R.string.guard_settings_dongle_power_hint_max
                else -> R.string.guard_settings_dongle_power_hint
            }
        )
    }
    private fun setHintGuardOff(index: Int) {
        binding.tvInfoGuardOff.text = getString(
            when (index) {
                0 -> R.string.guard_settings_dongle_power_hint_min
                1 -> R.string.guard_settings_dongle_power_hint_mid
                2 -> R.string.guard_settings_dongle_power_hint_def
                3 -> R.string.guard_settings_dongle_power_hint_max
                else -> R.string.guard_settings_dongle_power_hint
            }
        )
    }

    /**
     * The enabled state of the save button serves as the unsaved-changes flag. "Yes" saves through
     * the activity, "No" finishes without saving, and a disabled button finishes immediately.
     */
    fun saveSettings(activity: DongleSettingsActivity) {
        val b  = activity.findViewById<Button>(R.id.save_btn)
        if (b.isEnabled)
            AlertDialog.Builder(activity)
                .setMessage(R.string.settings_confirm_exit_dialog_text)
                .setPositiveButton(R.string.yes) { dialog, which ->
                    vm.setBuzyLoad(true)

                    activity.saveParamInSettingsList(vm.saveParamList)
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    activity.finish()
                }
                .show()
        else
            activity.finish()

    }
}
