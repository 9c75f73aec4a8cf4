/*
 * Runs the in-app camera with CameraX. setUpCamera waits for the process camera provider, then
 * bindCameraUseCases attaches a preview and a capture use case to the view lifecycle, and does so
 * again on every lens flip. The shutter saves to outputFile and hands the file to onPhotoSaved,
 * and the gallery button swaps in GalleryXFragment. The lens and crop choices live in
 * CameraXActivity's companion and are shared with the activity.
 */
package ru.priridex.key.ui.camerax

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentCameraxBinding
import ru.priridex.key.ui.camerax.exception.UnableToTakePhoto
import ru.priridex.key.ui.cropimage.CropActivity

/**
 * Camera screen inside [CameraXActivity]: preview, shutter, lens switch and the gallery of photos
 * taken. A taken photo goes to the crop screen when [CameraXActivity.cropNeeded] is set, otherwise
 * back to the caller as a File under Intent.EXTRA_RETURN_RESULT.
 */
class CameraXFragment : Fragment() {

    private var _binding: FragmentCameraxBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which is why bindCameraUseCases checks
     * _binding first.
     */
    private val binding get() = _binding!!

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Holds the use case from the last successful bind and is cleared when a bind fails.
     */
    private var imageCapture: ImageCapture? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controls come from their own layout added to cameraContainer, so their buttons are
        // looked up on controls rather than on the binding.
        val controls = layoutInflater.inflate(R.layout.camerax_ui_controls, binding.cameraContainer, false)
        binding.cameraContainer.addView(controls)
        controls.findViewById<View>(R.id.camerax_capture_button).setOnClickListener { takePhoto() }
        controls.findViewById<View>(R.id.camerax_switch_button).setOnClickListener {
            // Writes the shared companion value; for example, LENS_FACING_BACK becomes
            // LENS_FACING_FRONT and the use cases rebind to the front lens.
            CameraXActivity.lensFacing =
                if (CameraXActivity.lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
                else CameraSelector.LENS_FACING_FRONT
            bindCameraUseCases()
        }
        controls.findViewById<View>(R.id.camerax_gallery_button).setOnClickListener { openGallery() }
        // The preview must have its size before the camera binds to it.
        binding.viewFinder.post { setUpCamera() }
    }

    private fun setUpCamera() {
        // Runs from a posted runnable, when the fragment may already be detached.
        val context = context ?: return
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, where binding to a lifecycle must happen, and
        // future.get does not block once the listener fires.
        future.addListener({
            try {
                cameraProvider = future.get()
                bindCameraUseCases()
            } catch (e: Exception) {
                showCameraError(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases() {
        // A lens switch made before the provider is ready changes only the stored lens.
        val provider = cameraProvider ?: return
        if (_binding == null) return
        val selector = CameraSelector.Builder().requireLensFacing(CameraXActivity.lensFacing).build()
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        try {
            // Removing the earlier use cases first keeps a lens switch from leaving the previous
            // camera bound.
            provider.unbindAll()
            // Tied to viewLifecycleOwner, so the camera stops with the view even while the
            // fragment sits on the back stack.
            provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            imageCapture = capture
        } catch (e: Exception) {
            imageCapture = null
            showCameraError(e)
        }
    }

    /**
     * The photo goes to the activity's "photoFile" path when given; otherwise into the output
     * place of [CameraXActivity.getOutputDirectory], which is the file itself when a caller set one.
     */
    private fun outputFile(): File {
        (activity as? CameraXActivity)?.photoPath?.let { return File(it) }
        // Falls back to the app's private files directory when the activity reports no location.
        val out = CameraXActivity.getOutputDirectory(requireContext()) ?: requireContext().filesDir
        // A directory gets a new timestamped file; any other path is used as the target file
        // itself.
        return if (out.isDirectory) {
            File(out, SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION)
        } else out
    }

    private fun takePhoto() {
        // Without a bound capture use case, for instance after a failed bind, the shutter only
        // shows the error toast.
        val capture = imageCapture ?: run {
            showCameraError(UnableToTakePhoto())
            return
        }
        // Chosen before capture so that the save callback can pass on the exact file written.
        val file = outputFile()
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        // Callbacks arrive on the main thread, so onPhotoSaved can start activities and finish the
        // host directly.
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onPhotoSaved(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    showCameraError(UnableToTakePhoto(exception))
                }
            })
    }

    /** Hands the saved photo on: to the crop screen, or back to the caller. */
    fun onPhotoSaved(file: File) {
        val host = activity ?: return
        if (CameraXActivity.cropNeeded) {
            // Started from the host, so the crop result with REQUEST_CROP is delivered to the
            // activity, not to this fragment.
            host.startActivityForResult(
                Intent(host, CropActivity::class.java).putExtra("photoFile", file.absolutePath),
                REQUEST_CROP
            )
        } else {
            // File is Serializable, so the caller reads it back as a Serializable extra.
            host.setResult(Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT, file))
            host.finish()
        }
    }

    private fun openGallery() {
        // The gallery opens only when CameraXActivity reports an output location.
        val directory = CameraXActivity.getOutputDirectory(requireContext()) ?: return
        // When the output is a single file, its parent folder is shown; the back stack entry lets
        // back return to the camera.
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, GalleryXFragment.newInstance(
                if (directory.isDirectory) directory else directory.parentFile ?: directory))
            .addToBackStack(null)
            .commit()
    }

    private fun showCameraError(e: Throwable) {
        val context = context ?: return
        Toast.makeText(context, R.string.camerax_error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        cameraProvider?.unbindAll()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"
        private const val REQUEST_CROP = 1003
    }
}
