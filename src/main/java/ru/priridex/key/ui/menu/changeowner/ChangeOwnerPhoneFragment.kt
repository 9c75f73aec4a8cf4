/*
 * Builds a phone-number change screen in code. On view creation it inflates a caption, a phone
 * field and a progress bar, adds a bottom row holding a save button, and appends all of them to
 * the binding's container; updateView then sets texts and listeners. Save is enabled only while
 * the field holds more than 11 characters. Pressing it shows the progress bar, disables save and
 * sends the prepared number, with the vin, to the activity-scoped ChangeOwnerViewModel. Any value
 * on that view model's errorData hides the progress bar and enables save again, and updateView
 * needs the views that createView assigns.
 */
package ru.priridex.key.ui.menu.changeowner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentProfileSimpleBinding
import ru.priridex.key.models.Error
import ru.priridex.key.models.User
import ru.priridex.key.utils.FormatUtils

class ChangeOwnerPhoneFragment : Fragment() {

    /**
     * Assigned in onCreateView; the binding getter below throws IllegalStateException if it is
     * read while this is null.
     */
    private var _binding: FragmentProfileSimpleBinding? = null

    private lateinit var changeOwnerViewModel: ChangeOwnerViewModel
    private lateinit var btnSave: Button
    private var timer: CountDownTimer? = null
    private lateinit var titleTextView: TextView

    private lateinit var textViewSimpleLayout: View

    private lateinit var editTextPhone: EditText
    private lateinit var phoneView: View

    private lateinit var progressBarLayout: View
    lateinit var progressBar: ProgressBar
    /**
     * Compared with the new number on save; while it or its phone is null the numbers never match,
     * so the update request is sent.
     */
    private var selectUsr: User? = null

    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentProfileSimpleBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so every fragment of the same activity that asks for
        // ChangeOwnerViewModel gets this instance, including its vin and error data.
        changeOwnerViewModel =
            ViewModelProvider(requireActivity()).get(ChangeOwnerViewModel::class.java)

        binding.btnBack.setOnClickListener {

            // The keyboard is closed before navigating back so it does not stay open over the
            // previous screen.
            hideSoftKeyboard(editTextPhone)
            (activity as AppCompatActivity).onBackPressed()
        }

        // createView must run first: updateView reads editTextPhone, titleTextView and btnSave,
        // which are lateinit and throw if not yet assigned.
        createView()
        updateView()

        // The observer is tied to the view lifecycle, so it stops when this view is gone; the
        // catch ignores failures to touch the views.
        changeOwnerViewModel.errorData.observe(viewLifecycleOwner, Observer {

            try {

                // Ends the waiting state that the save click started.
                progressBar.visibility = View.INVISIBLE
                buttonSaveEnable(true)

            } catch (e: Exception) {

                return@Observer
            }

        })


    }

    private fun updateView() {

        stopTimer()

        binding.tvNamefragment.text = getString(R.string.change_phone)

        titleTextView.visibility = View.INVISIBLE

        editTextPhone.visibility = View.VISIBLE

        // A "+" followed by 11 digits is 12 characters and enables save; a "+" with 10 digits is
        // 11 and leaves it disabled.
        if (editTextPhone.text.length > 11) {
            buttonSaveEnable(true)
        } else {
            buttonSaveEnable(false)
        }

        titleTextView.text = ""

        // Added next to the watcher from createView, so both run on every edit.
        editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s!!.length > 11) {
                    buttonSaveEnable(true)
                } else {
                    buttonSaveEnable(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        editTextPhone.hint = getString(R.string.new_phone_number)

        btnSave.text = getString(R.string.save)

        // Save disables itself until the error observer or the length check enables it again.
        btnSave.setOnClickListener {

            progressBar.visibility = View.VISIBLE

            hideSoftKeyboard(editTextPhone)

            buttonSaveEnable(false)

            // The vin comes from the shared view model, not from this fragment.
            updatePhoneOnServer(changeOwnerViewModel.vin)

        }
    }

    fun createView() {
        //загружаем описание
        val inflater: LayoutInflater? = activity?.layoutInflater
        // Inflated with no parent, so layout_ attributes on the XML root are not applied; with no
        // activity the lateinit stays unset and the next line throws.
        inflater?.inflate(R.layout.fragment_textview_simple, null)?.let { textViewSimpleLayout = it }
        titleTextView = textViewSimpleLayout.findViewById(R.id.tvSimple)

        val inflaterEdit: LayoutInflater? = activity?.layoutInflater
        inflaterEdit?.inflate(R.layout.fragment_edittext_simple, null)?.let { phoneView = it }
        editTextPhone = phoneView.findViewById(R.id.etSimple)
        editTextPhone.inputType = InputType.TYPE_CLASS_PHONE
        // Caps input at 20 characters; the single-element array replaces any filters set in the
        // layout.
        val filter: InputFilter = InputFilter.LengthFilter(20)
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = filter
        editTextPhone.filters = filters

        // On focus, a nearly empty field is reset to the "+" prefix
        editTextPhone.setOnFocusChangeListener { v, hasFocus ->

            if (v is EditText && hasFocus) {

                // A focused field of up to 4 characters, for example "+12", is reset to "+",
                // dropping that partial input.
                if (v.text.length <= 4) v.setText("+")
            }
        }

        editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // setText here runs the watchers again, but the second pass sees length 1 and
                // stops; the selection puts the cursor after the "+".
                if (s?.length == 0) {
                    editTextPhone.setText("+")
                    editTextPhone.setSelection(editTextPhone.length())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        setHintColor(editTextPhone, R.color.white)

        val basement = createBasementView()

        //Button сохранить
        btnSave = createButton()

        basement.addView(btnSave)


        //ProgressBar
        val inflaterProgress: LayoutInflater? = activity?.layoutInflater
        inflaterProgress?.inflate(R.layout.fragment_progressbar_simple, null)?.let { progressBarLayout = it }

        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        progressBar.visibility = View.INVISIBLE

        binding.containerView.addView(textViewSimpleLayout)
        binding.containerView.addView(phoneView)
        binding.containerView.addView(progressBarLayout)
        binding.containerView.addView(basement)

    }

    private fun updatePhoneOnServer(vin: String) {

        // The prepared value is kept on the view model before the comparison, so it is stored even
        // when no request follows.
        var phone = FormatUtils.preparePhone(editTextPhone.text.toString())

        changeOwnerViewModel.newPhone = phone

        //сравнить Phone текущий и нового владельца

        if (phone.toString() != selectUsr?.phone) {

            changeOwnerViewModel.updatePhone(vin, changeOwnerViewModel.newPhone)
        } else {

            val errorMessage = getString(R.string.current_phone_is_use)

            // An unchanged number goes through the view model's error path instead of a request,
            // which reaches the errorData observer that re-enables save.
            changeOwnerViewModel.initError(Error(errorMessage))
        }


    }

    private fun stopTimer() {

        timer?.cancel()

    }

    private fun createButton(): Button {

        // Assigns the field as well as returning it, so buttonSaveEnable below works on this new
        // button.
        btnSave = Button(ContextThemeWrapper(context, R.style.Button), null, 0)

        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )

        // With weight 1 the button fills the row's width and sits at its bottom.
        layoutParams.gravity = Gravity.BOTTOM

        btnSave.layoutParams = layoutParams

        // Padding and margin values are raw pixels, so their size differs between screen
        // densities.
        btnSave.setPadding(100, 0, 100, 0)

        // Bottom margin
        if (btnSave.layoutParams is MarginLayoutParams) {
            // LinearLayout.LayoutParams is a MarginLayoutParams subclass, so this branch is taken
            // for the params set just above.
            val marginParams = btnSave.layoutParams as MarginLayoutParams
            marginParams.setMargins(0, 0, 0, 50)
            btnSave.requestLayout()
        }

        // The button starts disabled until the length check enables it.
        buttonSaveEnable(false)
        return btnSave
    }

    private fun createBasementView(): LinearLayout {
        var basement = LinearLayout(context)

        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )

        basement.layoutParams = layoutParams
        basement.orientation = LinearLayout.HORIZONTAL
        basement.isBaselineAligned = false // else the button's bottom margin lifts it into the clipped top padding

        // The 150 px top padding separates the button row from the progress bar above it.
        basement.setPadding(0, 150, 0, 0)

        basement.gravity = Gravity.CENTER

        return basement
    }

    private fun setHintColor(et: EditText, color: Int) {

        // When the fragment is detached the context is null and the hint color is left unchanged.
        context?.let { ContextCompat.getColor(it, color) }
            ?.let { et.setHintTextColor(it) }
    }


    private fun buttonSaveEnable(enable: Boolean) {
        btnSave.isEnabled = enable
    }

    private fun hideSoftKeyboard(input: EditText) {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
    }
}
