/*
 * Displays one PDF chosen by its launch intent: a file in cacheDir named by KEY_FILE_NAME, the
 * bundled valet asset, or a document requested from a PdfViewerVM loader for KEY_TYPE. The view
 * model's content, error and loading state are observed to render the page, show errors and toggle
 * the progress indicator. It follows the same flow as PdfSecurityActivity without the connect
 * dialog and VIN, and its Type enum is a separate type that lacks SECURITY_UPGRADE and
 * SUBSCRIPTION_OFFER.
 */
package ru.priridex.key.ui.pdfviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import java.io.File
import javax.inject.Inject
import ru.priridex.key.api.Api
import ru.priridex.key.databinding.ActivityPdfViewerBinding
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.helpers.observe
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.dialogs.showProgress

class PdfViewerActivity : BaseActivity() {

    private var _binding: ActivityPdfViewerBinding? = null
    private val binding: ActivityPdfViewerBinding
        get() {
            return checkNotNull(_binding)
        }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var contextProvider: CoroutineContextProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backArrow.setOnClickListener {
            finish()
        }

        // The factory runs only if no PdfViewerVM is stored for this activity yet, so a recreated
        // activity keeps the existing instance.
        val vm = ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    return PdfViewerVM(api, contextProvider, cacheDir) as T
                }
            }).get(PdfViewerVM::class.java)

        // The file name takes precedence over the type; a missing cached file leaves the page
        // blank without an error.
        if (intent.hasExtra(KEY_FILE_NAME)) {
            val file = File(cacheDir, intent.getStringExtra(KEY_FILE_NAME)!!)
            if (file.exists()) {
                openPdf(Uri.fromFile(file))
            }
        } else if (intent.hasExtra(KEY_TYPE)) {
            // Throws IllegalArgumentException unless the extra is an exact constant name, as
            // start() writes it with toString().
            when (Type.valueOf(intent.getStringExtra(KEY_TYPE)!!)) {
                Type.PRIVACY_POLICY -> vm.loadPrivacyPolicy()
                Type.CESAR_VISION -> vm.loadNewCesarVision()
                Type.OFFER -> vm.loadOfferUrl()
                Type.USER_AGREEMENT -> vm.loadUserAgreementUrl()
                Type.HELP -> vm.loadUserManual()
                Type.ANNOUNCE -> vm.loadAnnounce()
                Type.VALET -> { openLocalFile() }
                Type.CONTRACTOFFER -> { vm.loadContractOffer() }
                Type.ALARM -> { vm.loadAlarmManual() }
            }
        }

        // Null values are skipped, and a false or null isLoading hides the progress indicator.
        observe(vm.content) { uri -> uri?.let { openPdf(it) }}
        observe(vm.error) { error -> error?.let { showError(it) } }
        observe(vm.isLoading) { isLoading ->
            if(isLoading == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun openLocalFile() {
        binding.pdfViewer.fromAsset("valet_help_info.pdf")
            .linkHandler(DefaultLinkHandler(binding.pdfViewer)).load()
    }

    private fun openPdf(uri: Uri) {
        binding.pdfViewer.fromUri(uri)
            .linkHandler(DefaultLinkHandler(binding.pdfViewer)).load()
    }

    /**
     * Values are passed by name in KEY_TYPE and are a separate type from PdfSecurityActivity.Type,
     * even where the names match.
     */
    enum class Type {
        ALARM, PRIVACY_POLICY, CESAR_VISION, OFFER, USER_AGREEMENT, ANNOUNCE, HELP, VALET, CONTRACTOFFER
    }

    companion object {

        /**
         * Private, so only the start() overloads here can build intents carrying these extras.
         */
        private const val KEY_FILE_NAME = "KEY_FILE_NAME"
        private const val KEY_TYPE = "KEY_TYPE"

        fun start(context: Context, fileName: String) {
            getIntent(context).run {
                putExtra(KEY_FILE_NAME, fileName)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun start(context: Context, type: Type) {
            getIntent(context).run {
                putExtra(KEY_TYPE, type.toString())
                context.startActivity(this)
            }
        }

        private fun getIntent(context: Context) = Intent(context, PdfViewerActivity::class.java)
    }
}
