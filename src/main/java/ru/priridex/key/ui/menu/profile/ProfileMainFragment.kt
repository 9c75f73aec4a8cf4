/*
 * Shows and edits the profile user that ProfileViewModel publishes: the name fields, phone, email
 * and avatar. The selectUser observer fills the fields and keeps that User object in selectUsr,
 * and the three name watchers compare each field with it to decide whether Save is enabled. save()
 * checks the input, writes the trimmed names into the same object and sends it to
 * updateAccountInfo. The errorData observer rolls the names back through restoreNames and refills
 * the fields, while the success observer only drops that closure. When Session.isDemo is set,
 * saving and photo changes show a toast and the avatar comes from assets.
 */
package ru.priridex.key.ui.menu.profile

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import ru.priridex.key.R
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.FragmentProfileMainBinding
import ru.priridex.key.models.Error
import ru.priridex.key.models.User
import ru.priridex.key.ui.camerax.CameraXActivity
import ru.priridex.key.utils.FioInputFilter
import ru.priridex.key.utils.ImagesUtils

class ProfileMainFragment : NewBaseFragment<FragmentProfileMainBinding>(FragmentProfileMainBinding::inflate) {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Holds the last non-null user from selectUser and stays null until one arrives; save()
     * dereferences it with !! after checkInput passes.
     */
    private var selectUsr: User? = null

    /**
     * Set by save() to a closure that puts back the names that were replaced. The errorData
     * observer runs and clears it, and the success observer only clears it, so a later error
     * cannot undo a saved change.
     */
    private var restoreNames: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity rather than the fragment, so the same ViewModel instance is
        // returned for every fragment created in that activity.
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        profileViewModel.newEmail = ""
        profileViewModel.newPhone = ""

        // A null user skips the field updates but still reaches the avatar loader, with a null
        // photo.
        profileViewModel.selectUser.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                selectUsr = user
                binding.etFirstName.setText(user.firstName)
                binding.etLastName.setText(user.lastName)
                binding.etMiddleName.setText(user.middleName)
                binding.etPhoneInfo.setText(user.phone)
                // Keeps a long address on one line and cuts it with an ellipsis at the end.
                binding.tvMailInfo.isSingleLine = true
                binding.tvMailInfo.ellipsize = TextUtils.TruncateAt.END
                binding.tvMailInfo.text = user.email
            }
            if (!Session.isDemo) {
                ImagesUtils.loadMenuPhoto(binding.ivAvatar, user?.photo)
            } else {
                ImagesUtils.loadMenuPhotoFromAssets(binding.ivAvatar)
            }
        }

        // Re-enables Save and hides the progress bar, then puts the old names back before
        // refilling the fields. Without the restore step, the fields would be refilled with the
        // rejected values. The setText calls also fire the name watchers, and with matching text
        // the last one (etMiddleName) turns Save off again.
        profileViewModel.errorData.observe(viewLifecycleOwner) {
            binding.btnSave.isEnabled = true
            binding.progressBarProfile.visibility = View.INVISIBLE
            restoreNames?.invoke()
            restoreNames = null
            selectUsr?.apply {
                binding.apply {
                    etLastName.setText(lastName)
                    etFirstName.setText(firstName)
                    etMiddleName.setText(middleName)
                    etPhoneInfo.setText(phone)
                    tvMailInfo.text = email
                }
            }
        }

        // Save is left as the click handler set it, which is disabled; only the progress bar and
        // the rollback closure are reset here.
        profileViewModel.successUpdateAccountInfo.observe(viewLifecycleOwner) {
            restoreNames = null
            binding.progressBarProfile.visibility = View.INVISIBLE
        }

        setHints()
        viewSetting()
    }

    private fun viewSetting() {
        // One filter array is shared by all three name fields.
        val filters = arrayOf<InputFilter>(FioInputFilter())
        binding.apply {
            etFirstName.filters = filters
            etLastName.filters = filters
            etMiddleName.filters = filters
        }

        // Save becomes available only when a field differs from the loaded user
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher judges only its own field, so the field edited last decides whether
                // Save is enabled. The setText calls in the selectUser observer also fire these
                // watchers; with matching text they leave Save disabled. Before a user has loaded,
                // Save stays disabled.
                buttonSaveEnable(selectUsr != null && !(selectUsr?.firstName.toString() == s.toString()))
            }
        })
        // Same rule as the first-name watcher, applied to lastName.
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                buttonSaveEnable(selectUsr != null && !(selectUsr?.lastName.toString() == s.toString()))
            }
        })
        binding.etMiddleName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                buttonSaveEnable(selectUsr != null && !(selectUsr?.middleName.toString() == s.toString()))
            }
        })
        // All three name fields route editor actions to editorActionListener.
        binding.etFirstName.setOnEditorActionListener { _, actionId, _ ->
            editorActionListener(actionId)
        }
        binding.etLastName.setOnEditorActionListener { _, actionId, _ ->
            editorActionListener(actionId)
        }
        binding.etMiddleName.setOnEditorActionListener { _, actionId, _ ->
            editorActionListener(actionId)
        }
        // In demo mode the photo dialog never opens.
        binding.ivAvatar.setOnClickListener { v -> if (!Session.isDemo) { withMultiChoiceList(v) } else toast(getString(R.string.error_demo_mode_enabled))}
        binding.clEmail.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(ProfileMainFragmentDirections.actionProfileMainFragmentToProfileEmailFragment())
        }
        binding.clPhone.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(ProfileMainFragmentDirections.actionMainToPhone())
        }
        // The progress bar is shown and Save is disabled before save() runs, so a second tap
        // cannot send a duplicate update while one is pending.
        binding.btnSave.setOnClickListener {
            if (!Session.isDemo) {
                binding.progressBarProfile.visibility = View.VISIBLE
                binding.btnSave.isEnabled = false
                save()
            } else toast(getString(R.string.error_demo_mode_enabled))
        }
        // When editMode is set, the first tap only clears that flag; a later tap leaves the
        // screen.
        binding.btnCancel.setOnClickListener {
            if (profileViewModel.editMode) cancelInput()
            else goBackHomeScreen()
        }
        binding.clPassword.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(ProfileMainFragmentDirections.actionProfileMainFragmentToProfilePasswordFragment())
        }
        // Save starts disabled and is enabled only by a watcher that sees a difference.
        buttonSaveEnable(false)
    }

    private fun buttonSaveEnable(enable: Boolean) {
        binding.btnSave.isEnabled = enable
    }

    /**
     * On Done, the FIO filter is reapplied to every name field. Returning true marks the action as
     * handled, so the TextView skips its default handling for Done; any other action returns false
     * and keeps that handling.
     */
    private fun editorActionListener(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val filters = arrayOf<InputFilter>(FioInputFilter())
            binding.etLastName.filters = filters
            binding.etFirstName.filters = filters
            binding.etMiddleName.filters = filters
            return true
        }
        return false
    }

    /**
     * Only last and first names are required; middle name may be empty.
     */
    fun save() {
        if (checkInput()) {
            // These assignments change the same User object held in selectUsr before the update is
            // sent. If errorData fires afterwards, its observer first puts the earlier values back
            // into that object and then refills the fields from it.
            val usr = selectUsr!!
            // These locals capture the values before the assignments below, so the closure
            // restores them even after selectUsr's fields change.
            val oldFirst = usr.firstName
            val oldLast = usr.lastName
            val oldMiddle = usr.middleName
            restoreNames = { usr.firstName = oldFirst; usr.lastName = oldLast; usr.middleName = oldMiddle }
            // Each name is trimmed by FioInputFilter.trim before it is stored and sent.
            selectUsr!!.firstName = FioInputFilter.trim(binding.etFirstName.text.toString())
            selectUsr!!.lastName = FioInputFilter.trim(binding.etLastName.text.toString())
            selectUsr!!.middleName = FioInputFilter.trim(binding.etMiddleName.text.toString())
            profileViewModel.updateAccountInfo(selectUsr!!)
        }
    }

    /**
     * Both checks always run, without a short-circuit: if both fields are empty, postError is
     * called twice with the same message and the result is false.
     */
    private fun checkInput(): Boolean {
        var checkingInput = true
        if (TextUtils.isEmpty(binding.etLastName.text)) {
            postError(getString(R.string.error_required_fields))
            checkingInput = false
        }
        if (TextUtils.isEmpty(binding.etFirstName.text)) {
            postError(getString(R.string.error_required_fields))
            checkingInput = false
        }
        return checkingInput
    }

    private fun cancelInput() {
        profileViewModel.editMode = false
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun goBackHomeScreen() = activity?.onBackPressed()

    /**
     * Wraps the text in an Error and hands it to the ViewModel.
     */
    private fun postError(errorMsg: String) {
        profileViewModel.initError(Error(errorMsg))
    }

    fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets the hints from string resources.
     */
    private fun setHints() {
        binding.apply {
            etLastName.setHint(R.string.last_name)
            etFirstName.setHint(R.string.first_name)
            etMiddleName.setHint(R.string.middle_name_profile)
            etPhone.setHint(R.string.phone)
        }
    }

    /**
     * The which indexes below assume makeEditPhotoItems(true, true), which gives library=0,
     * camera=1, delete=2, cancel=3. Index 3 matches no branch, so Cancel only dismisses the
     * dialog.
     */
    private fun withMultiChoiceList(view: View) {
        AlertDialog.Builder(view.context, R.style.AppTheme_Dialog)
            .setTitle(R.string.image)
            .setItems(makeEditPhotoItems(true, true)) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    0 -> openLibrary()
                    1 -> {
                        val intent = Intent(activity, CameraXActivity::class.java)
                        // These are static settings on CameraXActivity, so they are set before the
                        // activity starts: crop on, front lens.
                        CameraXActivity.cropNeeded = true
                        CameraXActivity.lensFacing = CameraSelector.LENS_FACING_FRONT
                        startActivity(intent)
                    }
                    2 -> {
                        profileViewModel.deleteUserPhoto()
                        }
                }
                }
            .show()
        }

    /**
     * The cast throws ClassCastException if the host activity is not a ProfileActivity.
     */
    private fun openLibrary() {
        (activity as ProfileActivity).openLibrary()
    }

    /**
     * Builds the dialog items in a fixed order: library, then camera if present, then delete if
     * there is a photo, then Cancel last. The count starts at 3 with a camera or 2 without, plus 1
     * for a photo. For example, (true, true) gives 4 items, and (false, false) gives 2, library
     * and Cancel.
     */
    private fun makeEditPhotoItems(hasPhoto: Boolean, hasCamera: Boolean): Array<CharSequence?> {
        var itemCount = if (hasCamera) 3 else 2
        if (hasPhoto) itemCount += 1
        val items = arrayOfNulls<CharSequence>(itemCount)

        val resBlueColor = ContextCompat.getColor(requireContext(), R.color.blue)
        val resRedColor = ContextCompat.getColor(requireContext(), R.color.red)

        var itemPos = 0
        var stringSimple = SpannableString(getString(R.string.from_library))
        stringSimple.setSpan(ForegroundColorSpan(resBlueColor), 0, stringSimple.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        items[itemPos++] = stringSimple

        if (hasCamera) {
            stringSimple = SpannableString(getString(R.string.take_photo))
            stringSimple.setSpan(ForegroundColorSpan(resBlueColor), 0, stringSimple.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            items[itemPos++] = stringSimple
        }
        if (hasPhoto) {
            stringSimple = SpannableString(getString(R.string.delete_image))
            stringSimple.setSpan(ForegroundColorSpan(resRedColor), 0, stringSimple.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Delete is red and every other item is blue, so the destructive choice stands out.
            items[itemPos++] = stringSimple
        }
        stringSimple = SpannableString(getString(R.string.cancel))
        stringSimple.setSpan(ForegroundColorSpan(resBlueColor), 0, stringSimple.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Cancel is the only bold item.
        stringSimple.setSpan(StyleSpan(Typeface.BOLD), 0, stringSimple.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // itemPos is not incremented here because Cancel always fills the last slot, which is
        // itemCount - 1.
        items[itemPos] = stringSimple
        return items
    }
}
