/*
 * Lists the JPEG files of one folder once in onCreate and pages through them. The photos list
 * drives the pager, share and delete: delete shrinks it, and POSITION_NONE makes every page
 * rebuild. Share passes a FileProvider content URI with read permission.
 */
package ru.priridex.key.ui.camerax

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import java.io.File
import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentGalleryxBinding

/** The photos taken with [CameraXFragment], newest first: page through, share or delete them. */
class GalleryXFragment : Fragment() {

    private var _binding: FragmentGalleryxBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled once in onCreate and kept across view recreation; only deletion changes it.
     */
    private val photos = mutableListOf<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The folder path arrives through arguments, so the list can be rebuilt after the fragment
        // is recreated.
        val root = File(requireArguments().getString(ARG_ROOT_DIRECTORY) ?: "")
        // The extension match ignores case, so .JPG counts too; sortedDescending orders by path,
        // which with CameraXFragment's timestamp names puts the newest first.
        root.listFiles { file -> file.extension.equals("jpg", ignoreCase = true) }
            ?.sortedDescending()
            ?.let { photos.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGalleryxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PhotoPagerAdapter()
        binding.photoViewPager.adapter = adapter
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.shareButton.setOnClickListener {
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws.
            current()?.let { file ->
                val uri = FileProvider.getUriForFile(requireContext(),
                    requireContext().packageName + ".camerax.provider", file)
                // The read grant lets the chosen app open the content URI.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("image/jpeg")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, getString(R.string.camerax_share)))
            }
        }
        binding.deleteButton.setOnClickListener {
            current()?.let { file ->
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.camerax_delete_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        file.delete()
                        // The list must shrink before notifyDataSetChanged, so that getCount
                        // reports the new size.
                        photos.remove(file)
                        adapter.notifyDataSetChanged()
                        // Deleting the last photo leaves the gallery instead of showing an empty
                        // pager.
                        if (photos.isEmpty()) parentFragmentManager.popBackStack()
                    }
                    .show()
            }
        }
    }

    /**
     * Null when the list is empty, so share and delete then do nothing.
     */
    private fun current(): File? = photos.getOrNull(binding.photoViewPager.currentItem)

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private inner class PhotoPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = photos.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
        /**
         * Makes the pager drop and recreate every page on notifyDataSetChanged; otherwise a
         * deleted photo's page would stay on screen.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setImageBitmap(BitmapFactory.decodeFile(photos[position].absolutePath))
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The object returned by instantiateItem is the ImageView itself, which
            // isViewFromObject relies on.
            container.removeView(obj as View)
        }
    }

    companion object {
        private const val ARG_ROOT_DIRECTORY = "root_directory"

        fun newInstance(rootDirectory: File) = GalleryXFragment().apply {
            arguments = Bundle().apply { putString(ARG_ROOT_DIRECTORY, rootDirectory.absolutePath) }
        }
    }
}
