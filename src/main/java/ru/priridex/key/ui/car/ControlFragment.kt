/*
 * Drives the car control screen, where LiveData from the activity-scoped CarVM is rendered into
 * the toolbar title, the car overlay images, a status line, a command bottom sheet, a swipe
 * slider, a heater settings sheet, a sensor pager and an autostart caption. User actions go the
 * other way: adapter callbacks and button listeners either call vm.doCommand or vm save/load
 * methods, or hand the command to CarActivity for dialogs and hold handling. Fragment fields are
 * shared between callbacks: currentCommand is rewritten by every adapter callback, the two
 * SettingState lists are filled by the heater observer and compared by checkListener to enable
 * saving, and allDates is rebuilt by setNextStartDate. Because vm is lateinit and first assigned
 * in onViewCreated, adapter callbacks and onCreateOptionsMenu must run after it. onResume then
 * rebuilds the sensor pager and reloads settings each time the screen returns.
 */
package ru.priridex.key.ui.car

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.core.utils.toViewVisibility
import ru.priridex.key.data.AppRepository
import ru.priridex.key.databinding.FragmentCarControlBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.Command
import ru.priridex.key.models.Sensor
import ru.priridex.key.models.Message
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.services.ble.BleState
import ru.priridex.key.ui.car.adapter.CommandRecyclerAdapter
import ru.priridex.key.ui.car.adapter.SectionsPagerAdapter
import ru.priridex.key.ui.car.autostart.StartDateModel
import ru.priridex.key.ui.car.model.SettingState
import ru.priridex.key.ui.dialogs.DialogHeater
import ru.priridex.key.ui.dialogs.showHint
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity
import ru.priridex.key.ui.rate_app.RateAppDialog
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.ui.start.StartVM
import ru.priridex.key.ui.video.v2.StreamVideoActivity
import ru.priridex.key.utils.FormatUtils
import ru.priridex.key.utils.VectorUtils
import ru.priridex.sdk.models.AutoStart

/**
 * Also receives the outcome of the rating dialog through RateAppDialog.ClickListener.
 */
class ControlFragment :
    NewBaseFragment<FragmentCarControlBinding>(FragmentCarControlBinding::inflate),
    RateAppDialog.ClickListener {
    /**
     * Keys of the extras read from the host activity's intent, both here and in onResume.
     */
    companion object {
        private const val KEY_CAR_UNIT_ID = "KEY_CAR_UNIT_ID"
        private const val KEY_CAR_VIN = "KEY_CAR_VIN"
    }

    /**
     * Within this fragment it is only used in clicked to send the rating result.
     */
    @Inject
    lateinit var carVM: StartVM

    /**
     * Combined with requireActivity() in onViewCreated, so the CarVM instance is the one kept in
     * the activity's ViewModel store.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated; the adapter callbacks, observers and onCreateOptionsMenu all read
     * it and must not run earlier.
     */
    lateinit var vm: CarVM

    /**
     * Nullable by declaration but read with !! in onViewCreated and onCreateOptionsMenu, so
     * injection must be done before the view is created.
     */
    @Inject
    @JvmField
    var repository: AppRepository? = null

    /**
     * The last command passed to any of the adapter callbacks; a data socket update clears its
     * handPress flag.
     */
    private var currentCommand: Command? = null
    /**
     * False when at least one heater switch differs from its loaded value; the save button is
     * enabled only while it is false.
     */
    private var isEquals = true
    private var switchLastStateSeats = false
    private var switchLastStateGlass = false
    private var switchLastStateWheel = false
    /**
     * Snapshot of the heater switch values as loaded, appended in the same order as settingsStates
     * so index i names the same switch in both lists.
     */
    private val settingsStatesBefore = arrayListOf<SettingState>()
    /**
     * Working copy of the heater switch values, flipped by checkListener on every toggle.
     */
    private val settingsStates = arrayListOf<SettingState>()
    /**
     * Empty string when the intent has no unit id extra; keys the stored page index, the autostart
     * list and the heater save.
     */
    private var unitId = ""
    /**
     * Commands handled entirely by the first adapter callback; their short and long touches are
     * not forwarded to CarActivity.
     */
    private val simpleCommandTypes = listOf(
        CommandType.SOS,
        CommandType.MAP,
        CommandType.VALET,
        CommandType.LOCK
    )

    /**
     * Built with four callbacks: a click handler whose Boolean result is returned to the adapter,
     * a short-touch handler, a long-touch handler and a hold-progress handler.
     */
    private val commandsAdapter: CommandRecyclerAdapter =
        CommandRecyclerAdapter(lifecycleScope,
            { command, isActive ->
                currentCommand = command
                // Returns true for SOS, VALET, MAP and LOCK whether or not the command is active,
                // true for HEATER only in the NOT_SUPPORTED state, true for COMBO only in the ON
                // state, and false for every other type.
                when (command.type) {
                    CommandType.SOS -> {
                        (activity as? CarActivity)?.onSosClick(vm)
                        true
                    }
                    CommandType.VALET -> {
                        // Only an inactive valet command opens a dialog: ON leads to the stop
                        // dialog, OFF to the date dialog, and any other state does nothing.
                        if (!isActive) when (command.state) {
                            CommandState.ON -> (activity as? CarActivity)?.dialogServiceStop(vm)
                            CommandState.OFF -> (activity as? CarActivity)?.dialogServiceSetDate(vm)
                            else -> Unit
                        }
                        true
                    }
                    CommandType.MAP -> {
                        if (!isActive) {
                            (activity as? CarActivity)?.onMapClick()
                        }
                        true
                    }
                    // The lock dialog's off callback sends LOCK ON and its on callback sends LOCK
                    // OFF; neither runs while the command is active.
                    CommandType.LOCK -> {
                        if (!isActive) {
                            activity?.supportFragmentManager?.let {
                                val modeDialog =
                                    LockDialogFragment().setOnCommandOff {
                                        vm.doCommand(
                                            Command(
                                                CommandType.LOCK,
                                                CommandState.ON
                                            )
                                        )
                                    }
                                        .setOnCommandOn {
                                            vm.doCommand(
                                                Command(
                                                    CommandType.LOCK,
                                                    CommandState.OFF
                                                )
                                            )
                                        }
                                modeDialog.show(it, "lockDialogFragment")
                            }
                        }
                        true
                    }
                    // Reads the field just assigned from command; the heater dialog is built for
                    // the NOT_SUPPORTED state even when active but is shown only when inactive,
                    // with the first action sending HEATER OFF and the second HEATER ON.
                    CommandType.HEATER -> {
                        when (currentCommand!!.state) {
                            CommandState.NOT_SUPPORTED -> {
                                DialogHeater(
                                    arrayListOf(
                                        { vm.doCommand(Command(CommandType.HEATER, CommandState.OFF)) },
                                        { vm.doCommand(Command(CommandType.HEATER, CommandState.ON)) }
                                    )
                                ).also { if (!isActive) it.showDialog(requireActivity()) }
                                true
                            }
                            else -> false
                        }
                    }
                    // Example: a COMBO command in state ON returns true, while OFF or any other
                    // state returns false.
                    CommandType.COMBO -> {
                        val isForward: Boolean = when (currentCommand!!.state) {
                            CommandState.ON -> true
                            else -> false
                        }
                        isForward
                    }
                    else -> false
                }
            },
            { command, isClick ->
                currentCommand = command

                // Only a real click on a command outside simpleCommandTypes is passed to
                // CarActivity, together with the holdOn view.
                if (isClick) {
                    // This local name hides the field, so the lines below use the value read here.
                    val currentCommand = this@ControlFragment.currentCommand!!
                    if (!simpleCommandTypes.contains(currentCommand.type)) {
                        (activity as? CarActivity)?.onShortTouchControlBtn(
                            currentCommand,
                            binding.holdOn
                        )
                    }
                }
            },
            { command ->
                currentCommand = command

                // Rewrites the state on the command object itself, so the adapter's item now reads
                // OFF as well before CarActivity receives it.
                if (currentCommand!!.state == CommandState.NOT_SUPPORTED) {
                    currentCommand!!.state = CommandState.OFF
                }
                // As with short touches, only types outside simpleCommandTypes reach the
                // long-touch handler, which also receives vm.
                if (!simpleCommandTypes.contains(currentCommand!!.type)) {
                    (activity as? CarActivity)?.onLongTouchControlBtn(
                        currentCommand!!,
                        vm,
                        binding.holdOn
                    )
                }
            },
            onProgress = { progress ->
                (activity as? CarActivity)?.onHoldControlBtn(
                    progress,
                    binding.holdOn
                )
            })

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as the store owner, so every fragment of CarActivity that asks for
        // CarVM with this factory shares one instance.
        vm = ViewModelProvider(requireActivity(), vmFactory)[CarVM::class.java]

        (activity as? AppCompatActivity)?.apply {
            // After the toolbar becomes the action bar, setHasOptionsMenu makes the host call
            // onCreateOptionsMenu.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                setHasOptionsMenu(true)
            }

        }

        vm.info.observe(viewLifecycleOwner) { info ->
            binding.toolbarTextView.text = info.name
        }

        // Each car overlay image is shown or hidden from its own flag in the slides state.
        vm.slides.observe(viewLifecycleOwner) {
            binding.ivHorn.visibility = it.horn.toViewVisibility()
            binding.ivHeadlights.visibility = it.headlights.toViewVisibility()
            binding.ivHeater.visibility = it.heater.toViewVisibility()
            binding.ivDoorHood.visibility = it.doorHood.toViewVisibility()
            binding.ivDoorBackLeft.visibility = it.doorBackLeft.toViewVisibility()
            binding.ivDoorBackRight.visibility = it.doorBackRight.toViewVisibility()
            binding.ivDoorFrontLeft.visibility = it.doorFrontLeft.toViewVisibility()
            binding.ivDoorFrontRight.visibility = it.doorFrontRight.toViewVisibility()
            binding.ivDoorRear.visibility = it.doorRear.toViewVisibility()
            binding.ivDoorRearWindow.visibility = it.doorRearWindow.toViewVisibility()
            binding.ivFlashing.visibility = it.flashing.toViewVisibility()
        }

        // Add commands to bottom sheet
        binding.bottomSheet.rvCommands.adapter = commandsAdapter

        // The listener is handed the activity and the bottom sheet binding and runs on every
        // global layout pass of the sheet root.
        binding.bottomSheet.root.viewTreeObserver.addOnGlobalLayoutListener(
            activity?.let { BottomSheetLayoutListener(it, binding.bottomSheet) }
        )

        // Defaults to an empty string, while vinId below stays null when the extra is missing.
        unitId = requireActivity().intent.getStringExtra(KEY_CAR_UNIT_ID) ?: ""
        val vinId = requireActivity().intent.getStringExtra(KEY_CAR_VIN)

        val sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        val currentPageIndex = sharedPreferenceHelper.getCurrentPageIndex(unitId)
        // The stored page index selects which security object's uiSettings gate the status line,
        // autostart and Bluetooth menu; it must be a valid index into securityObjects.
        val securityObject = repository!!.securityObjects[currentPageIndex]

        val icStatusWarning: Int
        val icStatusService: Int
        val icStatusCarOpen: Int
        val icLockOpen: Int
        val icStatusLock: Int
        val icStatusInfo: Int
        // Screens narrower than the screen_width dimension get 14-size text and the smaller status
        // icons; for example a 700 px width against a 720 px dimension takes this branch, while
        // 720 px or more takes the 24 variants.
        if (resources.displayMetrics.widthPixels < resources.getDimension(R.dimen.screen_width)
                .toInt()
            && resources.displayMetrics.widthPixels != resources.getDimension(R.dimen.screen_width)
                .toInt()
        ) {
            binding.modeInfo.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_14)
            )
            icStatusWarning = R.drawable.ic_status_warning
            icStatusService = R.drawable.ic_status_service
            icStatusCarOpen = R.drawable.ic_status_car_open
            icLockOpen = R.drawable.ic_guard_off
            // Both branches use the same guard icons; only the warning, service, car-open and info
            // icons change.
            icStatusLock = R.drawable.ic_guard_on
            icStatusInfo = R.drawable.ic_status_info
        } else {
            binding.modeInfo.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_16)
            )
            icStatusWarning = R.drawable.ic_status_warning_24
            icStatusService = R.drawable.ic_status_service_24
            icStatusCarOpen = R.drawable.ic_status_car_open_24
            icLockOpen = R.drawable.ic_guard_off
            icStatusLock = R.drawable.ic_guard_on
            icStatusInfo = R.drawable.ic_status_info_24
        }

        // Each drawable is lazy, so it is created only when a status that needs it first arrives
        // and is then reused for this view.
        val alarmTriggeredDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icStatusWarning,
                Color.parseColor("#FF2F52")
            )
        }
        val serviceModeUpTillDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icStatusService,
                BuildConfigUtils.getServiceModeColor()
            )
        }
        // Same content as the drawable above but kept as a separate lazy, so each status holds its
        // own drawable instance.
        val serviceModeIndefinitelyDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icStatusService,
                BuildConfigUtils.getServiceModeColor()
            )
        }
        val trunkIsOpenDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icStatusCarOpen,
                Color.parseColor("#FF6B00")
            )
        }

        val disarmedDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icLockOpen,
                BuildConfigUtils.getMainStatusesColor()
            )
        }
        // The armed and super-guard icons are used without tint, unlike the other statuses.
        val armedModeEnabledDrawable = lazy {
            VectorUtils.getDrawableWithoutTint(
                requireContext(),
                icStatusLock
            )
        }
        val superGuardModeDrawable = lazy {
            VectorUtils.getDrawableWithoutTint(
                requireContext(),
                icStatusLock
            )
        }
        val engineIsRunningDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icStatusInfo,
                Color.parseColor("#FF6B00")
            )
        }
        val guardOnDrawable = lazy {
            VectorUtils.getTintDrawable(
                requireContext(),
                icStatusInfo,
                Color.parseColor("#FF6B00")
            )
        }

        // Without the StateSecurity setting the status line starts hidden, and the observer below
        // ignores every message, so it stays hidden.
        if (!securityObject.uiSettings.contains("StateSecurity")) {
            binding.modeInfo.visibility = View.GONE
        }
        // Each value is a string resource id; it picks the text first and then the color and icon.
        vm.warningMessage.observe(viewLifecycleOwner) {
            if (it != null && securityObject.uiSettings.contains("StateSecurity")) {
                // Any failure while building the text leaves the status line empty instead of
                // ending the observer.
                binding.modeInfo.text = try {
                    when (it) {
                        // When the valet end time is known, the indefinite text is replaced by the
                        // info_service text with the formatted time, but the color and icon still
                        // follow the indefinite branch because the id is unchanged.
                        R.string.info_service_indefinitely -> {
                            if (vm.valetFinish != null) {
                                val time = FormatUtils.asDateTimeShort(vm.valetFinish)
                                context?.resources?.getString(R.string.info_service, time)
                            } else {
                                context?.getString(it)
                            }
                        }
                        else -> {
                            context?.getString(it)
                        }
                    }
                } catch (e: Throwable) {
                    ""
                }
                // Color and left icon are chosen by the same resource id, and each id uses its own
                // lazy drawable.
                when (it) {
                    R.string.info_alarm -> {
                        binding.modeInfo.setTextColor(Color.parseColor("#FF2F52"))
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            alarmTriggeredDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.info_service -> {
                        binding.modeInfo.setTextColor(BuildConfigUtils.getServiceModeColor())
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            serviceModeUpTillDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.info_service_indefinitely -> {
                        binding.modeInfo.setTextColor(BuildConfigUtils.getServiceModeColor())
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            serviceModeIndefinitelyDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.info_auto_is_open -> {
                        binding.modeInfo.setTextColor(Color.parseColor("#FF6B00"))
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            trunkIsOpenDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.menu_guard_mode_off_short -> {
                        binding.modeInfo.setTextColor(BuildConfigUtils.getMainStatusesColor())
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            disarmedDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.info_guard -> {
                        binding.modeInfo.setTextColor(BuildConfigUtils.getMainStatusesColor())
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            armedModeEnabledDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.info_super_guard -> {
                        binding.modeInfo.setTextColor(BuildConfigUtils.getMainStatusesColor())
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            superGuardModeDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.engine_runing -> {
                        binding.modeInfo.setTextColor(Color.parseColor("#FF6B00"))
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            engineIsRunningDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    R.string.api_guard_on -> {
                        binding.modeInfo.setTextColor(Color.parseColor("#FF6B00"))
                        binding.modeInfo.setCompoundDrawablesWithIntrinsicBounds(
                            guardOnDrawable.value,
                            null,
                            null,
                            null
                        )
                    }
                    else -> {
                        // Unknown ids get the main status color and no icon at all.
                        binding.modeInfo.setTextColor(BuildConfigUtils.getMainStatusesColor())
                        binding.modeInfo.setCompoundDrawables(null, null, null, null)
                    }
                }
                // Shown again for every non-null message that passes the StateSecurity check.
                binding.modeInfo.visibility = View.VISIBLE
            }
        }

        // The drag handle appears only when there are more than four commands: 5 shows it, while
        // 4, an empty list or null hides it.
        vm.controlCommands.observe(viewLifecycleOwner) { commands ->
            binding.bottomSheet.handle.visibility = if (commands != null && commands.size > 4) {
                View.VISIBLE
            } else {
                View.GONE
            }
            commandsAdapter.submit(commands, true)
        }

        // Any socket update clears the hand-press flag of the last touched command.
        vm.dataSocketUpdate.observe(viewLifecycleOwner) {
            currentCommand?.handPress = false
        }

        // INVISIBLE keeps the slider's space in the layout when there is no command or no
        // activity.
        vm.swipeCommand.observe(viewLifecycleOwner) { command ->
            if (activity == null || command == null) {
                binding.swipeFrame.visibility = View.INVISIBLE
            } else {
                binding.swipeFrame.visibility = View.VISIBLE
                binding.swipeBtn.let { swipe ->
                    if (command.startTime != 0L) {
                        swipe.isEnabled = false
                        swipe.setInProgress(true)
                        swipe.setText(getString(R.string.command_in_progress))
                    } else {
                        swipe.isEnabled = true
                        swipe.setInProgress(false)
                        swipe.setText(
                            CommandHelper.getCaption(requireActivity(), command).replace("\n", " ")
                        )
                    }
                    // The slider's active position and its background below both follow whether
                    // the command state is ON.
                    swipe.setActiveQuiet(command.state == CommandState.ON)
                    swipe.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            CommandHelper.getSliderIcon(command),
                            null
                        )
                    )
                }
                binding.swipeFrame.setBackgroundResource(
                    if (command.state ==
                        CommandState.ON
                    ) R.drawable.slider_on else R.drawable.slider_off
                )
            }
        }

        // Any state change sends the slider's current command with the second flag set to true;
        // nothing is sent when no command is present.
        binding.swipeBtn.setOnStateChangeListener {
            vm.swipeCommand.value?.let { command ->
                vm.doCommand(command, true)
            }
        }

        //Настройки обогрева
        val behaviorHeater = BottomSheetBehavior.from(binding.bottomSheetHeater.bottomHeater)
        // The heater settings sheet opens fully on its button; it is collapsed again only from the
        // saved dialog.
        binding.btnHeaterSettings.setOnClickListener {
            behaviorHeater.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Opens the autostart screen with the VIN and unit id extras; the VIN may be null when the
        // intent lacks it.
        binding.btnCalendar.setOnClickListener {
             requireContext().startActivity(
                Intent(context, AutoStartActivity::class.java)
                    .putExtra("EXTRA_VIN", vinId)
                    .putExtra("EXTRA_UNIT_ID", unitId)
            )
        }

        // The block starts once the fragment is resumed and is suspended while it is not; the
        // glass command observer is then created on the main thread.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                ControlFragmentGlassCommandObserver(this@ControlFragment).observe()
            }
        }

        // The message's first component is its type; a command log change is matched by name and
        // reloads settings with the current VIN and unit id.
        MessageChannel.observe(viewLifecycleOwner) { (type) ->
            if (type.name == "COMMAND_LOG_CHANGED") {
                vm.loadSettings(null, vinId, unitId)
            }
            // A status change calls setSensors again, which replaces the sensors observer and the
            // page listener.
            if (type == Message.Type.STATUS_CHANGED) {
                setSensors()
            }
        }

        // Saving sends only the switches that are visible, then shows the loading overlay and
        // disables the switches and the save button until a result arrives.
        binding.bottomSheetHeater.saveSettingsButton.setOnClickListener {
            vm.saveGlassSettings(getParamsList(), unitId, vinId)
            isLoading(true)
            binding.bottomSheetHeater.saveSettingsButton.isEnabled = false
            switchLastStateSeats = !binding.bottomSheetHeater.switchHeaterSeats.isEnabled
            switchLastStateGlass = !binding.bottomSheetHeater.switchHeaterMirrors.isEnabled
            switchLastStateWheel = !binding.bottomSheetHeater.switchHeaterWheel.isEnabled
        }
        // A successful save shows a confirmation, and its button collapses the heater sheet.
        vm.glassSettingsSaved.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireActivity())
                .setMessage(R.string.settings_save_dialog_text)
                .setPositiveButton(R.string.understand) { dialog, id ->
                    behaviorHeater.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                .show()
        }
        // Any error ends the loading state so the switches can be used again.
        vm.error.observe(viewLifecycleOwner) {
            isLoading(false)
        }

        // Declared outside the observer, so once a supported heater group has been seen it stays
        // true for later emissions on this view.
        var isHaving = false
        // Both lists are cleared and rebuilt from the HEATER_GROUPS settings of the first item;
        // GLASS, SEATS and WHEEL are each shown only when supportedInConfiguration is true, and a
        // value other than "true" (case ignored) reads as off.
        vm.heaterSettings.observe(viewLifecycleOwner) {
            settingsStates.clear()
            settingsStatesBefore.clear()
            it?.get(0)?.settingsList?.forEach { it2 ->
                when (it2.code) {
                    "HEATER_GROUPS" -> {
                        it2.paramList?.forEach { it3 ->
                            val state = it3.value.toBoolean()
                            val name = it3.name.toString()
                            when (name) {
                                "GLASS" -> {
                                    if (it3.supportedInConfiguration == true) {
                                        isHaving = true
                                        binding.bottomSheetHeater.switchHeaterMirrors.visibility =
                                            View.VISIBLE
                                        if (it3.value.toBoolean()) {
                                            binding.icHeaterGlass.setImageResource(R.drawable.ic_heater_glass)
                                        } else {
                                            binding.icHeaterGlass.setImageResource(R.drawable.ic_heater_glass_off)
                                        }
                                        binding.icHeaterGlass.visibility = View.VISIBLE
                                        binding.bottomSheetHeater.switchHeaterMirrors.isChecked =
                                            state
                                        // Added to both lists at the same point, which keeps their
                                        // indices aligned for the comparison in checkListener.
                                        settingsStates.add(SettingState(name, state))
                                        settingsStatesBefore.add(SettingState(name, state))
                                        // On the first load the listener is attached only after
                                        // isChecked is set, so that assignment does not reach
                                        // checkListener.
                                        binding.bottomSheetHeater.switchHeaterMirrors
                                            .setOnCheckedChangeListener(checkListener(name = name))
                                    }
                                }
                                "SEATS" -> {
                                    if (it3.supportedInConfiguration == true) {
                                        isHaving = true
                                        binding.bottomSheetHeater.switchHeaterSeats.visibility =
                                            View.VISIBLE
                                        if (it3.value.toBoolean()) {
                                            binding.icHeaterSeats.setImageResource(R.drawable.ic_heater_seats)
                                        } else {
                                            binding.icHeaterSeats.setImageResource(R.drawable.ic_heater_seats_off)
                                        }
                                        binding.icHeaterSeats.visibility = View.VISIBLE
                                        binding.bottomSheetHeater.switchHeaterSeats.isChecked =
                                            state
                                        settingsStates.add(SettingState(name, state))
                                        settingsStatesBefore.add(SettingState(name, state))
                                        binding.bottomSheetHeater.switchHeaterSeats
                                            .setOnCheckedChangeListener(checkListener(name = name))
                                    }
                                }
                                "WHEEL" -> {
                                    if (it3.supportedInConfiguration == true) {
                                        isHaving = true
                                        binding.bottomSheetHeater.switchHeaterWheel.visibility =
                                            View.VISIBLE
                                        if (it3.value.toBoolean()) {
                                            binding.icHeaterWheel.setImageResource(R.drawable.ic_heater_wheel)
                                        } else {
                                            binding.icHeaterWheel.setImageResource(R.drawable.ic_heater_wheel_off)
                                        }
                                        binding.icHeaterWheel.visibility = View.VISIBLE
                                        binding.bottomSheetHeater.switchHeaterWheel.isChecked =
                                            state
                                        settingsStates.add(SettingState(name, state))
                                        settingsStatesBefore.add(SettingState(name, state))
                                        binding.bottomSheetHeater.switchHeaterWheel
                                            .setOnCheckedChangeListener(checkListener(name = name))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The heater icons take the place of the autostart caption only when at least one
            // heater group is supported.
            if (isHaving) {
                binding.heaterFrame.visibility = View.VISIBLE
                binding.tvAutostart.visibility = View.GONE
            } else {
                binding.heaterFrame.visibility = View.GONE
                binding.tvAutostart.visibility = View.VISIBLE
            }
            // Saving stays disabled after each load until a switch differs again; a null VIN is
            // passed on as the text "null" by toString.
            binding.bottomSheetHeater.saveSettingsButton.isEnabled = false
            vm.getSettingExecutingCommands(vinId.toString())
        }

        // A null or empty list leaves the caption as it is; otherwise the next start time is shown
        // only if some entry is active and the formatted date is not empty, else the fixed
        // caption.
        vm.listAutostart.observe(viewLifecycleOwner) { it ->
            if (it != null && it.isNotEmpty()) {
                var isActiveStart = false
                it.forEach {
                    if (it.active) {
                        isActiveStart = true
                    }
                }
                val nextStartDate = setNextStartDate(it)
                binding.tvAutostart.text =
                    if (isActiveStart && nextStartDate.isNotEmpty()) nextStartDate.capitalize(
                        Locale.getDefault()
                    ) else "Автозапуск"
            }
        }

        // Autostart loading and the calendar button depend on the AutostartSettings flag of the
        // selected security object.
        if (securityObject.uiSettings.contains("AutostartSettings")) {
            // allDates is also cleared each time a new autostart list is processed.
            allDates.clear()
            vm.loadAutostartList(unitId)
            binding.btnCalendar.visibility = View.VISIBLE
        } else {
            binding.btnCalendar.visibility = View.GONE
        }
    }

    private val allDates: MutableList<Date> = mutableListOf()

    private var sensorsPageListener: ControlFragmentSensorsPageListener? = null

    /**
     * Builds one date per active entry and weekday, each at that entry's hour and minute, picks
     * the next one through closestNextDate and formats it as day, month name and time in the
     * default locale, or returns an empty string when nothing is chosen.
     */
    private fun setNextStartDate(listOfDates: List<AutoStart>): String {
        allDates.clear()
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time

        val dateFormat = SimpleDateFormat("cccc HH:mm", Locale.UK)
        val tzFormat = SimpleDateFormat("HH", Locale.UK)
        val tzFormat1 = SimpleDateFormat("mm", Locale.UK)


        val tz = TimeZone.getDefault().id
        // The formatter zone is the device zone, taken by its ID.
        dateFormat.setTimeZone(TimeZone.getTimeZone(tz))
        val timeZoneTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        timeZoneTime.timeZone = TimeZone.getTimeZone(tz)

        val autoStartDate: MutableList<StartDateModel> = mutableListOf()

        for (i in listOfDates.indices) {
            if (listOfDates[i].active) {
                listOfDates[i].daysOfWeek.forEach({ day ->
                    autoStartDate.add(
                        StartDateModel(
                            listOfDates[i].unitId,
                            dateFormat.format(listOfDates[i].time),
                            listOfDates[i].zoneId,
                            day,
                            listOfDates[i].active
                        )
                    )
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    // Maps weekday names to java.util.Calendar constants, where Sunday is 1 and
                    // Saturday 7; any unknown name falls back to Monday.
                    val iDay =
                        when (day) {
                            "MONDAY" -> 2
                            "TUESDAY" -> 3
                            "WEDNESDAY" -> 4
                            "THURSDAY" -> 5
                            "FRIDAY" -> 6
                            "SATURDAY" -> 7
                            "SUNDAY" -> 1
                            else -> {
                                2
                            }
                        }

                    // Hour and minute are formatted in the JVM default zone; for example a start
                    // at 07:30 local time gives 7 and 30 for getDate.
                    val parseHour = tzFormat.format(listOfDates[i].time).toInt()
                    val parseMiunte = tzFormat1.format(listOfDates[i].time).toInt()
                    allDates.add(getDate(iDay, parseHour, parseMiunte))

                })
            }
        }


        // The current time is rendered in the weekday-and-time pattern and parsed back, and that
        // result is what closestNextDate compares the candidates against.
        val date = dateFormat.parse(dateFormat.format(currentDate))
        val nextDateTime = closestNextDate(
            date!!,
            ArrayList(allDates)
        )
        // The null fallback gives an empty string, which the caller treats as having no next
        // start.
        val sdfDate = SimpleDateFormat("d MMMM в HH:mm", Locale.getDefault())
        return nextDateTime?.let { sdfDate.format(it) } ?: ""


    }

    /**
     * Returns the next date with the given weekday at hour:minute, seconds and milliseconds
     * cleared, in the device's default calendar.
     */
    private fun getDate(dayOfWeek: Int, hour: Int, minute: Int): Date {
        val date = Calendar.getInstance()
        // Example: on a Wednesday (4) a Monday target (2) gives -2, so 5 days are added; a Friday
        // target (6) gives 2 days.
        val diff: Int = dayOfWeek - date.get(Calendar.DAY_OF_WEEK)
        if (!(diff >= 0)) {
            date.add(Calendar.DAY_OF_MONTH, diff + 7)
        } else if (diff != 0) {
            date.add(Calendar.DAY_OF_MONTH, diff)
        } else if (diff == 0 && date.get(Calendar.HOUR_OF_DAY) * 60 + date.get(Calendar.MINUTE) >= hour * 60 + minute) {
            date.add(Calendar.DAY_OF_MONTH, 7) // Change to the new date by adding 1 week
        }
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.time
    }

    // Falls back to the latest date when none is after originalDate, or to now when there are no dates
    private fun closestNextDate(originalDate: Date, unsortedDates: Collection<Date>): Date? {
        // Candidates are reduced to epoch milliseconds and sorted ascending, so the loop meets
        // them in time order.
        val sortedDates = LinkedList<Date>(unsortedDates)
        val calendar = Calendar.getInstance()

        val unsortedMilis: MutableList<Long> = mutableListOf()
        sortedDates.forEach {
            unsortedMilis.add(it.time)
        }
        unsortedMilis.sort()

        var sortedDateMills = calendar.time
        // Stops at the first candidate after originalDate; for example with Monday 09:00 and
        // Wednesday 08:00 and an original on Tuesday, Wednesday is returned.
        for (milis in unsortedMilis) {
            sortedDateMills = Date(milis)
            if (sortedDateMills.after(originalDate)) {
                break
            }
        }

        return sortedDateMills
    }

    private fun setSensors() {
        // Sensor balance is shown only when the stored balance_enable flag is true.
        val showBalance = Storage.getBoolean(requireContext(), "balance_enable") as Boolean

        // Removing the earlier observer first keeps one sensors observer for this view, as
        // setSensors runs on every resume and every status change.
        vm.sensors.removeObservers(viewLifecycleOwner)
        vm.sensors.observe(viewLifecycleOwner) { sensors ->
            val sensorList = mutableListOf<Sensor>()
            // Because && binds tighter than ||, each test stands alone: unsupported heater,
            // unsupported combo mode, SIM1 balance while balance is off, and every glass
            // activation sensor are dropped.
            sensors.forEach { sensor ->
                if (sensor.key == SensorKey.HEATER && sensor.value == HeatState.NOT_SUPPORTED ||
                    sensor.key == SensorKey.COMBO_MODE && sensor.value == ComboState.NOT_SUPPORTED ||
                    !showBalance && sensor.key == SensorKey.SIM1_BALANCE || sensor.key == SensorKey.GLASS_ACTIVATION
                ) {
                    return@forEach
                }
                sensorList.add(sensor)
            }

            // Sensors are split into pages of eight; for example 11 sensors give two pages of 8
            // and 3 with a two-step indicator, while 8 sensors or none give one page or none and
            // the indicator is hidden.
            divideList(sensorList).also {
                if (it.size > 1 && sensorList.size != 8) {
                    binding.progressLayout.init(count = it.size)
                } else {
                    binding.progressLayout.visibility = View.INVISIBLE
                }
                binding.progressLayout.setProgress(0)
                // A fresh pager adapter with the page count replaces the old one on every
                // emission.
                binding.viewPager.adapter = SectionsPagerAdapter(
                    childFragmentManager,
                    it.size
                )
                // The previous page listener is replaced, so only one is attached.
                sensorsPageListener?.let { old -> binding.viewPager.removeOnPageChangeListener(old) }
                sensorsPageListener = ControlFragmentSensorsPageListener(this)
                    .also { listener -> binding.viewPager.addOnPageChangeListener(listener) }
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both menu items come from menu_record, and the lookups below select the same security
        // object as onViewCreated.
        inflater.inflate(R.menu.menu_record, menu)
        val bluetooth = menu.findItem(R.id.action_bluetooth)
        val dvrItem = menu.findItem(R.id.action_dvr)

        val sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        val currentPageIndex = sharedPreferenceHelper.getCurrentPageIndex(unitId)
        val securityObject = repository!!.securityObjects[currentPageIndex]

        // Each info update sets Bluetooth visibility from the BLEAuthoriz setting and rebinds the
        // DVR click so it uses that update's unit id, VIN and name.
        vm.info.observe(viewLifecycleOwner) { km ->
            bluetooth.isVisible = securityObject.uiSettings.contains("BLEAuthoriz")

            dvrItem.setOnMenuItemClickListener {
                // Subscription falls back to false when monitoring options have not yet loaded.
                val dvrOpts = Bundle()
                dvrOpts.putBoolean(
                    "subscribeDvr",
                    vm.mGetMonitoringOptions.value?.subscription ?: false
                )
                dvrOpts.putString("unitIdKey", km.dvrUnitId)
                dvrOpts.putString("vinIdKey", km.vin)
                dvrOpts.putString("CARNAME_KEqweY", km.name)
                startActivity(StreamVideoActivity.getIntent(requireContext(), dvrOpts))

                true
            }

            // A car with a DVR unit id gets the normal DVR icon, one without it the demo icon.
            km.dvrUnitId?.let {
                dvrItem.setIcon(R.drawable.ic_dvr_bar)
            } ?: run {
                dvrItem.setIcon(R.drawable.ic_dvr_demo_bar)
            }
        }

        // Bluetooth can be pressed only while this car is the main car.
        vm.isMainCar.observe(viewLifecycleOwner) { value -> bluetooth.isEnabled = value }

        // Connected and disconnected states tint the same Bluetooth icon with different colors.
        vm.bleAuthState.observe(viewLifecycleOwner) {
            val color: Int = when (it) {
                true -> {
                    ContextCompat.getColor(requireContext(), R.color.bluetooth_connected)
                }
                false -> {
                    ContextCompat.getColor(requireContext(), R.color.bluetooth_disconnected)
                }
            }
            bluetooth.icon = VectorUtils.getTintDrawable(requireContext(), R.drawable.ic_bluetooth, color)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Bluetooth item is handled here; it shows a hint based on whether BleService
        // reports AUTHORIZED, and every other item returns false.
        if (item.itemId == R.id.action_bluetooth) {
            if (BleService.stateData.value == BleState.AUTHORIZED) {
                showHint(R.string.control_ble_connected, R.color.bluetooth_connected)
            } else {
                showHint(R.string.control_ble_disconnected, R.color.black)
            }
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Locals read fresh from the intent hide the unitId field; unlike the field, a missing
        // extra stays null here.
        val unitId = requireActivity().intent.getStringExtra(KEY_CAR_UNIT_ID)
        val vinId = requireActivity().intent.getStringExtra(KEY_CAR_VIN)
        // Rebuilds the sensor pager and reloads settings every time the fragment resumes, then
        // resets the caption until the autostart list emits again.
        setSensors()
        vm.loadSettings(null, vinId, unitId)
        binding.tvAutostart.text = "Автозапуск"
    }

    // слушатель чекбоксов
    private fun checkListener(name: String): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            settingsStates.forEachIndexed() { index, element ->
                if (element.name == name) {
                    // Flips the stored value rather than copying isChecked; for example a SEATS
                    // switch loaded as false becomes true and differs from its snapshot, and a
                    // second toggle brings it back to equal.
                    settingsStates[index] = SettingState(name, !settingsStates[index].state)
                    // Every switch is compared with its loaded value. If the two
                    // lists differ in size, the settings count as unchanged.
                    isEquals = if (settingsStatesBefore.size == settingsStates.size) {
                        settingsStates.indices.all { i ->
                            settingsStates[i].state == settingsStatesBefore[i].state
                        }
                    } else {
                        true
                    }
                }
            }
            // The save button is enabled exactly when some switch differs from its loaded value.
            binding.bottomSheetHeater.saveSettingsButton.isEnabled = !isEquals
        }

    // загрузка настроек обогрева
    internal fun isLoading(isLoading: Boolean) {
        // The progress bar and overlay follow the flag, and all three heater switches are disabled
        // while loading.
        if (isLoading) {
            binding.bottomSheetHeater.progressBarLoading.visibility = View.VISIBLE
            binding.heaterOnLoad.visibility = View.VISIBLE
        } else {
            binding.bottomSheetHeater.progressBarLoading.visibility = View.GONE
            binding.heaterOnLoad.visibility = View.GONE
        }
        binding.bottomSheetHeater.switchHeaterSeats.isEnabled = !isLoading
        binding.bottomSheetHeater.switchHeaterMirrors.isEnabled = !isLoading
        binding.bottomSheetHeater.switchHeaterWheel.isEnabled = !isLoading
    }

    //Массив параметров для обогрева
    private fun getParamsList(): List<SettingsItem> {
        // Builds one HEATER_GROUPS item whose params list only the visible switches, in the order
        // SEATS, GLASS, WHEEL, each with the string "true" or "false".
        val mainListParams = mutableListOf<SettingsItem>()
        val innerListParams = mutableListOf<ParamItem>()
        if (binding.bottomSheetHeater.switchHeaterSeats.visibility == View.VISIBLE) {
            innerListParams.add(element = ParamItem().apply {
                name = "SEATS"
                type = "boolean"
                value = binding.bottomSheetHeater.switchHeaterSeats.isChecked.toString()
            })
        }
        if (binding.bottomSheetHeater.switchHeaterMirrors.visibility == View.VISIBLE) {
            innerListParams.add(element = ParamItem().apply {
                name = "GLASS"
                type = "boolean"
                value = binding.bottomSheetHeater.switchHeaterMirrors.isChecked.toString()
            })
        }
        if (binding.bottomSheetHeater.switchHeaterWheel.visibility == View.VISIBLE) {
            innerListParams.add(element = ParamItem().apply {
                name = "WHEEL"
                type = "boolean"
                value = binding.bottomSheetHeater.switchHeaterWheel.isChecked.toString()
            })
        }

        // The item is sent even when no switch is visible, and then its param list is empty.
        mainListParams.add(SettingsItem().apply {
            code = "HEATER_GROUPS"
            paramList = innerListParams
        })
        return mainListParams
    }

    //Деление массива sensors
    /**
     * Divides the [source] list into several lists (sub-lists) by [size] elements
     */
    private fun <T> divideList(source: List<T>, size: Int = 8): List<List<T>> {
        // Example with 19 items and size 8: the ranges are 0..8, 8..16 and 16..19; an empty source
        // gives an empty result, and size must be positive for the start index to advance.
        val result = mutableListOf<List<T>>()
        var startIndex = 0
        var endIndex = size
        while (startIndex < source.size) {
            val endIndexMinusOne = endIndex - 1
            // The pages are subList views of source rather than copies, and the last page is cut
            // at source.size.
            val itemsInt = source.subList(
                startIndex,
                if (endIndexMinusOne < source.size) endIndex else source.size
            )
            result.add(itemsInt)
            startIndex += size
            endIndex += size
        }

        return result
    }

    // Диалог

    override fun clicked(
        rateChosen: Int,
        dialog: RateAppDialog.RateDialogNum,
        comment: String,
        rejOrNewer: String
    ) {
        // The NOT_SHOW rate status is stored for every dialog kind, including ratings that send
        // nothing.
        Storage.saveString(Application.context, "RATE_STATUS", RateAppDialog.RateStatusNum().NOT_SHOW)

        // NEVER sends a refusal, DISMISS sends the given status, the first dialogs send a score
        // only for five stars with the third flag true, and DIALOG2 sends any score with that flag
        // false.
        when (dialog) {
            RateAppDialog.RateDialogNum.NEVER -> {
                carVM.sendRateScore(RateAppDialog.RateStatusNum().REFUSE, comment, false)
            }
            RateAppDialog.RateDialogNum.DISMISS -> {
                carVM.sendRateScore(rejOrNewer, comment, false)
            }
            RateAppDialog.RateDialogNum.DIALOG1, RateAppDialog.RateDialogNum.DIALOG1_1 -> {
                if (rateChosen == 5) {
                    carVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, true, rateChosen)
                }
            }
            RateAppDialog.RateDialogNum.DIALOG2 -> {
                carVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, false, rateChosen)
            }
            else -> Unit
        }
    }
}
