/*
 * Shows the help screen, reveals optional sections from the app's UI settings, and routes each
 * item to a PDF viewer, the support screen or back. Sections are only ever made visible here,
 * never hidden, so their starting state comes from the layout.
 */
package ru.priridex.key.ui.menu.popularquestions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.AppRepository
import ru.priridex.key.databinding.FragmentPopularQuestionsBinding
import ru.priridex.key.ui.menu.faq.support.SupportActivity
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity

class PopularQuestionsFragment :
    NewBaseFragment<FragmentPopularQuestionsBinding>(FragmentPopularQuestionsBinding::inflate) {

    @JvmField
    @Inject
    var appRepository: AppRepository? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If appRepository or getUiFunctions is null, uiSettings is null. Then every check below
        // is false and all sections keep their layout visibility.
        val uiSettings = appRepository?.getUiFunctions()?.uiSettings
        val binding = binding

        // Optional help sections are shown only when enabled in the UI settings
        if (uiSettings?.contains("UnlockCar") == true) {
            binding.howUnlock.visibility = View.VISIBLE
        }
        if (uiSettings?.contains("FullDescription") == true) {
            binding.fullDescription.visibility = View.VISIBLE
        }
        if (uiSettings?.contains("InfoAlarm") == true) {
            binding.howQuick.visibility = View.VISIBLE
        }

        binding.cvHowUnlockCar.setOnClickListener {
            // Each PDF entry passes a different PdfViewerActivity.Type to select the document
            // shown.
            PdfViewerActivity.start(requireContext(), PdfViewerActivity.Type.VALET)
        }

        binding.whereReadInfo.setOnClickListener { PdfViewerActivity.start(requireContext(), PdfViewerActivity.Type.HELP) }
        binding.whereReadInfoAboutAlarm.setOnClickListener { PdfViewerActivity.start(requireContext(), PdfViewerActivity.Type.ALARM) }

        // Requires the host to be an AppCompatActivity, which PopularQuestionsActivity is.
        binding.tvNoAnswer.setOnClickListener { (activity as AppCompatActivity).startActivity(
            Intent(requireContext(), SupportActivity::class.java)) }

        // The host adds this fragment without a back stack entry, so back closes the activity.
        binding.btnCancel.setOnClickListener { (activity as AppCompatActivity).onBackPressed() }
    }
}
