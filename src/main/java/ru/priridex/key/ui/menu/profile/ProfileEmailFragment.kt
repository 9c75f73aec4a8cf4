/*
 * Lets the user type a new email address and send it through the activity-scoped ProfileViewModel.
 * onViewCreated calls createView, which builds the content (a title, the input field, a hidden
 * spinner and a Save button row) and assigns the lateinit views; only then are observers on
 * selectUser and errorData registered. Each selectUser emission runs updateView, which restores
 * the view model's newEmail and sets whether Save is enabled; a text watcher does the same check
 * on every edit through isEmailValid. Pressing Save disables the button, shows the spinner and
 * sends the text through updateEmailOnServer; an errorData emission hides the spinner again.
 */
package ru.priridex.key.ui.menu.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import java.util.regex.Pattern

import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentProfileSimpleBinding
import ru.priridex.key.models.User

class ProfileEmailFragment: Fragment() {

    private var _binding: FragmentProfileSimpleBinding? = null
    private var selectUsr: User? = null
    private lateinit var progressBarLayout: View
    private lateinit var textViewSimpleLayout: View
    private lateinit var titleTextView: TextView
    private lateinit var emailView: View
    lateinit var progressBar: ProgressBar
    private lateinit var btn: Button
    private lateinit var editTextEmail: EditText

    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView has set
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    lateinit var profileViewModel: ProfileViewModel
        
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentProfileSimpleBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity means the view model, and the newEmail it holds, is shared with
        // the activity's other fragments and outlives this fragment's view.
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)

        binding.btnBack.setOnClickListener {
            hideSoftKeyboard(editTextEmail)
            (activity as AppCompatActivity).onBackPressed()
        }

        // Must run before the observers are registered, since their callbacks use views that
        // createView assigns.
        createView()

        // Both observers are bound to the fragment view's lifecycle, so they are removed when
        // this view is destroyed. The catch blocks keep late callbacks from
        // crashing.
        profileViewModel.selectUser.observe(viewLifecycleOwner, Observer { usr ->
            selectUsr = usr
            updateView()
        })
        profileViewModel.errorData.observe(viewLifecycleOwner, {
            try {
                // Only the spinner is reset here; Save becomes enabled again only through a text
                // edit or another selectUser emission.
                progressBar.visibility = View.INVISIBLE
            }
            catch (e:Exception) {
            }
        })

    }

    private fun updateView() {
        try {
            binding.tvNamefragment.text =
                getString(R.string.email_code_fragment_title)
            editTextEmail.isSingleLine = true
            editTextEmail.hint = getString(R.string.new_email)
            emailView.visibility = View.VISIBLE
            // Because newEmail lives in the view model, text already sent from an earlier view of
            // this fragment is put back; a blank value leaves the field as it is.
            if(profileViewModel.newEmail.isNotBlank()) {
                editTextEmail.setText(profileViewModel.newEmail)
            }
            titleTextView.text = ""
            btn.text = getString(R.string.btn_save_text)
            // Setting the listener on each emission replaces the previous one, so one click sends
            // one request.
            btn.setOnClickListener {
                buttonSaveEnable(false)
                progressBar.visibility = View.VISIBLE
                hideSoftKeyboard(editTextEmail)
                updateEmailOnServer(null)
            }
            // Checked after setText so that a restored valid address enables Save straight away.
            if (!isEmailValid(editTextEmail.text.toString())) {
                buttonSaveEnable(false)
            } else {
                buttonSaveEnable(true)
            }
        }
        catch (e:Exception) {
        }
    }

    fun createView(){
        binding.tvNamefragment.text = getString(R.string.email_code_fragment_title)
        activity?.layoutInflater?.apply {
            // Inflating with a null parent means the layout root's own layout attributes are not
            // applied; the view gets the container's defaults when added.
            this?.inflate(R.layout.fragment_textview_simple, null)?.let {
                textViewSimpleLayout = it
            }
        }
        titleTextView = textViewSimpleLayout.findViewById(R.id.tvSimple)

        //добавляем поле ввода email
        activity?.layoutInflater?.apply {
            this?.inflate(R.layout.fragment_edittext_simple, null)?.let {
                emailView = it
            }
        }
        editTextEmail = emailView.findViewById(R.id.etSimple)
        editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {
                // Runs on every change, including the setText in updateView, so the button state
                // always follows the current text.
                if(isEmailValid(s.toString())) {
                    buttonSaveEnable(true)
                } else {
                    buttonSaveEnable(false)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        setHintColor(editTextEmail, R.color.white)

        //добавляем кнопку Сохранить
        val linearBoxButton = createBasementView()
        btn = createButton()
        linearBoxButton.addView(btn)
        // Save stays disabled until the field holds an address that isEmailValid accepts.
        buttonSaveEnable(false) //def value (disabled button)

        activity?.layoutInflater?.apply {
            this?.inflate(R.layout.fragment_progressbar_simple, null)?.let {
                progressBarLayout = it
            }
        }
        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        progressBar.visibility = View.INVISIBLE

        // Views are appended in display order: title, input, spinner, then the button row.
        binding.containerView.addView(textViewSimpleLayout)
        binding.containerView.addView(emailView)
        binding.containerView.addView(progressBarLayout)
        binding.containerView.addView(linearBoxButton)
    }

    private fun hideSoftKeyboard(input: EditText) {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE).let {
            it as InputMethodManager?
        }?.apply {
            hideSoftInputFromWindow(input.windowToken, 0)
        }
    }

    private fun isEmailValid(email: String): Boolean {
        val expression = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        val pattern = Pattern.compile(expression)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    private fun updateEmailOnServer(code: String?) {
        // Stored before the request so that updateView can restore the text later; the Save button
        // passes a null code.
        profileViewModel.newEmail = editTextEmail.text.toString()
        profileViewModel.updateEmail(code, profileViewModel.newEmail)
    }

    private fun createButton(): Button {
        //дополнительную кнопку добавляем
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f
        // The ContextThemeWrapper applies the R.style.Button attributes. Besides being returned,
        // the new button is also assigned to the btn field here.
        btn = Button(ContextThemeWrapper(context, R.style.Button), null, 0)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        btn.setLayoutParams(layoutParams)
        // Padding values are raw pixels, so the visible margin changes with screen density.
        btn.setPadding(100, 0, 100, 0)
        return btn
    }

    private fun buttonSaveEnable(enabled: Boolean) {
        when(enabled) {
            true -> {
                // Enabled uses a white background with blue text; disabled uses a gray background
                // with white text.
                btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_white)
                btn.isEnabled = true
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
            }
            else -> {
                btn.isEnabled = false
                btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_gray)
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }
    private fun createBasementView(): LinearLayout {
        val linearBoxButton = LinearLayout(context)
        val linearBoxButtonLayout = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        linearBoxButtonLayout.weight = 1.0f
        linearBoxButton.layoutParams = linearBoxButtonLayout
        linearBoxButton.orientation = LinearLayout.HORIZONTAL
        // 150 px of top padding separates the button row from the views above it.
        linearBoxButton.setPadding(0, 150, 0, 0)
        linearBoxButton.gravity = Gravity.CENTER
        return linearBoxButton
    }

    private fun setHintColor(et: EditText, color: Int) {
        // When the fragment is detached the context is null, and the hint color is left unchanged.
        this.context?.let {
            et.setHintTextColor(ContextCompat.getColor(
                it, color))
        }
    }

}
