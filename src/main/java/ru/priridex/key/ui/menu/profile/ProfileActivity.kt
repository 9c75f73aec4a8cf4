/*
 * Hosts the profile screens in a navigation container and turns ProfileViewModel events into
 * navigation, dialogs and user updates. Errors become dialogs, and a successful code request for
 * an email or phone change moves the nav graph to its code-entry screen. A completed email or
 * phone change writes the new value into the cached user. Picking a profile photo goes from a
 * permission check to a gallery chooser (request 1006), then onActivityResult resolves a file path
 * and hands it to CropActivity (request 200). OK clicks on dialogs are routed by their message
 * text to pop the back stack or open login.
 */
package ru.priridex.key.ui.menu.profile

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.models.Error
import ru.priridex.key.models.User
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.cropimage.CropActivity
import ru.priridex.key.utils.Event
import ru.priridex.key.utils.FileUtils
import ru.priridex.key.utils.IntentUtils

class ProfileActivity : AppCompatActivity() {
    /**
     * Filled by AndroidInjection.inject in onCreate, so it must be set before
     * initializationViewModels builds the view model.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Assigned only when selectUser emits a non-null user; the email and phone success observers
     * write into it, so they depend on loadUserInfo having delivered a user first.
     */
    private lateinit var selectUsr: User

    private lateinit var container: FrameLayout

    /**
     * Set from the path resolved in onActivityResult, then passed to CropActivity as an absolute
     * path string.
     */
    private lateinit var pathImage: File

    /**
     * Storage permissions for releases below API 33, chosen by permissions().
     */
    private val storagePermissions =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )


    /**
     * Media permissions for API 33 and up; of these, onRequestPermissionsResult reacts only to
     * READ_MEDIA_IMAGES.
     */
    var storagePermissions33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )


    /**
     * Injection has to come before initializationViewModels, and setContentView before
     * findViewById; night mode is forced off and orientation is locked to portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_profile_ref)
        container = findViewById(R.id.fragment_container)
        initializationViewModels()
        createObservers()
    }

    private fun initializationViewModels() {
        profileViewModel = ViewModelProvider(this, vmFactory).get(
            ProfileViewModel::class.java
        )
    }

    private fun createObservers() {
        // LiveData hands its latest value to an observer once it becomes active, so a result that
        // arrives before observe is called still reaches the observer below.
        profileViewModel.loadUserInfo()

        profileViewModel.selectUser.observe(this) { userInfo ->
            if (userInfo != null) {
                selectUsr = userInfo
            }
        }


        profileViewModel.errorData
            .observe(
                this
            ) { event: Event<Error>? ->
                if (event != null) {
                    val title: String = getString(R.string.dialog_title)
                    val error: Error = event.peekContent()
                    val message = error.message
                    createDialog(title, message.toString())
                }
            }
        // The action is taken only if the current destination defines it, because navigate throws
        // IllegalArgumentException for an action the current destination lacks.
        profileViewModel.successSendRequestCodeChangeEmail
            .observe(
                this
            ) { event: Event<Unit>? ->
                val controller = Navigation.findNavController(this, R.id.fragment_container)
                val action: NavDirections =
                    ProfileEmailFragmentDirections.actionProfileEmailFragmentToProfileEmailCodeFragment()
                if (controller.currentDestination?.getAction(action.actionId) != null) {
                    controller.navigate(action)
                }
            }
        profileViewModel.newEmailSetSuccess
            .observe(
                this
            ) { event: Event<Unit>? ->
                val title = getString(R.string.new_email_set_success)
                val message = ""
                // createDialog shows its first argument as the title, so the title here is empty
                // and the success text becomes the message that dialogOkClick later compares.
                createDialog(message, title)
                // The confirmed new email is copied into the cached user, which is then sent to
                // updateUser.
                selectUsr.email = profileViewModel.newEmail
                profileViewModel.updateUser(selectUsr)
            }
        profileViewModel.successSendRequestCodeChangePhone
            .observe(
                this
            ) { event: Event<Unit>? ->
                val controller = Navigation.findNavController(this, R.id.fragment_container)
                val action: NavDirections =
                    ProfilePhoneFragmentDirections.actionPhoneToPhonecode()
                if (controller.currentDestination?.getAction(action.actionId) != null) {
                    controller.navigate(action)
                }
                // This observer is attached only after the phone code request has succeeded.
                // Before that, passwordSetEvent has no observer in this activity; the password
                // screen shows its own logout alert.
                profileViewModel.passwordSetEvent
                    .observe(
                        this
                    ) { event1: Event<Unit>? ->
                        showLogoutAlert()
                    }
            }
        // Attached once, together with the other observers of this activity.
        profileViewModel.successSetNewPhone
            .observe(
                this
            ) { event1: Event<Unit>? ->
                val title = getString(R.string.new_phone_set_success)
                val message = ""
                createDialog(message, title)
                // Only the cached copy gets the new phone before unregisteredDevice is called; the
                // later OK click on this dialog opens LoginActivity.
                selectUsr.phone = profileViewModel.newPhone
                profileViewModel.unregisteredDevice()
            }
    }

    /**
     * title here is the activity's own title property. The dialog cannot be cancelled, so leaving
     * it always goes through OK and therefore through logout.
     */
    private fun showLogoutAlert() {
        val alertDialog = AlertDialog.Builder(this, R.style.AppTheme_PeriodDialog).create()
        alertDialog.setTitle(title)
        alertDialog.setMessage(getString(R.string.password_set_success))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "OK"
        ) { dialog: DialogInterface?, which: Int ->
            alertDialog.cancel()
            logout()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * finishAffinity closes this task's activities before login starts, so Back from login does
     * not return to the profile.
     */
    private fun logout() {
        finishAffinity()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Only gallery picks (request 1006) that come with data are handled; resultCode is not
     * checked. If no path can be resolved, nothing further happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1006 && data != null) {
            val uri = data.data
            val realPath: String?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                realPath = FileUtils.getRealPathFromURI(this, uri)
            } else {
                realPath = FileUtils.getRealPathFromURI(this, uri)
            }

            if (realPath != null) {
                pathImage = File(realPath)
                val intent = Intent(this, CropActivity::class.java)
                intent.putExtra("photoFile", pathImage.absolutePath)
                startActivityForResult(intent, 200)
            }
        }
    }

    /**
     * Chooses the permission set by API level: the media set on 33 and up, the storage set below.
     */
    fun permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) storagePermissions33
        else storagePermissions
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // i keeps grantResults aligned with permissions. For example, with [IMAGES, AUDIO, VIDEO]
        // and grants [0, -1, -1], the match at i = 0 is granted and the picker starts under 1006.
        // Results for other codes such as 1001 get no handling here.
        var i = 0
        for (permission in permissions) {
            if (permission == Manifest.permission.READ_MEDIA_IMAGES) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                    galleryIntent.setType("image/*")
                    startActivityForResult(galleryIntent, 1006)
                }
            }
            i++
        }
    }

    fun openLibrary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, permissions(), 1);
            val intent =
                if (PhotoPickerAvailabilityChecker.isPhotoPickerAvailable()) Intent(MediaStore.ACTION_PICK_IMAGES) else Intent(
                    Intent.ACTION_OPEN_DOCUMENT
                );
            intent.type = "image/*";


        } else
            storagePermissions
        // From this point every API level checks WRITE_EXTERNAL_STORAGE before the chooser is
        // shown.
        val intent = IntentUtils.makeGalleryIntent()

        val context: Context = this

        // Without the permission, a request goes out under 1001, behind a rationale dialog when
        // the system asks for one, and the method returns. The chooser only opens on a later call
        // after the grant.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                    .setMessage(R.string.storage_rationale)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1001
                        )
                    }
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1001
                )
            }
            return
        }
        // resolveActivity is null when no installed app can handle the gallery intent, so a toast
        // is shown instead of the chooser.
        if (intent.resolveActivity(packageManager) != null)
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.chooser_gallery)),
                1006
            )
        else
            Toast.makeText(context, R.string.error_no_gallery, Toast.LENGTH_SHORT).show()
    }

    /**
     * msg becomes the dialog title and title the body; the OK button passes the body text to
     * dialogOkClick.
     */
    private fun createDialog(msg: String, title: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.AppTheme_PeriodDialog).create()
        alertDialog.setTitle(msg)
        alertDialog.setMessage(title)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "OK"
        ) { dialog: DialogInterface?, which: Int ->
            dialogOkClick(
                title
            )
        }
        alertDialog.show()
    }


    /**
     * Routes by exact text. Matching any of the three fixed literals does nothing. The
     * phone-success text opens LoginActivity, the email-success text pops two destinations, and
     * the password-success text pops one.
     */
    private fun dialogOkClick(message: String) {
        if (message != "Введите корректный номер телефона" && message != "Код не найден.") {
            if (message == getString(R.string.new_phone_set_success)) {
                startActivity(Intent(this@ProfileActivity, LoginActivity::class.java))
            } else if (message != "Введите корректный email") {
                if (message == getString(R.string.new_email_set_success)) {
                    val controller = Navigation.findNavController(this, R.id.fragment_container)
                    controller.popBackStack()
                    controller.popBackStack()
                } else if (message == getString(R.string.password_set_success)) {
                    val controller = Navigation.findNavController(this, R.id.fragment_container)
                    controller.popBackStack()
                }
            }
        }
    }

    /**
     * Worked cases: API 33 and up gives true; API 30–32 needs the R extension version to be at
     * least 2, so API 31 with extension 1 gives false; below API 30 gives false.
     */
    object PhotoPickerAvailabilityChecker {
        fun isPhotoPickerAvailable(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            } else {
                false
            }
        }
    }
}
