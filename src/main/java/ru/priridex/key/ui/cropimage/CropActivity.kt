/*
 * Crops a photo to a square and uploads it as the user's profile picture. The caller passes the
 * source path in the photoFile extra. onCreate injects dependencies, wires the ProfileViewModel
 * observers and starts UCrop, which writes to a sibling file. The crop result arrives in
 * onActivityResult, which relies on initCrop having already set cropedFile. A successful upload
 * finishes the activity, and any error opens a dialog whose OK button backs out.
 */
package ru.priridex.key.ui.cropimage

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.yalantis.ucrop.UCrop

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.ui.menu.profile.ProfileViewModel
import ru.priridex.key.utils.Event

class CropActivity : AppCompatActivity() {

    private var container: FrameLayout? = null

    lateinit var photoPath: String
    lateinit var cropedFile: File
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        // Must run before initializationViewModels, which reads the injected vmFactory.
        AndroidInjection.inject(this)
        initializationViewModels()


        // A missing extra becomes an empty path.
        photoPath = intent.getStringExtra("photoFile")?:""
        initCrop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // OK: with no network an error is raised, which opens the dialog; otherwise the upload
        // starts and the activity finishes once it succeeds. Code 96 is the crop's error: no file
        // was written, so it opens the same dialog and uploads nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (!isInternetConnection()) {
                    profileViewModel.initError(
                        ru.priridex.key.models.Error(
                            Application.context.resources.getString(R.string.image_picker_err)
                        )
                    )
                } else {
                    savePhoto()
                    val returnIntent = Intent()
                    returnIntent.putExtra("photo_croped","done")
                    // The result is set before the upload finishes; it reaches the caller when
                    // updatePhotoSuccess finishes the activity.
                    setResult(Activity.RESULT_OK,returnIntent)
                }
            }
            Activity.RESULT_CANCELED -> {
                // Cancelling the crop leaves this activity without uploading.
                onBackPressed()
            }
            96 -> {
                profileViewModel.initError(
                    ru.priridex.key.models.Error(
                        Application.context.resources.getString(R.string.image_picker_err)
                    )
                )
            }
        }
    }

    /**
     * Reports true only when an active network exists and reports itself connected; with no active
     * network it returns false.
     */
    fun isInternetConnection(): Boolean {
        var isConnected = false
        val cm =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo?.isConnected!!) {
            isConnected = true
        }
        return isConnected
    }
    fun savePhoto() {
        profileViewModel.updateUserPhoto(cropedFile)
    }

    fun initCrop() {
        val srcFolder = File(photoPath).parent
        val srcFileName = File(photoPath).name
        // Drops the last four characters of the file name and appends an underscore and .jpg, so
        // /a/photo.jpg becomes /a/photo_.jpg in the same folder.
        cropedFile =
            File(
                "$srcFolder/"+srcFileName.substring(
                    0,
                    File(photoPath).name.length - 4
                ) + "_" + ".jpg")

        val options =
            UCrop.Options()
        options.setShowCropGrid(false)
        // Output is heavily compressed, at quality 25 on UCrop's 0 to 100 scale.
        options.setCompressionQuality(25)
        options.setHideBottomControls(true)
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
        options.setToolbarCancelDrawable(R.drawable.ic_back)
        options.setToolbarColor(ContextCompat.getColor(this, R.color.blue))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_blue_2))
        options.setToolbarTitle("")


        UCrop.of(
            Uri.fromFile(File(photoPath)),
            Uri.fromFile(cropedFile)
        )
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(480, 640)
            .withOptions(options)
            .start(this)



    }
    private fun initializationViewModels() {
        profileViewModel = ViewModelProvider(this, vmFactory).get(ProfileViewModel::class.java)

        // Finishes on every success event without reading its content.
        profileViewModel.updatePhotoSuccess.observe(this, Observer<Event<Unit>> { event ->
            finish()
        })

        // Every error shows the same fixed message, whatever the error carries.
        profileViewModel.errorData.observe(this, Observer {
            createDialog(
                "Внимание",
                Application.context.resources.getString(R.string.image_picker_err),
                true
            )
        })



    }


    fun createDialog(title: String, msg: String, callBack: Boolean) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.AppTheme_PeriodDialog)

        val dialog = builder.create()
        dialog.setTitle(title)
        dialog.setMessage(msg)
        // Pressing OK closes the activity the same way a back press does.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { dialog, which ->
            dialogOkClick(callBack, msg)
        }

        dialog.show()
    }

    private fun dialogOkClick(callBack: Boolean, msg: String) {
        onBackPressed()
    }


}
