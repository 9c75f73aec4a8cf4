/*
 * Builds a phone-change screen by hand. createView inflates a title text, a phone field, a
 * progress bar and a row with one save button, then adds them to the binding's container in that
 * order. It runs before the observers are registered, because they use the lateinit views it
 * assigns. Each selectUser emission from the activity-scoped ProfileViewModel stores the user and
 * rewires the field and the save button. Save hands the prepared number to the view model or
 * reports that it matches the current phone, and an errorData emission hides the progress bar and
 * enables save again.
 */
package ru.priridex.key.ui.menu.profile

import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.lifecycle.ViewModelProvider

import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentProfileSimpleBinding
import ru.priridex.key.models.Error
import ru.priridex.key.models.User
import ru.priridex.key.utils.FormatUtils
import ru.priridex.key.utils.listeners.OnPhoneEditTextFocusChangeListener

class ProfilePhoneFragment : Fragment() {
    private var _binding: FragmentProfileSimpleBinding? = null
    /**
     * Only valid between onCreateView, which sets _binding, and any point where it is cleared; the
     * !! throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * The latest user from selectUser. updatePhoneOnServer compares the new number against its
     * phone.
     */
    private var selectUsr: User? = null

    private lateinit var progressBarLayout: View
    private lateinit var phoneView: View
    private lateinit var textViewSimpleLayout: View

    private lateinit var btnSave: Button
    private lateinit var titleTextView: TextView
    private lateinit var editTextPhone: EditText
    /**
     * Cancelled at the start of every updateView.
     */
    private var timer: CountDownTimer? = null
    lateinit var profileViewModel: ProfileViewModel
    lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the instance, including newPhone, with
        // any other owner that gets it from the same activity.
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]

        binding.btnBack.setOnClickListener {
            hideSoftKeyboard(editTextPhone)
            (activity as AppCompatActivity).onBackPressed()
        }
        createView()

        // Fires again on every new user, and updateView re-applies the listeners and button state
        // each time.
        profileViewModel.selectUser.observe(viewLifecycleOwner) {
            selectUsr = it
            updateView()
        }
        // Observed with the view lifecycle as owner, so it stops when the fragment's view is gone;
        // the catch swallows failures from touching views or requireContext().
        profileViewModel.errorData.observe(viewLifecycleOwner) {
            try {
                progressBar.visibility = View.INVISIBLE
                buttonSaveEnable(true)
            } catch (_: Exception) {}
        }
    }

    private fun updateView() {
        timer?.cancel()

        titleTextView.visibility = View.INVISIBLE

        editTextPhone.visibility = View.VISIBLE
        // newPhone is non-blank only after a save attempt has stored it. In that case the
        // "+"-restoring focus listener from createView is replaced.
        if (profileViewModel.newPhone.isNotBlank()) {
            editTextPhone.onFocusChangeListener = OnPhoneEditTextFocusChangeListener()
        }
        // Save needs more than 11 characters. For example, "+" plus 11 digits is 12 characters and
        // enables it, while "+" plus 10 digits keeps it grey.
        if (editTextPhone.text.length > 11) {
            buttonSaveEnable(true)
        } else {
            buttonSaveEnable(false)
        }
        binding.tvNamefragment.text = getString(R.string.change_phone)
        titleTextView.text = ""
        editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluates the same length rule on every edit, so the button follows the field
                // live.
                buttonSaveEnable(s?.length!! > 11)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        editTextPhone.hint = getString(R.string.new_phone_number)

        btnSave.text = getString(R.string.save)
        // The progress bar stays visible and the button stays disabled until an errorData emission
        // resets them.
        btnSave.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            hideSoftKeyboard(editTextPhone)
            buttonSaveEnable(false)
            updatePhoneOnServer(null)
        }
    }

    fun createView() {
        // Inflated with no parent, then attached in order at the end of createView.
        activity?.layoutInflater?.inflate(R.layout.fragment_textview_simple, null)?.let {
            textViewSimpleLayout = it
        }
        titleTextView = textViewSimpleLayout.findViewById(R.id.tvSimple)

        activity?.layoutInflater?.inflate(R.layout.fragment_edittext_simple, null)?.let {
            phoneView = it
        }
        editTextPhone = phoneView.findViewById(R.id.etSimple)
        // Phone input type limits the soft keyboard to phone characters. LengthFilter caps the
        // text at 20 characters.
        editTextPhone.inputType = InputType.TYPE_CLASS_PHONE
        setHintColor(editTextPhone, R.color.white)
        editTextPhone.filters = arrayOf<InputFilter>(LengthFilter(20))
        // On focus, text of 4 characters or fewer is replaced with "+". For example, "+123"
        // becomes "+", while "+1234" is kept.
        editTextPhone.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus && view is EditText) {
                val text = view.text
                if (text.length <= 4) {
                    view.setText("+")
                }
            }
        }
        // keep the "+" prefix when the field is cleared
        editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    // setText runs this watcher again, but the text is now "+", which is not
                    // empty, so the check stops there. The selection call puts the caret after the
                    // "+".
                    editTextPhone.setText("+")
                    editTextPhone.setSelection(editTextPhone.length())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The order of the addView calls below decides the vertical order: title, phone field,
        // progress bar, button row.
        val containerView = createBasementView()
        btnSave = createButton()
        containerView.addView(btnSave)

        activity?.layoutInflater?.inflate(R.layout.fragment_progressbar_simple, null)?.let {
            progressBarLayout = it
        }
        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        progressBar.visibility = View.INVISIBLE

        binding.containerView.addView(textViewSimpleLayout)
        binding.containerView.addView(phoneView)
        binding.containerView.addView(progressBarLayout)
        binding.containerView.addView(containerView)
    }

    private fun updatePhoneOnServer(code: String?) {

        // The result is written to the view model before the comparison, so a later updateView
        // sees a non-blank newPhone.
        val newPhone = FormatUtils.preparePhone(editTextPhone.text.toString())
        profileViewModel.newPhone = newPhone

        // If no user has arrived, selectUsr?.phone is null, the strings differ, and the update is
        // sent anyway.
        if (newPhone.toString() != selectUsr?.phone) {
            profileViewModel.updatePhone(code, profileViewModel.newPhone)
        } else {
            val currentPhoneIsUse = getString(R.string.current_phone_is_use)
            // The number equals the stored phone, so it is reported through initError and
            // updatePhone is not called.
            profileViewModel.initError(Error(currentPhoneIsUse))
        }
    }

    private fun createButton(): Button {
        // The ContextThemeWrapper applies R.style.Button. The 0 defStyleAttr means only that theme
        // style drives the button's look.
        btnSave = Button(ContextThemeWrapper(context, R.style.Button), null, 0)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f  // вес вью
        )
        btnSave.layoutParams = layoutParams
        btnSave.setPadding(100, 0, 100, 0)

        // The button starts disabled until the field passes the length rule.
        buttonSaveEnable(false)
        return btnSave
    }

    private fun createBasementView(): LinearLayout {
        val containerButtons = LinearLayout(context)
        containerButtons.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        containerButtons.orientation = LinearLayout.HORIZONTAL
        // The padding values are raw pixels, so the 150 top gap varies with screen density.
        containerButtons.setPadding(0, 150, 0, 0)
        containerButtons.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        return containerButtons
    }

    private fun setHintColor(et: EditText, color: Int) {
        context?.let {
            val simpleColorStateList: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(it, color))
            et.setHintTextColor(simpleColorStateList)
        }
    }

    /**
     * requireContext throws once the fragment is detached. The errorData observer wraps its call
     * in a catch for this reason.
     */
    private fun buttonSaveEnable(enable: Boolean) {
        if (enable) {
            btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_white)
            btnSave.isEnabled = true
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        } else {
            btnSave.isEnabled = false
            btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_gray)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun hideSoftKeyboard(input: EditText) {
        val inputMethodManager =
            requireContext().getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(input.windowToken, 0)
    }
}
