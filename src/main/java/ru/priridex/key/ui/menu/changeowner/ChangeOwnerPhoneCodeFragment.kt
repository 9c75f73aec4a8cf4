/*
 * Shows a screen for entering a four-digit SMS code, building its views at runtime from small
 * inflated layouts placed in the binding's container. createView must run before updateView,
 * because updateView, the timer and the button helpers all use the views that createView assigns.
 * A four-digit code enables the confirm button, whose click shows the progress bar and passes the
 * code to ChangeOwnerViewModel.updateObjectOwner. An errorData emission hides the progress bar and
 * enables the button again. A 60-second CountDownTimer keeps the resend link disabled; clicking it
 * resends using the view model's stored vin and newPhone and restarts the countdown.
 */
package ru.priridex.key.ui.menu.changeowner

import android.content.Context
import android.graphics.Paint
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

class ChangeOwnerPhoneCodeFragment : Fragment() {
    private var _binding: FragmentProfileSimpleBinding? = null
    /**
     * Non-null access to the binding; it throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var titleTextView: TextView
    private lateinit var textViewSimpleLayout: View
    private lateinit var editTextPhone: EditText
    private lateinit var editTextCode: EditText
    private lateinit var viewCode: View
    private lateinit var progressBarLayout: View
    lateinit var progressBar: ProgressBar
    private lateinit var btnSave: Button
    private lateinit var phoneView: View
    private lateinit var changeOwnerViewModel: ChangeOwnerViewModel
    private lateinit var textViewConfirmLayout: View
    lateinit var confirmTextView: TextView
    /**
     * Holds the most recently started countdown; startTimer replaces this reference each time it
     * runs.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment gets the same view model instance as other
        // fragments of that activity, including its vin and newPhone.
        changeOwnerViewModel = ViewModelProvider(requireActivity())[ChangeOwnerViewModel::class.java]
        binding.btnBack.setOnClickListener {
            hideSoftKeyboard(editTextPhone)
            (activity as AppCompatActivity).onBackPressed()
        }
        // Order matters: updateView sets text, listeners and button state on views that createView
        // creates.
        createView()
        updateView()
        // Observed with the view lifecycle as owner, so the observer is removed with this
        // fragment's view; the try/catch absorbs failures while updating the views.
        changeOwnerViewModel.errorData.observe(viewLifecycleOwner) {
            try {
                progressBar.visibility = View.INVISIBLE
                buttonSaveEnable(true)
            } catch (e: Exception) {
            }
        }
    }

    private fun updateView() {
        // The countdown starts as soon as the screen appears, so the resend link begins disabled.
        startTimer()
        progressBar.visibility = View.INVISIBLE
        buttonSaveEnable(false)

        // The phone field is still added to the container by createView but stays hidden on this
        // screen.
        editTextPhone.visibility = View.GONE

        editTextCode.setText("")
        editTextCode.visibility = View.VISIBLE
        confirmTextView.visibility = View.VISIBLE

        binding.tvNamefragment.text = ""
        btnSave.text = getString(R.string.btn_confirm_text)

        titleTextView.visibility = View.VISIBLE
        titleTextView.text = getString(R.string.input_code_from_sms)
        editTextCode.hint = getString(R.string.code)
        editTextCode.inputType = InputType.TYPE_CLASS_NUMBER
        // With this filter capping input at four digits, the check below (length > 3) enables the
        // button only at exactly four: "123" leaves it disabled, "1234" enables it.
        editTextCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        editTextCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                buttonSaveEnable((text.length > 3))
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // The button is disabled on submit so the code cannot be sent again until errorData fires
        // and the observer enables it.
        btnSave.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            buttonSaveEnable(false)
            val code = editTextCode.text.toString()
            updatePhoneOnServer(code)
        }
    }

    fun createView() {
        // Inflated with no parent, so the views are detached until createView adds them to
        // containerView at the end.
        activity?.layoutInflater?.inflate(R.layout.fragment_textview_simple, null)?.let {
            textViewSimpleLayout = it
        }
        titleTextView = textViewSimpleLayout.findViewById(R.id.tvSimple)

        // The same layout is inflated a second time to get a separate instance, so the title and
        // the resend link are independent TextViews that share the id tvSimple.
        activity?.layoutInflater?.inflate(R.layout.fragment_textview_simple, null)?.let {
            textViewConfirmLayout = it
        }
        confirmTextView = textViewConfirmLayout.findViewById(R.id.tvSimple)
        confirmTextView.visibility = View.INVISIBLE

        // Padding and other sizes set in code here are raw pixels, not dp.
        confirmTextView.setPadding(0, 50, 0, 0)
        confirmTextView.textSize = 14f
        confirmTextView.setOnClickListener {
            repeatSendPhoneToServer()
            startTimer()
        }

        activity?.layoutInflater?.inflate(R.layout.fragment_edittext_simple, null)?.let {
            viewCode = it
        }
        editTextCode = viewCode.findViewById(R.id.etSimple)
        setHintColor(editTextCode, R.color.white)

        activity?.layoutInflater?.inflate(R.layout.fragment_edittext_simple, null)?.let {
            phoneView = it
        }
        editTextPhone = phoneView.findViewById(R.id.etSimple)
        editTextPhone.inputType = InputType.TYPE_CLASS_PHONE
        editTextPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        // On focus, a short phone field is reset to the "+" prefix
        editTextPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (v is EditText) {
                    // Anything up to four characters is replaced by "+": "+7" becomes "+", while
                    // "+7912" (five characters) is kept.
                    if (v.text.length <= 4) {
                        v.setText("+")
                    }
                }
            }
        }
        editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(phone: Editable?) {
                phone?.let {
                    val strPhone = phone.toString()
                    // Clearing the field puts "+" back and moves the cursor after it; setText runs
                    // this watcher again, but the text is then "+", so it does not loop.
                    if (strPhone.isEmpty()) {
                        editTextPhone.setText("+")
                        editTextPhone.setSelection(editTextPhone.length())
                    }
                }
            }
        })
        setHintColor(editTextPhone, R.color.white)


        val layout = createBasementView()

        // createButton also assigns btnSave, which buttonSaveEnable and updateView depend on.
        val button = createButton()
        layout.addView(button)


        activity?.layoutInflater?.inflate(R.layout.fragment_progressbar_simple, null)?.let {
            progressBarLayout = it
        }
        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        progressBar.visibility = View.INVISIBLE

        // The order of these addView calls sets the on-screen order: title, phone, progress bar,
        // code field, button row, resend link.
        binding.containerView.addView(textViewSimpleLayout)
        binding.containerView.addView(phoneView)
        binding.containerView.addView(progressBarLayout)

        binding.containerView.addView(viewCode)

        binding.containerView.addView(layout)

        binding.containerView.addView(textViewConfirmLayout)
    }

    private fun repeatSendPhoneToServer() {
        val vin = changeOwnerViewModel.vin
        val newPhone = changeOwnerViewModel.newPhone
        changeOwnerViewModel.updatePhone(vin, newPhone)
    }

    private fun updatePhoneOnServer(code: String) {
        changeOwnerViewModel.updateObjectOwner(code)
    }

    private fun startTimer() {
        // Counts down 60 000 ms in 1 000 ms ticks; integer division shows whole seconds, e.g. 59
        // 500 ms remaining displays 59.
        timer = object: CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val text = "${context?.getString(R.string.send_code_rep_after)} ${millisUntilFinished / 1000} ${context?.getString(R.string.sec)}"
                // While counting, the link is disabled and paintFlags is reset to 0, which removes
                // the underline that onFinish adds.
                confirmTextView.isEnabled = false
                confirmTextView.text = text
                confirmTextView.paintFlags = 0
            }

            override fun onFinish() {
                confirmTextView.isEnabled = true
                confirmTextView.text = context?.getString(R.string.send_code_rep)
                // OR-ing in the underline flag keeps the other paint flags and marks the text as a
                // clickable link.
                confirmTextView.paintFlags = confirmTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
        timer?.start()
    }


    private fun createButton(): Button {
        // defStyleAttr 0 means the look comes from the R.style.Button theme wrapper instead of the
        // default button style.
        btnSave = Button(ContextThemeWrapper(context, R.style.Button), null, 0)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        btnSave.layoutParams = params
        btnSave.setPadding(100, 0, 100, 0)
        buttonSaveEnable(false)
        return btnSave
    }

    private fun createBasementView(): LinearLayout {
        val layout = LinearLayout(this.context)
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setPadding(0, 150, 0, 0)
        layout.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        return layout
    }

    private fun setHintColor(et: EditText, color: Int) {
        context?.let {
            et.setHintTextColor(ContextCompat.getColor(context!!, color))
        }
    }

    /**
     * Changes enabled state, background drawable and text color together, so a disabled button is
     * always gray with white text. requireContext throws if the fragment is detached, and the
     * errorData observer wraps its call to this method in try/catch.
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

    private fun hideSoftKeyboard(input : EditText){
        // Any view's window token works here; the back button passes the phone field even though
        // that field is hidden.
        val imm: InputMethodManager? = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(input.windowToken,0)
    }

}
