/*
 * Collects the user's last, first and middle names, email, phone and avatar for account
 * activation, then confirms the email with a four-character code before moving on to PIN setup.
 * Each text field is bound both ways to a LiveData in ActivateAccountVM: StringWatcher posts edits
 * into the view model, and the observers write values back only when they differ from the field.
 * Avatar changes run from a choice dialog through permission checks, the gallery or
 * CameraXActivity, then UCrop, and end in vm.updatePhoto. The code dialog is created and dismissed
 * by vm.isDialogVisible, and CodeTextWatcher fills vm.code field by field until the last one
 * triggers vm.activate.
 */
package ru.priridex.key.ui.intro.account

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop

import java.io.File

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.common.exceptions.EmptyFirstNameException
import ru.priridex.key.common.exceptions.EmptyLastNameException
import ru.priridex.key.common.exceptions.IncorrectEmailException
import ru.priridex.key.common.exceptions.IncorrectFirstNameException
import ru.priridex.key.common.exceptions.IncorrectLastNameException
import ru.priridex.key.common.exceptions.IncorrectMiddleNameException
import ru.priridex.key.databinding.ActivityActivateAccountBinding
import ru.priridex.key.helpers.toInt
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.camerax.CameraXActivity
import ru.priridex.key.ui.camerax.exception.UnableToGetPhoto
import ru.priridex.key.ui.camerax.exception.UnableToTakePhoto
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.ui.intro.setpin.SetPinActivity
import ru.priridex.key.utils.FioInputFilter
import ru.priridex.key.utils.IntentUtils
import ru.priridex.key.utils.KeyboardUtils

/**
 * vmFactory must be injected before onCreate reaches the ViewModelProvider call, and vm is
 * assigned there before any listener, observer or watcher below reads it, so both lateinit
 * properties are set before first use.
 */
class ActivateAccountActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen without extras, so everything it shows comes from vm.loadData and the
         * view model's LiveData.
         */
        @JvmStatic
        fun start(
            context: Context
        ) {
            context.startActivity(Intent(context, ActivateAccountActivity::class.java))
        }

        /**
         * RC_STORAGE is used only for permission requests. RC_CAMERA serves both the camera
         * permission request and the CameraXActivity result; the two arrive in different
         * callbacks, so they do not collide.
         */
        private const val RC_STORAGE = 1001
        private const val RC_CAMERA = 1005
        private const val RC_LIBRARY = 1006

    }

    /**
     * Set in onCreate; reading binding before then fails checkNotNull with an
     * IllegalStateException.
     */
    private var _binding: ActivityActivateAccountBinding? = null
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var vm: ActivateAccountVM

    /**
     * Holds the email-code dialog while it is shown; null means none exists, and the visibility
     * observer uses that to create at most one.
     */
    private var dialog: Dialog? = null

    /**
     * Each counter is incremented on every permission result for its request code. A value above
     * zero means the user has already been asked, which switches the flow to the Settings prompt.
     */
    private var grantAttemptCamera = 0
    private var grantAttemptGallery = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityActivateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vm = ViewModelProvider(this, vmFactory).get(ActivateAccountVM::class.java)

        // One filter instance is shared by the three name fields.
        val filter = FioInputFilter()
        binding.firstName.filters = arrayOf(filter)
        binding.lastName.filters = arrayOf(filter)
        binding.middleName.filters = arrayOf(filter)

        // Watchers post every edit into the view model; the observers below skip setText when the
        // text already matches, which stops an edit from echoing back through the watcher.
        binding.firstName.addTextChangedListener(StringWatcher(vm.firstName))
        binding.lastName.addTextChangedListener(StringWatcher(vm.lastName))
        binding.middleName.addTextChangedListener(StringWatcher(vm.middleName))
        binding.email.addTextChangedListener(StringWatcher(vm.email))
        binding.phone.addTextChangedListener(StringWatcher(vm.phone))

        // Pressing Done on the email field submits the form. Returning false lets the default IME
        // handling continue as well.
        binding.email.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.saveBtn.performClick()
            }
            return@setOnEditorActionListener false
        }

        binding.addPhotoBtn.setOnClickListener {
            showEditPhotoDialog(vm.photo.value != null)
        }

        binding.saveBtn.setOnClickListener {
            vm.confirm()
        }

        vm.error.observe(this) {
            // Errors that resolveErrorMessage does not recognise map to an empty string through
            // orEmpty.
            showError(it) { error -> resolveErrorMessage(error).orEmpty() }
        }

        vm.isBusy.observe(this) {
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        vm.photo.observe(this) {
            // Picasso loads asynchronously, so this catch only covers failures while setting up
            // the request, such as a value File cannot be built from; in that case the avatar is
            // cleared.
            try {
                Picasso.get().load(File(it)).into(binding.avatar)
            } catch (error: Throwable) {
                binding.avatar.setImageDrawable(null)
            }
        }

        vm.lastName.observe(this) {
            if (it != binding.lastName.text.toString()) {
                binding.lastName.setText(it)
            }
        }
        vm.firstName.observe(this) {
            if (it != binding.firstName.text.toString()) {
                binding.firstName.setText(it)
            }
        }
        vm.middleName.observe(this) {
            if (it != binding.middleName.text.toString()) {
                binding.middleName.setText(it)
            }
            // The "not required" hint is visible only while the middle name is null or empty.
            binding.notRequired.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        vm.email.observe(this) {
            if (it != binding.email.text.toString()) {
                binding.email.setText(it)
            }
        }
        vm.phone.observe(this) {
            if (it != binding.phone.text.toString()) {
                binding.phone.setText(it)
            }
        }
        // Applies only while the code dialog exists; ticks emitted with no dialog are ignored. A
        // positive count disables resend, removes its underline and shows the countdown, for
        // example 30 formats resend_in with 30. Zero, a negative value or null re-enables it with
        // an underline.
        vm.ticker.observe(this) { ticks ->
            dialog?.findViewById<Button?>(R.id.repeat_btn)?.let {
                if ((ticks ?: 0) > 0) {
                    it.isEnabled = false
                    it.paintFlags = it.paintFlags.and(Paint.UNDERLINE_TEXT_FLAG.inv())
                    it.text = getString(R.string.resend_in, ticks)
                } else {
                    it.isEnabled = true
                    it.text = getString(R.string.resend)
                    it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
        }
        // False dismisses and forgets the dialog. True builds one only if none exists, so repeated
        // true values never stack dialogs. After the activity is recreated the field starts null
        // while the view model keeps its state, so a true value rebuilds the dialog.
        vm.isDialogVisible.observe(this) {
            val doOnShow: DialogInterface.OnShowListener
            if (!it) {
                dialog?.dismiss()
                dialog = null
            } else if (dialog == null) {
                val dialogView = layoutInflater.inflate(R.layout.popoup_confirm_email,null)
                val code0 = dialogView.findViewById<EditText>(R.id.code0)
                val code1 = dialogView.findViewById<EditText>(R.id.code1)
                val code2 = dialogView.findViewById<EditText>(R.id.code2)
                val code3 = dialogView.findViewById<EditText>(R.id.code3)
                val repeat = dialogView.findViewById<Button>(R.id.repeat_btn)
                // A single LengthFilter(1) instance is shared, so each code field holds at most
                // one character.
                val codeFilter = InputFilter.LengthFilter(1)

                // Records the focused field's index in the view model so doOnShow can reopen the
                // keyboard on the same field when the dialog is rebuilt.
                val onFocusListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus && view.tag is Int) {
                        vm.codeFocusedIndex = view.tag as Int
                    }
                }

                // Delete moves focus back one field: from tag 3 to code2 and from 2 to code1; tag
                // 1, tag 0 or a missing tag all land on code0. Returning false lets the default
                // key handling run.
                val onKeyListener = View.OnKeyListener { view, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        when (view.tag as? Int) {
                            3 -> {
                                code2.requestFocus()
                            }
                            2 -> {
                                code1.requestFocus()
                            }
                            else -> {
                                code0.requestFocus()
                            }
                        }
                    }
                    return@OnKeyListener false
                }

                // Done on any code field attempts activation, even if not all four fields are
                // filled.
                val imeListener = TextView.OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        vm.activate()
                    }
                    return@OnEditorActionListener false
                }

                // Fields are prefilled from vm.code before their watchers are attached, so the
                // prefill does not trigger CodeTextWatcher, which would call vm.activate from the
                // last field.
                listOf(code0, code1, code2, code3).forEachIndexed { index, editText ->
                    editText.setText(vm.code.value?.get(index)?.toString() ?: "")
                    editText.tag = index
                    editText.filters = arrayOf(codeFilter)
                    // Chains the fields 0→1→2→3. The last field has no next, and CodeTextWatcher
                    // treats that as the signal to activate.
                    val nextEdit = when(index) {
                        0 -> code1
                        1 -> code2
                        2 -> code3
                        else -> null
                    }
                    editText.addTextChangedListener(CodeTextWatcher(editText, nextEdit))
                    editText.onFocusChangeListener = onFocusListener
                    editText.setOnKeyListener(onKeyListener)
                    editText.setOnEditorActionListener(imeListener)
                }

                repeat.setOnClickListener {
                    vm.sendConfirmMail()
                }

                val dialog = AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create()
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Reopen the keyboard on the code field that last had focus
                doOnShow = DialogInterface.OnShowListener {
                    when (vm.codeFocusedIndex) {
                        1 -> KeyboardUtils.showKeyboard(code1)
                        2 -> KeyboardUtils.showKeyboard(code2)
                        3 -> KeyboardUtils.showKeyboard(code3)
                        else -> KeyboardUtils.showKeyboard(code0)
                    }
                }
                dialog.setOnShowListener(doOnShow)

                dialog.show()
                // Stores the dialog only after show(), and this non-null field is what later true
                // values check before building another.
                this.dialog = dialog
            }
        }
        // Any value emitted here opens SetPinActivity and closes this screen.
        vm.isComplete.observe(this) {
            startActivity(SetPinActivity.getIntent(this))
            finish()
        }

        // Called after every observer is registered so the loaded values reach the fields.
        vm.loadData()
    }

    /**
     * Back never simply closes this screen. Confirming opens LoginActivity and finishes; cancel
     * keeps the user here.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(R.string.are_you_sure_logout)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.exit) { _, _ ->
                startActivity(LoginActivity.getIntent(this))
                finish()
            }
            .show()
    }

    /**
     * The keyboard is hidden first so it does not cover the list. Indexes follow
     * makeEditPhotoItems: library, camera if present, delete if there is an image, then cancel.
     * For example, with no camera and an image the list is library, delete, cancel, so which=1
     * deletes; the last index only dismisses.
     */
    private fun showEditPhotoDialog(hasImage: Boolean) {

        KeyboardUtils.hideKeyboard(this)

        val hasCamera = this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setTitle(R.string.image)
            .setItems(makeEditPhotoItems(hasImage, hasCamera)) { dialog, which ->
                dialog.dismiss()
                if (which == 0) {
                    getPhotoFromLibrary()
                } else if (which == 1) {
                    if (hasCamera) {
                        getPhotoFromCamera()
                    } else if (hasImage) {
                        vm.deletePhoto()
                    }
                } else if (which == 2 && hasCamera && hasImage) {
                    vm.deletePhoto()
                }
            }
            .show()
    }

    private fun makeEditPhotoItems(hasAvatar: Boolean, hasCamera: Boolean): Array<CharSequence?> {
        // Sizes the array as library plus cancel plus one slot for each true flag; this must match
        // the number of slots filled below.
        val count = 2 + hasCamera.toInt() + hasAvatar.toInt()
        val array = arrayOfNulls<CharSequence>(count)
        var index = 0
        val colorBlue = ContextCompat.getColor(this, R.color.blue)
        val colorRed = ContextCompat.getColor(this, R.color.red)

        // Each span covers the whole label; cancel is also set in bold.
        array[index] = SpannableString(getString(R.string.from_library)).also {
            it.setSpan(
                ForegroundColorSpan(colorBlue),
                0,
                it.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        index++
        if (hasCamera) {
            array[index] = SpannableString(getString(R.string.take_photo)).also {
                it.setSpan(
                    ForegroundColorSpan(colorBlue),
                    0,
                    it.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            index++
        }
        if (hasAvatar) {
            array[index] = SpannableString(getString(R.string.delete_image)).also {
                it.setSpan(
                    ForegroundColorSpan(colorRed),
                    0,
                    it.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            index++
        }
        array[index] = SpannableString(getString(R.string.cancel)).also {
            it.setSpan(
                ForegroundColorSpan(colorBlue),
                0,
                it.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                it.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return array
    }

    /**
     * With storage permission, opens a gallery chooser, or shows a toast if nothing can handle the
     * intent. Without it there are three routes: explain and then request, send the user to app
     * settings if a result has already come back without a rationale, or make the first request
     * directly.
     */
    private fun getPhotoFromLibrary() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val intent = IntentUtils.makeGalleryIntent()
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(Intent.createChooser(intent, getString(R.string.chooser_gallery)), RC_LIBRARY)
            } else {
                Toast.makeText(this, R.string.error_no_gallery, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setMessage(R.string.storage_rationale)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RC_STORAGE)
                    }
                    .show()
            } else {
                if (grantAttemptGallery > 0) {
                    AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                        .setMessage(R.string.storage_rationale_2)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.settings) { _, _ ->
                            startActivity(IntentUtils.makeSettingsIntent(this))
                        }
                        .show()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RC_STORAGE)
                }
            }
        }
    }

    /**
     * Sets the front lens on CameraXActivity before launching it for a result under RC_CAMERA. The
     * permission branches mirror getPhotoFromLibrary, using grantAttemptCamera.
     */
    private fun getPhotoFromCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CameraXActivity.lensFacing = CameraSelector.LENS_FACING_FRONT
            startActivityForResult(Intent(this, CameraXActivity::class.java), RC_CAMERA)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setMessage(R.string.camera_rationale)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), RC_CAMERA)
                    }
                    .show()
            } else {
                if (grantAttemptCamera > 0) {
                    AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                        .setMessage(R.string.camera_rationale_2)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.settings) { _, _ ->
                            startActivity(IntentUtils.makeSettingsIntent(this))
                        }
                        .show()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), RC_CAMERA)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Post-increment compares the old value. The first two results (counter 0 and 1) re-run
        // the flow, which opens the picker if permission was granted or prompts again if not; the
        // third result (counter 2) does not.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Retry the request flow a limited number of times
        if (requestCode == RC_STORAGE) {
            if (grantAttemptGallery++ < 2) {
                getPhotoFromLibrary()
            }
        } else if (requestCode == RC_CAMERA) {
            if (grantAttemptCamera++ < 2) {
                getPhotoFromCamera()
            }
        }
    }

    /**
     * Creates the destination file for UCrop's output in the cache directory, named image_*.jpg.
     */
    private fun createTempFile(): File {
        val file = File.createTempFile("image_", ".jpg", cacheDir)
        file.deleteOnExit()
        return file
    }

    /**
     * Crops to a 1:1 square of at most 500×500 under a circular dim layer. The result returns to
     * onActivityResult with UCrop.REQUEST_CROP.
     */
    private fun previewAndCrop(sourceUri: Uri, destinationUri: Uri) {
        val options = UCrop.Options().apply {
            setShowCropGrid(false)
            setShowCropFrame(false)
            setCircleDimmedLayer(true)
            setHideBottomControls(true)
            setToolbarColor(ContextCompat.getColor(this@ActivateAccountActivity, R.color.blue))
            setStatusBarColor(ContextCompat.getColor(this@ActivateAccountActivity, R.color.dark_blue_2))
            setToolbarTitle("")
        }

        UCrop.of(
            sourceUri,
            destinationUri
        ).withAspectRatio(1f, 1f)
            .withMaxResultSize(500, 500)
            .withOptions(options)
            .start(this)
    }

    /**
     * On any non-empty text, writes the field's first character into vm.code at the field's tag,
     * defaulting to index 0. It reuses the current array or starts a new CharArray(4), posts it,
     * then moves focus to the next field or activates from the last one. Clearing a field leaves
     * vm.code unchanged.
     */
    inner class CodeTextWatcher(val edit: EditText, val next: EditText?): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                val tag = (edit.tag as? Int) ?: 0
                val array = vm.code.value ?: CharArray(4)
                array[tag] = edit.text[0]
                vm.code.postValue(array)
                next?.requestFocus()
                if (next == null) {
                    vm.activate()
                }
            }
        }
    }

    /**
     * Null text is posted as an empty string. postValue delivers later on the main thread, and the
     * observers then compare the value with the field's current text.
     */
    inner class StringWatcher(val data: MutableLiveData<String>): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                data.postValue(s.toString())
            } else {
                data.postValue("")
            }
        }
    }

    /**
     * Maps the name and email validation exceptions to their messages and returns null for
     * anything else.
     */
    fun resolveErrorMessage(throwable: Throwable): String? {
        return when(throwable) {
            is EmptyLastNameException -> {
                getString(R.string.error_empty_last_name)
            }
            is EmptyFirstNameException -> {
                getString(R.string.error_empty_first_name)
            }
            is IncorrectEmailException -> {
                getString(R.string.error_incorrect_email)
            }
            is IncorrectFirstNameException -> {
                getString(R.string.error_incorrect_first_name)
            }
            is IncorrectLastNameException -> {
                getString(R.string.error_incorrect_last_name)
            }
            is IncorrectMiddleNameException -> {
                getString(R.string.error_incorrect_middle_name)
            }
            else -> null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled per request code; cancellations are ignored. A UCrop
        // error is shown only when it carries data and UCrop can read an error from it.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_CAMERA -> {
                    // The camera screen returns the photo as a serialized File under
                    // EXTRA_RETURN_RESULT. A missing file is reported as UnableToTakePhoto.
                    val photo = data?.getSerializableExtra(Intent.EXTRA_RETURN_RESULT) as File?
                    if (photo != null) {
                        previewAndCrop(
                            Uri.fromFile(photo),
                            Uri.fromFile(createTempFile())
                        )
                    } else {
                        showError(UnableToTakePhoto())
                    }
                }
                RC_LIBRARY -> {
                    val imageUri = data?.data
                    if (imageUri != null) {
                        previewAndCrop(
                            imageUri,
                            Uri.fromFile(createTempFile())
                        )
                    } else {
                        showError(UnableToGetPhoto())
                    }
                }
                UCrop.REQUEST_CROP -> {
                    // The cropped image path goes to the view model, whose photo LiveData then
                    // reloads the avatar. A null or empty path is reported as UnableToGetPhoto.
                    val imageUri = data?.let(UCrop::getOutput)
                    val path = imageUri?.path
                    if (!path.isNullOrEmpty()) {
                        vm.updatePhoto(File(path))
                    } else {
                        showError(UnableToGetPhoto())
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            val error = UCrop.getError(data)
            if (error != null) {
                showError(error)
            }
        }
    }

}
