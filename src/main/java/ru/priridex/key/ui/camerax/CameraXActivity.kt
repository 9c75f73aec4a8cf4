package ru.priridex.key.ui.camerax

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.ui.menu.profile.ProfileViewModel

const val KEY_EVENT_ACTION = "key_event_action"

const val KEY_EVENT_EXTRA = "key_event_extra"

/**
 * How long onResume waits before setting the full screen flags, in ms.
 */
private const val IMMERSIVE_FLAG_TIMEOUT = 500L

/** Host activity for [CameraXFragment]. */
class CameraXActivity : AppCompatActivity() {

    lateinit var  profileViewModel: ProfileViewModel
    var photoPath: String? = null
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //если от кропера пришло
        if(resultCode==Activity.RESULT_OK && data?.getStringExtra("photo_croped").equals("done") )
            // Only a successful result whose "photo_croped" extra equals "done" closes this
            // screen; any other result leaves the camera open.
            onBackPressed()

    }
    /** Activity container for views */
    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the view and load the appropriate fragment
        setContentView(R.layout.activity_camerax)
        //получаем путь куда сохранить файл при фото на камеру
        photoPath = intent.getStringExtra("photoFile")
        // vmFactory is set by this call, so initializationViewModels must come after it or reading
        // the lateinit field throws.
        AndroidInjection.inject(this)
        initializationViewModels()

        container = findViewById(R.id.container)

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CameraXFragment()).commitNow()
        }
    }

    private fun initializationViewModels() {
        profileViewModel = ViewModelProvider(this, vmFactory).get(ProfileViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Wait a bit before setting the full screen flags
        container.postDelayed({
            container.systemUiVisibility = 4871
        }, IMMERSIVE_FLAG_TIMEOUT)
    }

    companion object {
        var cropNeeded: Boolean = true
        // путь куда сохранить файл при фото на камеру
        var pathFile: File? = null
        var lensFacing: Int = 0

        fun getOutputDirectory(context: Context): File? {
            val appContext = context.applicationContext
            val mediaDir = context.filesDir?.let {
                File(it, "photo").apply { mkdirs() }}
            // An explicit pathFile wins, then the "photo" folder under filesDir, then filesDir
            // itself if that folder could not be created.
            return if (pathFile != null) pathFile else if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }

        fun setOutPutFile(file: File) {
            // Companion state outlives activity instances; setting a file here also keeps
            // cropNeeded false until something sets it back.
            pathFile = file
            cropNeeded = false
        }
    }
}
