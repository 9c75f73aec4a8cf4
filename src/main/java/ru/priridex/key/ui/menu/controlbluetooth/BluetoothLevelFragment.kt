/*
 * Runs a two-step calibration of Bluetooth signal thresholds: the first Save press captures the
 * current RSSI as the connect level, and the second captures the reading at that moment as the
 * disconnect level and persists both. Readings come from BleService.rssi through an
 * activity-scoped BleViewModel. They are kept in currentLevelRssi and drawn by updateRssi, which
 * picks one of four screen states in setLevelView from the signal strength and the current step.
 * modeConnect holds the step and decides which threshold updateRssi applies. Saving or cancelling
 * resets the view model's modeAutority and settingLevel flags that were changed when the view was
 * created.
 */
package ru.priridex.key.ui.menu.controlbluetooth

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.databinding.FragmentLevelBluetoothBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.helpers.observe
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.services.ble.BleStarter
import ru.priridex.key.services.ble.BleState
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationTwoBtn
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle

class BluetoothLevelFragment : NewBaseFragment<FragmentLevelBluetoothBinding>(FragmentLevelBluetoothBinding::inflate) {

    /**
     * Latest RSSI accepted from the observer. It becomes null when BleService.rssi emits null, and
     * a reading of 0 leaves it unchanged.
     */
    private var currentLevelRssi: Int? = null
    /**
     * RSSI captured by the first Save press. If it stays null, the second step stores only the
     * disconnect level.
     */
    private var connectLevel: Int? = null
    /**
     * Calibration step: 1 while choosing the connect level, 2 while choosing the disconnect level.
     * It is reset to 1 on every view creation.
     */
    private var modeConnect = 1
    /**
     * Stays false until completeSettingLevel emits. While it is false, a DISCONNECTED state
     * triggers the warning dialog.
     */
    private var completeLevelRssi: Boolean? = null

    @Inject
    lateinit var bleStarter: BleStarter
    /**
     * Not injected; it is created in onViewCreated, so it must not be used before the view exists.
     */
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(activity as AppCompatActivity)
        modeConnect = 1
        binding.sBarBleLevel.progress = 1

        // Stays null when the fragment has no activity, which is why every later use goes through
        // a safe call.
        var modelViewModel: BleViewModel? = null
        modelViewModel = activity?.let { parentActivity ->
            val factory = object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds a BleViewModel, so this factory only fits
                // the get call below.
                override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                    return BleViewModel(parentActivity.application) as U
                }
            }
            // The view model is scoped to the activity, so the values posted here are shared with
            // the activity and other fragments using it.
            ViewModelProvider(parentActivity, factory).get(BleViewModel::class.java).apply {
                // These defaults are posted on each view creation and overwrite whatever the
                // shared view model held before.
                connectLevel.postValue(-90)
                disconnectLevel.postValue(-100)
                modeAutority.postValue(false)
                settingLevel.postValue(true)
                // For example, null gives currentLevelRssi = null and draws -99, -72 is stored and
                // drawn as is, and 0 draws -99 but keeps the previous stored value.
                observe(BleService.rssi) { rssi ->
                    if (rssi == null || rssi != 0) {
                        currentLevelRssi = rssi
                        updateRssi(rssi ?: -99)
                    } else {
                        updateRssi(-99)
                    }
                }
                observe(rssiIn) { rssiIn ->
                    binding.tvRssiIn.text = rssiIn.toString()
                }
            }
        }
        completeLevelRssi = false
        modelViewModel?.completeSettingLevel?.observe(viewLifecycleOwner) {
            completeLevelRssi = true
        }

        // The warning's OK button navigates up and leaves calibration. It only appears if the link
        // drops before completion has been signalled.
        modelViewModel?.currentState?.observe(viewLifecycleOwner) {
            if (it == BleState.DISCONNECTED) {
                if (completeLevelRssi == false) {
                    DialogSimpleNotificationWithTitle(
                        getString(R.string.warning), getString(R.string.not_connection_to_auto_please_repite),
                        { Navigation.findNavController(requireActivity(), R.id.fragment_container).navigateUp() },
                        getString(R.string.name_btn_ok), ""
                    ).showDialog(activity as AppCompatActivity)
                }

            }
        }
        binding.btnSave.setOnClickListener {
            // The step-2 check comes before the step-1 check on purpose. In the other order, a
            // single press would switch to step 2 and then save at once.
            if (modeConnect == 2) {
                if (currentLevelRssi != null) {
                    // The stored reading is copied into a local so both levels are taken from one
                    // consistent moment.
                    val secondStepRssi = currentLevelRssi!!
                    val firstStepRssi = connectLevel
                    if (firstStepRssi != null) {
                        sharedPreferenceHelper.saveConnectLevelRssi(firstStepRssi)
                        modelViewModel?.connectLevel?.postValue(firstStepRssi)
                        (activity as ControlBluetoothActivity).updateAnalyticsBle(firstStepRssi, secondStepRssi)
                    }
                    sharedPreferenceHelper.saveDisconnectLevelRssi(currentLevelRssi ?: -99)
                    modelViewModel?.disconnectLevel?.postValue(currentLevelRssi)
                }
                // These calls run on every step-2 press, even when no reading was available to
                // store.
                modelViewModel?.modeAutority?.postValue(true)
                modelViewModel?.settingLevel?.postValue(false)
                modelViewModel?.setCompleteLevel()
                sharedPreferenceHelper.saveBtLevelSetComplite(true)
            }
            if (modeConnect == 1) {
                modeConnect = 2
                if (currentLevelRssi != null) {
                    // With no reading yet, the step still advances but connectLevel stays null.
                    connectLevel = currentLevelRssi
                    // Redraws straight away with the step-2 threshold instead of waiting for the
                    // next RSSI update.
                    updateRssi(currentLevelRssi ?: -99)
                }
            }
        }
        // Confirming restores the same two flags that a successful save sets, then leaves the
        // screen without saving anything.
        binding.btnCancel.setOnClickListener {
            DialogSimpleNotificationTwoBtn(
                "Внесенные изменения не сохранятся. Продолжить?",
                { modelViewModel?.modeAutority?.postValue(true)
                    modelViewModel?.settingLevel?.postValue(false)
                    (activity as AppCompatActivity).onBackPressed()
                }, "ДА", "НЕТ"
            ).showDialog(requireActivity())

        }
    }


    /**
     * Maps a state number to texts, images and the Save button. States 1 and 3 enable Save, while
     * 2 and 4 disable it. The seek bar is always disabled, so it only displays the signal. Any
     * other number changes nothing.
     */
    private fun setLevelView(level: Int) {
        when (level) {
            1 -> {
                binding.apply {
                    title.text = getString(R.string.ble_on_guard)
                    noticeLevelInfo.text = getString(R.string.ble_distance_guard_off)
                    ivlock.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_ble_level_lock_mode1,
                            null
                        )
                    )
                    ivlevel.setImageDrawable(resources.getDrawable(R.drawable.ic_blelevel_mode1, null))
                    sBarBleLevel.isEnabled = false
                    sBarBleLevel.thumb = resources.getDrawable(R.drawable.ic_ble_point_mode1, null)
                    tvoutofcar.visibility = View.INVISIBLE
                    btnSave.isEnabled = true
                }
            }

            2 -> {
                binding.apply {
                    title.text = getString(R.string.ble_on_guard)
                    noticeLevelInfo.text = getString(R.string.ble_distance_guard_off)
                    ivlock.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_ble_level_lock_mode2,
                            null
                        )
                    )
                    ivlevel.setImageDrawable(resources.getDrawable(R.drawable.ic_blelevel_mode2, null))
                    sBarBleLevel.isEnabled = false
                    sBarBleLevel.thumb = resources.getDrawable(R.drawable.ic_ble_point_mode2, null)
                    tvoutofcar.text = getString(R.string.ble_go_to_car)
                    tvoutofcar.visibility = View.VISIBLE
                    btnSave.isEnabled = false
                }
            }
            3 -> {
                binding.apply {
                    title.text = getString(R.string.ble_guard_off)
                    noticeLevelInfo.text = getString(R.string.ble_distance_guadr_on)
                    ivlock.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_ble_level_lock_mode3,
                            null
                        )
                    )
                    ivlevel.setImageDrawable(resources.getDrawable(R.drawable.ic_blelevel_mode3, null))
                    sBarBleLevel.isEnabled = false
                    sBarBleLevel.thumb = resources.getDrawable(R.drawable.ic_ble_point_mode3, null)
                    tvoutofcar.text = getString(R.string.ble_go_out_of_car)
                    // The text is set but left invisible, so it only shows once state 4 makes the
                    // view visible.
                    tvoutofcar.visibility = View.INVISIBLE
                    btnSave.isEnabled = true
                }
            }
            4 -> {
                binding.apply {
                    title.text = getString(R.string.ble_guard_off)
                    noticeLevelInfo.text = getString(R.string.ble_distance_guadr_on)
                    ivlock.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_ble_level_lock_mode2,
                            null
                        )
                    )
                    ivlevel.setImageDrawable(resources.getDrawable(R.drawable.ic_blelevel_mode4, null))
                    sBarBleLevel.isEnabled = false
                    sBarBleLevel.thumb = resources.getDrawable(R.drawable.ic_ble_point_mode2, null)
                    tvoutofcar.text = getString(R.string.ble_go_out_of_car)
                    tvoutofcar.visibility = View.VISIBLE
                    btnSave.isEnabled = false
                }
            }
            else -> {}
        }
    }

    // RSSI is capped at -50 and shown on the seek bar as 100 - |rssi|
    private fun updateRssi(rssiValue: Int) {
        binding.tvRssiOut.text = rssiValue.toString()
        var officialRssi = rssiValue
        // Clamping makes the seek bar top out at 50. For example, -30 becomes -50, which gives
        // progress 50.
        if (officialRssi > -50) officialRssi = -50
        if (officialRssi != 0) {
            // Step 1 allows saving only when the signal is strong. For example, -70 gives progress
            // 30 and |rssi| 70 <= 85, so state 1 is shown. -88 gives 88 > 85, so state 2 is shown.
            // The no-signal value -99 also leads to state 2.
            if (modeConnect == 1) {
                binding.sBarBleLevel.setProgress(100 - (officialRssi * -1), true)
                if ((officialRssi * -1) <= 85) {
                    setLevelView(1)
                } else {
                    setLevelView(2)
                }
            }
            // Step 2 reverses the rule: saving is allowed only when the signal is weak. For
            // example, -88 gives 88 <= 90, so state 4 is shown with Save disabled. -95 gives 95 >
            // 90, so state 3 is shown with Save enabled.
            if (this.modeConnect == 2) {
                binding.sBarBleLevel.setProgress(100 - (officialRssi * -1), true)
                if ((officialRssi * -1) <= 90) {
                    setLevelView(4)
                } else {
                    setLevelView(3)
                }
            }
        } else {
            setLevelView(2)
        }
    }
}
