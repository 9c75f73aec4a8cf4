/*
 * Builds a change-password form at runtime: three inflated password rows with show/hide toggles, a
 * progress indicator and a save button are added to the binding's container. Pressing save shows
 * progress, disables the button and validates the fields locally. Only input that passes
 * validation reaches the activity-scoped ProfileViewModel. Validation messages are posted to the
 * view model, and its errorData observer hides progress and re-enables the button.
 * passwordSetEvent opens a dialog that clears account data and restarts at LoginActivity.
 */
package ru.priridex.key.ui.menu.profile

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentProfileSimpleBinding
import ru.priridex.key.models.Error
import ru.priridex.key.ui.auth.login.LoginActivity

class ProfileChangePasswordFragment : Fragment() {
    private lateinit var etCurrentPasswd: EditText
    private lateinit var etNewPasswd: EditText
    private lateinit var etRepeatPasswd: EditText
    private lateinit var ibCurrentPasswd: ImageButton
    private lateinit var ibNewPasswd: ImageButton
    private lateinit var ibRepeatPasswd: ImageButton
    private lateinit var currentPasswordLayout: View
    private lateinit var newPasswordLayout: View
    private lateinit var repeatPasswordLayout: View
    private lateinit var progressBarLayout: View
    lateinit var profileViewModel: ProfileViewModel
    private lateinit var btnSave: Button
    lateinit var progressBar: ProgressBar

    private var _binding: FragmentProfileSimpleBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView assigns
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSimpleBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one ProfileViewModel instance with
        // anything else that asks for it from the same activity.
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)

        // Observed with the view as owner: it relies on progressBar and btnSave, both assigned
        // further down in this method, and a stored error is redelivered once the view starts.
        profileViewModel.errorData.observe(viewLifecycleOwner) {
            progressBar.visibility = View.INVISIBLE
            buttonSaveEnable(true)
        }

        // Success path: progress is hidden but the save button is left disabled, so the only way
        // on is through the dialog.
        profileViewModel.passwordSetEvent.observe(viewLifecycleOwner) {
            progressBar.visibility = View.INVISIBLE
            showLogoutAlert()
        }

        binding.tvNamefragment.text = getString(R.string.change_password_profile_password)

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ProfileActivity.
        binding.btnBack.setOnClickListener { (activity as ProfileActivity).onBackPressed() }

        // #current password field
        activity?.layoutInflater?.inflate(R.layout.fragment_item_profile_passwd, null)?.let {
            currentPasswordLayout = it
        }
        // If activity were null, the let block would be skipped and this read would throw
        // UninitializedPropertyAccessException. Inflating with no parent drops the row root's
        // layout_ attributes, so containerView.addView later gives it default params.
        etCurrentPasswd = currentPasswordLayout.findViewById(R.id.etPasswd)
        etCurrentPasswd.hint = getString(R.string.currect_password)
        setHintColor(etCurrentPasswd, R.color.white)
        ibCurrentPasswd = currentPasswordLayout.findViewById(R.id.ibPasswd)
        // Captured and mutated by the click listener below. false selects the masked branch of
        // setStateBtn.
        var ibCurrentPasswdHiddenState = false
        setStateBtn(ibCurrentPasswd, etCurrentPasswd, ibCurrentPasswdHiddenState)

        ibCurrentPasswd.setOnClickListener {
            // (!x).also { x = it } flips the flag and yields the new value, and both branches make
            // the same call. Example: the flag is false, so it becomes true and setStateBtn(true)
            // shows plain text with the open-eye icon.
            if (!(!ibCurrentPasswdHiddenState).also { ibCurrentPasswdHiddenState = it })
                setStateBtn(ibCurrentPasswd, etCurrentPasswd, ibCurrentPasswdHiddenState)
            else
                setStateBtn(ibCurrentPasswd, etCurrentPasswd, ibCurrentPasswdHiddenState)
        }

        // #new password field
        activity?.layoutInflater?.inflate(R.layout.fragment_item_profile_passwd, null)?.let {
            newPasswordLayout = it
        }
        etNewPasswd = newPasswordLayout.findViewById(R.id.etPasswd)
        etNewPasswd.hint = getString(R.string.new_password)
        setHintColor(etNewPasswd, R.color.white)
        ibNewPasswd = newPasswordLayout.findViewById(R.id.ibPasswd)
        var ibNewPasswdHiddenState = false
        setStateBtn(ibNewPasswd, etNewPasswd, ibNewPasswdHiddenState)

        ibNewPasswd.setOnClickListener {
            // Same flip-then-apply toggle as the current-password row, using its own captured
            // flag.
            if (!(!ibNewPasswdHiddenState).also { ibNewPasswdHiddenState = it })
                setStateBtn(ibNewPasswd, etNewPasswd, ibNewPasswdHiddenState)
            else
                setStateBtn(ibNewPasswd, etNewPasswd, ibNewPasswdHiddenState)
        }

        // #repeat password field
        activity?.layoutInflater?.inflate(R.layout.fragment_item_profile_passwd, null)?.let {
            repeatPasswordLayout = it
        }
        etRepeatPasswd = repeatPasswordLayout.findViewById(R.id.etPasswd)
        etRepeatPasswd.hint = getString(R.string.rep_password)
        setHintColor(etRepeatPasswd, R.color.white)
        ibRepeatPasswd = repeatPasswordLayout.findViewById(R.id.ibPasswd)
        var ibRepeatHiddenState = false
        setStateBtn(ibRepeatPasswd, etRepeatPasswd, ibRepeatHiddenState)

        ibRepeatPasswd.setOnClickListener {
            // Same toggle again, for the repeat field.
            if (!(!ibRepeatHiddenState).also { ibRepeatHiddenState = it }) {
                setStateBtn(ibRepeatPasswd, etRepeatPasswd, ibRepeatHiddenState)
            } else {
                setStateBtn(ibRepeatPasswd, etRepeatPasswd, ibRepeatHiddenState)
            }
        }

        // #progressbar
        activity?.layoutInflater?.inflate(R.layout.fragment_progressbar_simple, null)?.let {
            progressBarLayout = it
        }
        progressBar = progressBarLayout.findViewById(R.id.progressBarWaiting)
        // INVISIBLE rather than GONE keeps the bar's space, so the button below does not jump when
        // progress appears.
        progressBar.visibility = View.INVISIBLE

        // #button_standard
        val buttonPanel = createBasementView()
        // createButton also stores the button in btnSave, which buttonSaveEnable and the errorData
        // observer rely on. It must run before either can fire.
        val btnChangePassword = createButton()

        btnChangePassword.text = "Сохранить"
        btnChangePassword.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            buttonSaveEnable(false)
            // Progress and the disabled state are set before validation. A failed check posts
            // through the view model, and the errorData observer then undoes both.
            if (checkInput()) {
                profileViewModel.changePassword(
                    etCurrentPasswd.text.toString(),
                    etNewPasswd.text.toString()
                )
            }
        }
        buttonPanel.addView(btnChangePassword)
        // Padding values are raw pixels, not dp.
        btnChangePassword.setPadding(100, 0, 100, 0)

        binding.containerView.addView(currentPasswordLayout)
        binding.containerView.addView(newPasswordLayout)
        binding.containerView.addView(repeatPasswordLayout)
        binding.containerView.addView(progressBarLayout)
        binding.containerView.addView(buttonPanel)
    }

    private fun showLogoutAlert() {
        // The dialog takes its window theme from R.style.AppTheme_PeriodDialog and uses the
        // activity as context.
        val dialog = AlertDialog.Builder(activity, R.style.AppTheme_PeriodDialog).create()
        dialog.setTitle("Внимание")
        dialog.setMessage(getString(R.string.password_set_success))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK") { dialogInterface, i ->
            profileViewModel.removeAccountData()
            // Account data is removed before LoginActivity starts. NEW_TASK with CLEAR_TASK
            // empties the task, so back cannot return to the profile screens.
            startActivity(Intent(activity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            activity?.finish()
        }
        // Not cancelable, so back or an outside tap cannot skip the logout handled by OK.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setStateBtn(imgBn: ImageButton, et: EditText, state: Boolean) {
        // The typeface is read before inputType changes and then set again. A password variation
        // makes TextView switch to monospace, and reapplying keeps the same font in both states.
        val typeface: Typeface = et.typeface

        if (state) {
            imgBn.setImageResource(R.drawable.ic_paswd_eye_open)
            et.inputType = InputType.TYPE_CLASS_TEXT
            et.setTypeface(typeface)
        } else {
            imgBn.setImageResource(R.drawable.ic_passwd_eye_closed)
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            et.setTypeface(typeface)
        }
    }

    private fun createButton(): Button {
        // ContextThemeWrapper applies R.style.Button as a theme overlay. Passing 0 as defStyleAttr
        // means no default button style attribute is looked up.
        btnSave = Button(
            ContextThemeWrapper(context, R.style.Button),
            null,
            0
        )
        return btnSave
    }

    private fun createBasementView() = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        // This top padding of 200 raw pixels spaces the button panel away from the progress bar
        // above it.
        setPadding(0, 200, 0, 0)
    }

    private fun setHintColor(et: EditText, @ColorRes color: Int) {
        // If the fragment is detached and context is null, the hint colour is silently left
        // unchanged.
        context?.let {
            et.setHintTextColor(ContextCompat.getColor(it, color))
        }
    }

    private fun checkInput(): Boolean {
        // Branches run from all fields empty, to pairs, to single fields, then to a mismatch, and
        // only the first match posts a message. Example: current filled, new and repeat empty
        // gives input_new_password. Current and repeat empty with new filled gives
        // rep_new_password.
        if (TextUtils.isEmpty(etCurrentPasswd.text) && TextUtils.isEmpty(etNewPasswd.text) && TextUtils.isEmpty(etRepeatPasswd.text)) {
            postError(getString(R.string.write_all_field_form))
        } else if (TextUtils.isEmpty(etNewPasswd.text) && TextUtils.isEmpty(etRepeatPasswd.text)) {
            postError(getString(R.string.input_new_password))
        } else if (TextUtils.isEmpty(etCurrentPasswd.text) && TextUtils.isEmpty(etRepeatPasswd.text)) {
            postError(getString(R.string.rep_new_password))
        } else if (TextUtils.isEmpty(etCurrentPasswd.text) && TextUtils.isEmpty(etNewPasswd.text)) {
            postError(getString(R.string.input_current_password))
        } else if (TextUtils.isEmpty(etRepeatPasswd.text)) {
            postError(getString(R.string.rep_new_password))
        } else if (TextUtils.isEmpty(etNewPasswd.text)) {
            postError(getString(R.string.input_new_password))
        } else if (TextUtils.isEmpty(etCurrentPasswd.text)) {
            postError(getString(R.string.input_current_password))
        } else if (etNewPasswd.text.toString() != etRepeatPasswd.text.toString()){
            postError(getString(R.string.password_do_not_match_rep))
        } else {
            return true
        }
        // Reached only after one error has been posted, so every false return comes with a
        // message.
        return false
    }

    private fun buttonSaveEnable(enable: Boolean) {
        if (enable) {
            // Both branches set the same three properties (enabled flag, background and text
            // colour), keeping the two states symmetric.
            btnSave.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_white))
            btnSave.setEnabled(true)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        } else {
            btnSave.isEnabled = false
            btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_gray)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun postError(errorMsg: String) {
        // The message is wrapped in the Error model and handed to initError. This fragment's
        // errorData observer only resets progress and the button.
        profileViewModel.initError(Error(errorMsg))
    }
}
