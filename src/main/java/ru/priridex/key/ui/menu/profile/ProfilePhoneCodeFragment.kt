/*
 * Shows the step where the user enters the SMS code that confirms a phone change, building all of
 * its views in code inside the binding's containerView. Entered codes and resend requests go to
 * the activity-scoped ProfileViewModel, compared against newPhone held there and the selected user
 * cached from selectUser. A 60-second CountDownTimer keeps the resend link disabled, and the save
 * button is enabled only for a full 4-digit code. createView must run before updateView, because
 * every lateinit view is assigned in createView.
 */
package ru.priridex.key.ui.menu.profile

import android.annotation.SuppressLint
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
import ru.priridex.key.models.Error
import ru.priridex.key.models.User

class ProfilePhoneCodeFragment : Fragment() {

    private var _binding : FragmentProfileSimpleBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView has set
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)
    lateinit var profileViewModel: ProfileViewModel
    lateinit var progressBar : ProgressBar
    var confirmTextView : TextView? = null
    private lateinit var btnSave : Button
    private lateinit var editTextPhone : EditText
    private lateinit var editTextCode : EditText
    private lateinit var textViewSimpleLayout: View
    private lateinit var textViewConfirmLayout: View
    private lateinit var progressBarLayout: View
    private lateinit var viewCode: View
    private lateinit var phoneView: View
    private lateinit var titleTextView : TextView

    private var timer: CountDownTimer? = null
    private var selectUsr : User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentProfileSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actContext = requireActivity()
        // The ViewModel is scoped to the activity, so newPhone and the selectUser/errorData
        // streams are shared with other fragments that use the same activity scope.
        profileViewModel = ViewModelProvider(actContext)[ProfileViewModel::class.java]
        binding.btnBack.setOnClickListener {
            // editTextPhone is assigned by createView, which runs before any click can reach this
            // listener.
            hideSoftKeyboard(editTextPhone)
            (activity as AppCompatActivity).onBackPressed()
        }
        // This order matters: updateView reads editTextCode, btnSave and progressBar, which would
        // throw UninitializedPropertyAccessException if createView had not run yet.
        createView()
        updateView()

        // selectUsr stays null until the first emission, so until then updatePhoneOnServer
        // compares newPhone against null.
        profileViewModel.selectUser.observe(viewLifecycleOwner) { user->
            selectUsr = user
        }

      // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed;
      // any failure while updating the views is still swallowed.
      profileViewModel.errorData.observe(viewLifecycleOwner){
            // Hiding the spinner and re-enabling save lets the user retry after a failed submit.
            try {
                progressBar.visibility = View.INVISIBLE
                buttonSaveEnable(true)
            } catch (_: Exception) {}
        }
    }

    private fun updateView(){
        // The countdown starts as soon as the screen opens, so the resend link stays disabled for
        // the first 60 seconds.
        startTimer()
        progressBar.visibility = View.INVISIBLE
        buttonSaveEnable(false)
        editTextPhone.visibility = View.GONE
        editTextCode.setText("")
        editTextCode.visibility = View.VISIBLE
        confirmTextView?.visibility = View.VISIBLE
        binding.tvNamefragment.text = ""
        btnSave.text = getString(R.string.btn_confirm_text)
        titleTextView.visibility = View.VISIBLE
        titleTextView.text = getString(R.string.input_code_from_sms)

        editTextCode.hint = getString(R.string.code)
        editTextCode.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter caps input at 4 characters, and the watcher below enables save only at
        // length 4: "123" keeps it disabled, while "1234" enables it.
        editTextCode.filters = arrayOf( InputFilter.LengthFilter( 4))
        editTextCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                buttonSaveEnable(s.length > 3)
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Disabling the button on submit blocks double submission; only the errorData observer
        // re-enables it.
        btnSave.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            buttonSaveEnable(false)
            updatePhoneOnServer(editTextCode.text.toString())
        }
    }

    private fun createView(){
        activity?.layoutInflater?.inflate(R.layout.fragment_textview_simple, null)?.let { textViewSimpleLayout = it }
        titleTextView = textViewSimpleLayout.findViewById(R.id.tvSimple)

        // Inflating the same layout a second time gives an independent TextView, so the title and
        // the resend link can be styled separately.
        activity?.layoutInflater?.inflate(R.layout.fragment_textview_simple, null)?.let { textViewConfirmLayout = it }
        confirmTextView = textViewConfirmLayout.findViewById(R.id.tvSimple)
        confirmTextView?.visibility = View.INVISIBLE
        confirmTextView?.setPadding(0, 50, 0, 0)
        confirmTextView?.textSize = 14f
        // Clicks only arrive after onFinish, because onTick keeps the view disabled; the resend
        // sends updatePhone with a null code and restarts the countdown.
        confirmTextView?.setOnClickListener {
            updatePhoneOnServer()
            startTimer()
        }

        activity?.layoutInflater?.inflate(R.layout.fragment_edittext_simple, null)?.let { viewCode = it }
        editTextCode = viewCode.findViewById(R.id.etSimple)
        editTextCode.setHintColor(R.color.white)

        activity?.layoutInflater?.inflate(R.layout.fragment_edittext_simple, null)?.let { phoneView = it }
        editTextPhone = phoneView.findViewById(R.id.etSimple)
        editTextPhone.inputType = InputType.TYPE_CLASS_PHONE
        editTextPhone.setHintColor(R.color.white)

        val basementView = createBasementView()
        btnSave = createButton()
        basementView.addView(btnSave)

        activity?.layoutInflater?.inflate(R.layout.fragment_progressbar_simple, null)?.let { progressBarLayout = it }
        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        progressBar.visibility = View.INVISIBLE

        // The order of these addView calls sets the on-screen order: title, hidden phone field,
        // progress bar, code field, button row, resend link.
        binding.containerView.addView(textViewSimpleLayout)
        binding.containerView.addView(phoneView)
        binding.containerView.addView(progressBarLayout)
        binding.containerView.addView(viewCode)
        binding.containerView.addView(basementView)
        binding.containerView.addView(textViewConfirmLayout)
    }

    /**
     * code defaults to null for the resend path; if newPhone equals the user's current phone, an
     * Error is passed to initError instead of calling updatePhone.
     */
    private fun updatePhoneOnServer(code: String? = null) {
        if (profileViewModel.newPhone != selectUsr?.phone)
            profileViewModel.updatePhone(code, profileViewModel.newPhone)
        else
            profileViewModel.initError(Error(getString(R.string.current_phone_is_use)))
    }

    private fun startTimer(){
        // The timer runs for 60000 ms with 1000 ms ticks; integer division shows whole seconds,
        // e.g. 59400 ms remaining displays 59.
        timer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val time = "${context?.getString(R.string.send_code_rep_after)} ${millisUntilFinished / 1000} ${context?.getString(R.string.sec)}"
                confirmTextView?.isEnabled = false
                confirmTextView?.text = time
                // Clearing paintFlags removes the underline that onFinish adds, so the link looks
                // inactive while counting down.
                confirmTextView?.paintFlags = 0
            }
            override fun onFinish() {
                confirmTextView?.isEnabled = true
                confirmTextView?.text = context?.getString(R.string.send_code_rep)
                // The underline flag is ORed onto the current flags to mark the link as clickable
                // again.
                confirmTextView?.paintFlags = (confirmTextView?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG
            }
        }
        timer?.start()
    }

    private fun createButton() : Button{
        // The theme wrapper supplies R.style.Button, since defStyleAttr is 0 and no attributes are
        // passed.
        val contextThemeWrapper = ContextThemeWrapper(context,R.style.Button)
        // The field is assigned here, not only at the caller, because buttonSaveEnable below reads
        // btnSave before createButton returns.
        btnSave = Button(contextThemeWrapper, null, 0)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        btnSave.layoutParams = layoutParams
        btnSave.setPadding(100,0,100,0)

        buttonSaveEnable(false)

        return btnSave
    }

    /**
     * Builds a horizontal row, centred with 150 px top padding, that holds the save button.
     */
    private fun createBasementView() : LinearLayout{
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        return LinearLayout(context).also {
            it.layoutParams = layoutParams
            it.orientation = LinearLayout.HORIZONTAL
            it.setPadding(0,150, 0,0)
            it.gravity = Gravity.CENTER
        }
    }

    /**
     * Turns a color resource id into a color value for the hint; it does nothing while the
     * fragment has no context.
     */
    private fun EditText.setHintColor(color: Int) {
        this@ProfilePhoneCodeFragment.context?.let {
            this.setHintTextColor(ContextCompat.getColor(it, color))
        }
    }

    /**
     * Each state swaps background and text color together: white background with blue text when
     * enabled, gray with white text when disabled. requireContext throws if the fragment is
     * detached.
     */
    private fun buttonSaveEnable(enable: Boolean) {
        if(enable) {
            btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_white)
            btnSave.isEnabled = true
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        } else {
            btnSave.isEnabled = false
            btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_gray)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white ))
        }
    }

    private fun hideSoftKeyboard(input: EditText) {
        // The nullable cast means a missing input service makes this a no-op instead of a crash.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
    }
 }
