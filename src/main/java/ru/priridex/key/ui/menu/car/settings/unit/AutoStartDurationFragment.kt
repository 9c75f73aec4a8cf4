/*
 * Lets the user choose an auto-start duration for one unit's REM_START_TIME parameter with an
 * hours wheel and a minutes wheel, then save it through UnitSettingsVM. onCreate reads vin and
 * unitId from the arguments, and onViewCreated creates the view model, starts loading and observes
 * its LiveData to drive the progress dialog, errors, the save button and the wheels. When a wheel
 * changes, both wheels are combined into total minutes and sent to the view model while
 * isInternalChange is set, so a data update delivered during that call does not move the wheels
 * again. Saving more than 60 minutes may ask for confirmation first, and Back with pending changes
 * offers to save.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.models.UnitParamLong
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentAutoStartDurationBinding
import ru.priridex.key.helpers.OnBackPressed
import ru.priridex.key.helpers.observe
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.wheelpicker.OnValueChangeListener
import ru.priridex.key.wheelpicker.WheelAdapter
import ru.priridex.key.wheelpicker.WheelPicker

class AutoStartDurationFragment : Fragment(), OnBackPressed {
    companion object {
        private const val VIN = "VIN"
        private const val UNIT_ID = "UNIT_ID"

        /**
         * The ids go into the arguments bundle so they survive fragment recreation; onCreate reads
         * them back under the same keys.
         */
        fun newInstance(vin: String, unitId: String): AutoStartDurationFragment {
            val fragment = AutoStartDurationFragment()
            val args = Bundle()
            args.putString(UNIT_ID, unitId)
            args.putString(VIN, vin)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var vin: String
    lateinit var unitId: String

    private var _binding: FragmentAutoStartDurationBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * True only while a picker change is being forwarded to the view model, so the data observer
     * can ignore that update.
     */
    private var isInternalChange = false
    /**
     * The bounds check on the loaded value runs only for the first data emission that has the
     * parameter.
     */
    private var isFirstLoad = true

    private val onWheelPickerChangeListener = object : OnValueChangeListener {
        override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
            // Wheel items are zero-padded strings, e.g. hours "02" and minutes "30" give 2 * 60 +
            // 30 = 150 minutes.
            val totalMinutes =
                binding.pickerHours.currentItem.toLong() * 60 + binding.pickerMinutes.currentItem.toLong()
            // The finally block clears the flag even if the view model throws, so later data
            // updates are not ignored.
            try {
                isInternalChange = true
                vm.onAutoStartDurationChanged(totalMinutes)
            } finally {
                isInternalChange = false
            }
        }
    }

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var api: Api

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // If the arguments exist but a key is missing, the field becomes an empty string.
        arguments?.let { args ->
            vin = args.getString(VIN) ?: ""
            unitId = args.getString(UNIT_ID) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoStartDurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var vm: UnitSettingsVM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A custom factory is needed because UnitSettingsVM takes the injected api and unitRepo as
        // constructor arguments.
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return UnitSettingsVM(api, unitRepo) as T
            }
        }).get(UnitSettingsVM::class.java)

        vm.load(vin, unitId)

        // Loading and saving (see isSaving) share one progress dialog, and a false value from
        // either one hides it.
        observe(vm.isLoading) {
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        observe(vm.error) { error ->
            error?.let {
                // Maps known errors to user-facing messages
                showError(it) { error ->
                    when (error) {
                        is UnitSettingsVM.ParamOutOfBoundsException -> {
                            val item = vm.data.value?.get("REM_START_TIME")
                            val t = item as? UnitParamLong

                            // The bounds are treated as minutes, falling back to 5 and 715 when
                            // the parameter or its limits are absent; 715 is shown as "11 ч 55
                            // мин" and 5 as "5 мин", with no hours part.
                            var minMillis = t?.min ?: 5L
                            var maxMillis = t?.max ?: 715L

                            val min =
                                "${if (minMillis < 60) "" else "${minMillis / 60} ч "}${minMillis % 60} мин"
                            val max =
                                "${if (maxMillis < 60) "" else "${maxMillis / 60} ч "}${maxMillis % 60} мин"

                            getString(R.string.settings_auto_start_boundary_error, min, max)
                        }
                        is UnitSettingsVM.DemoNotSupportException ->
                            getString(R.string.settings_auto_start_demo_warning)
                        else ->
                            null
                    }
                }
            }
        }

        observe(vm.isSaveButtonEnabled) {
            val item = vm.data.value?.get("REM_START_TIME")
            val t = item as? UnitParamLong
            // Elvis binds tighter than &&, so the button is enabled only when the flag is true and
            // the value is non-zero.
            binding.saveBtn.isEnabled = it ?: false && (t?.value ?: 0) != 0L
        }

        observe(vm.isSaving) {
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        observe(vm.isSaveComplete) {
            if (!it.isNullOrBlank()) {
                // Dismissing the confirmation closes the whole activity, whichever way the dialog
                // is closed.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.settings_save_dialog_text)
                    .setNegativeButton(R.string.understand, null)
                    .setOnDismissListener { activity?.finish() }
                    .show()
            }
        }

        observe(vm.data) {
            // Updates caused by the user's own wheel changes are skipped, so only loaded or
            // reverted values scroll the wheels.
            if (!isInternalChange) {
                val item = vm.data.value?.get("REM_START_TIME")
                val t = item as? UnitParamLong

                // A unit without a long REM_START_TIME parameter gets the stub view instead of the
                // editor.
                if (t == null) {
                    binding.stub.root.visibility = View.VISIBLE
                } else {
                    binding.main.visibility = View.VISIBLE

                    if (isFirstLoad) {
                        isFirstLoad = false

                        val currentValue = t.value
                        val minValue = t.min ?: 5L
                        val maxValue = t.max ?: 720L
                        // For example, a loaded value of 3 with a minimum of 5 is reset to 0 and
                        // an error is shown; the zero then keeps Save disabled.
                        if (currentValue < minValue ||
                            currentValue > maxValue
                        ) {
                            t.value = 0L
                            val ex =
                                Exception(getString(R.string.settings_auto_start_boundary_error_first))
                            showError(ex)
                        }
                    }

                    // The maximum in minutes limits the hours wheel, e.g. 715 gives an upper limit
                    // of 11 hours.
                    val v = t.max ?: 715L

                    // Save button
                    binding.saveBtn.isEnabled = t.value != 0L && vm.isSaveButtonEnabled.value == true

                    // Wheel picker
                    binding.pickerHours.setMaxValue((v / 60).toInt())
                    val hours = (t.value / 60).toInt().toString()
                    if (hours != binding.pickerHours.currentItem) {
                        // The scroll runs only if the fragment still has a view when the delayed
                        // task fires.
                        this@AutoStartDurationFragment.view?.postDelayed({
                            binding.pickerHours.smoothScrollToValue(hours)
                        }, 200)
                    }

                    // The minutes remainder is rounded to the nearest 5 to match the wheel, e.g.
                    // 127 minutes gives remainder 7, and 7 / 5.0 = 1.4 rounds to 1, giving 5.
                    val minutes = ((t.value % 60).toInt() / 5.0).roundToInt() * 5
                    val minutesString = minutes.toString()
                    if (minutesString != binding.pickerMinutes.currentItem) {
                        this@AutoStartDurationFragment.view?.postDelayed({
                            binding.pickerMinutes.smoothScrollToValue(minutesString)
                        }, 200)
                    }

                    // Old value
                    binding.current.text = String.format("%02d:%02d",
                        (t.original / 60).toInt(), (t.original % 60).toInt()
                    )
                }
            }
        }

        // Over 60 minutes, the warning is shown unless checkAutoStartDuration returns false;
        // Cancel reverts the value to the original, and Save saves anyway.
        binding.saveBtn.setOnClickListener {
            val duration =
                vm.data.value?.get("REM_START_TIME") as UnitParamLong
            if (duration.value > 60) {
                if (vm.data.value?.let { vm.checkAutoStartDuration(it) } != false) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.settings_auto_start_warning)
                        .setPositiveButton(R.string.save) { _, _ ->
                            vm.save()
                        }
                        .setNegativeButton(R.string.cancel) { _, _ ->
                            vm.onAutoStartDurationChanged(duration.original)
                        }
                        .show()
                } else {
                    vm.save()
                }
            } else {
                vm.save()
            }
        }

        binding.pickerMinutes.setAdapter(
            object : WheelAdapter {
                // Twelve minute entries: 0, 5, …, 55.
                val items = (0..55 step 5).toList()
                override fun getValue(position: Int): String {
                    return when {
                        // Positions up to one list length outside the range wrap around, e.g. -1
                        // gives items[11] = "55" and 12 gives items[0] = "00".
                        position in minIndex..maxIndex -> items[position].addZeros()
                        position <= maxIndex -> items[position + items.size].addZeros()
                        position >= minIndex -> items[position - items.size].addZeros()
                        else -> ""
                    }
                }

                override fun getPosition(vale: String): Int {
                    // Parses the padded label back to a number, e.g. "05" becomes 5 at index 1; a
                    // number not in the list gives -1.
                    return items.indexOf(vale.toInt())
                }

                override fun getTextWithMaximumLength(): String {
                    // The widest label is taken from the largest item, "55".
                    return items.max().toString()
                }

                val maxIndex: Int
                    get() = items.size - 1

                val minIndex: Int
                    get() = 0

            }
        )

        binding.pickerHours.setAdapter(
            object : WheelAdapter {
                // Thirteen hour entries, 0 to 12; position -1 wraps to "12" and 13 wraps to "00".
                val items = (0..12).toList()
                override fun getValue(position: Int): String {
                    return when {
                        position in minIndex..maxIndex -> {
                            items[position].addZeros()
                        }
                        position <= maxIndex -> items[position + items.size].addZeros()
                        position >= minIndex -> items[position - items.size].addZeros()
                        else -> ""
                    }
                }

                override fun getPosition(vale: String): Int {
                    return items.indexOf(vale.toInt())
                }

                override fun getTextWithMaximumLength(): String {
                    return items.max().toString()
                }

                val maxIndex: Int
                    get() = items.size - 1

                val minIndex: Int
                    get() = 0

            }
        )

        // Both wheels share one listener because each change needs the current values of both
        // wheels.
        binding.pickerHours.setOnValueChangedListener(onWheelPickerChangeListener)
        binding.pickerMinutes.setOnValueChangedListener(onWheelPickerChangeListener)
    }

    /**
     * Pads to two digits, e.g. 5 becomes "05", so wheel labels have equal width.
     */
    private fun Int.addZeros() = if (this < 10) "0$this" else this.toString()

    /**
     * Returning true consumes Back while there are unsaved changes; Yes saves and No finishes the
     * activity, and with no changes false leaves Back to the default handling.
     */
    override fun onBackPressed(): Boolean {
        if (vm.isChanged.value == true) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.settings_confirm_exit_dialog_text)
                .setPositiveButton(R.string.yes) { _, _ ->
                    vm.save()
                }
                .setNegativeButton(R.string.no) { _, _ ->
                    activity?.finish()
                }
                .show()
            return true
        }
        return false
    }
}
