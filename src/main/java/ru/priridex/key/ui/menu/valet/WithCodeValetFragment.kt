/*
 * Collects a four-digit code from four number pickers and passes it as a string to the hosting
 * ValetActivity's saveSetting. Each picker listener stores its selected index in a field and calls
 * checkInput, which enables saving only when no picker is on the placeholder and the checkbox is
 * ticked. A ValetViewModel scoped to the activity reports command progress through
 * commandSetValetInProgress. While that is true, the pickers and button are locked and a progress
 * bar shows; when it turns false they unlock and the button state is recomputed.
 */
package ru.priridex.key.ui.menu.valet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentWithCodeValetBinding
import ru.priridex.key.ui.dialogs.DialogPicture
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity

class WithCodeValetFragment : NewBaseFragment<FragmentWithCodeValetBinding>(FragmentWithCodeValetBinding::inflate) {

    /**
     * These hold picker indices, not text; pickerSetValues makes index 0 the "•" placeholder, and
     * indices 1 to 9 display their own number.
     */
    private var valetDigit1: Int = 0
    private var valetDigit2: Int = 0
    private var valetDigit3: Int = 0
    private var valetDigit4: Int = 0
    private var checkInfo: Boolean = false

    @Inject lateinit var userRepo: UnitRepo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index i shows values[i], so a digit of 0 can never be chosen: index 0 is taken by the
        // placeholder.
        pickerSetValues(arrayOf("•", "1", "2", "3", "4", "5", "6", "7", "8", "9"))

        binding.progressBarValet.visibility = View.INVISIBLE

        // Disabled at start because every digit field starts at 0, the placeholder.
        binding.btnSave.isEnabled = false
        binding.btnSave.text = "СОХРАНИТЬ"

        binding.tvReadingInfo.text = Html.fromHtml(getString(R.string.reading_info_valet))

        // The NumberPicker text size setter exists only from API 29, so older devices keep the
        // default size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.np1.textSize = 80f
            binding.np2.textSize = 80f
            binding.np3.textSize = 80f
            binding.np4.textSize = 80f
        }

        binding.np1.setOnValueChangedListener { np, oldVal, newVal ->
            valetDigit1 = binding.np1.value
            checkInput()
        }
        binding.np2.setOnValueChangedListener { np, oldVal, newVal ->
            valetDigit2 = binding.np2.value
            checkInput()
        }
        binding.np3.setOnValueChangedListener { np, oldVal, newVal ->
            valetDigit3 = binding.np3.value
            checkInput()
        }
        binding.np4.setOnValueChangedListener { np, oldVal, newVal ->
            valetDigit4 = binding.np4.value
            checkInput()
        }

        // The pickers are locked at once; only the view model observer unlocks them, when progress
        // turns false.
        binding.btnSave.setOnClickListener {
            numberPickersSetEnable(false)
            binding.progressBarValet.visibility = View.VISIBLE
            (activity as ValetActivity).saveSetting("${binding.np1.value}${binding.np2.value}${binding.np3.value}${binding.np4.value}")
        }

        binding.checkBoxValet.setOnCheckedChangeListener { _, isChecked ->
            checkInfo = isChecked
            checkInput()
        }

        binding.btnCancel.setOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }

        binding.btnHelp.setOnClickListener {
            val dialog = DialogPicture("Важно!", getString(R.string.service_code_help), null, null)
            dialog.showDialog(requireActivity())
        }

        binding.tvReadingInfo.setOnClickListener {
            PdfViewerActivity.start(requireContext(), PdfViewerActivity.Type.VALET)
        }

        // The factory ignores modelClass and always builds ValetViewModel with the injected repo.
        // Keying the provider on the activity gives one shared instance per activity.
        activity?.let { activity ->
            val viewModelWithCode =
                ViewModelProvider(activity, object : ViewModelProvider.Factory {
                    override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                        @Suppress("UNCHECKED_CAST")
                        return ValetViewModel(userRepo) as U
                    }
                })[ValetViewModel::class.java]

            viewModelWithCode.commandSetValetInProgress.observe(viewLifecycleOwner) { isInProgress ->
                if (isInProgress) {
                    numberPickersSetEnable(false)
                    binding.progressBarValet.visibility = View.VISIBLE
                    binding.btnSave.isEnabled = false
                    binding.btnSave.text = "КОМАНДА ВЫПОЛНЯЕТСЯ"
                } else {
                    numberPickersSetEnable(true)
                    binding.progressBarValet.visibility = View.INVISIBLE
                    // Re-enabling goes through checkInput, so the button stays off unless all four
                    // digits and the checkbox still qualify.
                    checkInput()
                    binding.btnSave.text = "СОХРАНИТЬ"
                }
            }
        }

        // Click and long click on a picker hide the soft keyboard. The long-click handler returns
        // true, which marks the long press as consumed.
        binding.np1.disableListeners()
        binding.np2.disableListeners()
        binding.np3.disableListeners()
        binding.np4.disableListeners()
    }

    private fun NumberPicker.disableListeners() {
        this.setOnLongClickListener {
            this.hideSoftKeyboard()
            true
        }
        this.setOnClickListener {
            this.hideSoftKeyboard()
        }
    }

    private fun NumberPicker.hideSoftKeyboard() {
            // The safe cast means nothing happens if the service is not an InputMethodManager.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(this.windowToken, 0)
    }

    // Value 0 is the "•" placeholder, so every digit has to be picked
    private fun checkInput() {
        // Example: indices 3, 0, 5, 7 with the box ticked leave the button disabled, because the
        // second picker is still on the placeholder.
        val enable = valetDigit1 != 0 && valetDigit2 != 0 && valetDigit3 != 0 && valetDigit4 != 0 && checkInfo
        binding.btnSave.isEnabled = enable
    }

    private fun numberPickersSetEnable(bool: Boolean) {
        binding.np1.isEnabled = bool
        binding.np2.isEnabled = bool
        binding.np3.isEnabled = bool
        binding.np4.isEnabled = bool
    }

    /**
     * Gives all four pickers the same range, 0 to size minus 1, and the same labels, so an index
     * maps to the same text in every picker.
     */
    private fun pickerSetValues(values: Array<String>) {
        binding.np1.apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values
        }
        binding.np2.apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values
        }
        binding.np3.apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values
        }
        binding.np4.apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values
        }
    }
}
