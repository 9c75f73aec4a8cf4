/*
 * Shows a PDF and offers a security-connection request on top of it. onCreate picks the document
 * from the launch intent: a cached file named by KEY_FILE_NAME, the bundled valet asset, or one of
 * the PdfViewerVM loaders chosen by KEY_TYPE. The view model's content, error and loading state
 * are observed to render the page, show errors and toggle progress. The connect button opens a
 * confirmation dialog whose OK sends the VIN from the intent to the same view model, and
 * connectSuccess then shows a result dialog that leaves the screen. Callers start it through the
 * companion's start() overloads, which set the extras onCreate reads.
 */
package ru.priridex.key.ui.pdfviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import java.io.File
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.databinding.ActivityPdfSecurityBinding
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.helpers.observe
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.dialogs.showProgress

class PdfSecurityActivity : BaseActivity() {

    private var _binding: ActivityPdfSecurityBinding? = null
    /**
     * Reading this before onCreate assigns _binding makes checkNotNull throw
     * IllegalStateException, so views are only touched after inflation.
     */
    private val binding: ActivityPdfSecurityBinding
        get() {
            return checkNotNull(_binding)
        }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var contextProvider: CoroutineContextProvider

    /**
     * Holds the confirmation dialog once built; a non-null value is what stops
     * showAlarmTariffDialog from building it again.
     */
    var dialog: AlertDialog? = null

    private var vin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPdfSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backArrow.setOnClickListener {
            finish()
        }

        // The file-name start() overload never puts a VIN, so an absent EXTRA_VIN leaves it empty.
        vin = intent.getStringExtra("EXTRA_VIN") ?: ""

        // The factory runs only when this activity's ViewModelStore has no PdfViewerVM yet, so the
        // instance survives configuration changes and is the same one the OK handler in
        // showAlarmTariffDialog gets back.
        val vm = ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    return PdfViewerVM(api, contextProvider, cacheDir) as T
                }
            }).get(PdfViewerVM::class.java)

        binding.btnSecurityConnect.setOnClickListener {
            showAlarmTariffDialog()
        }

        // A true value shows connect_security, while false or any non-true value shows
        // error_unknown; the dialog cannot be cancelled, so its OK, which calls onBackPressed, is
        // the only way out.
        vm.connectSuccess.observe(this) {
            AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setCancelable(false)
                .setMessage(
                    when (it) {
                        true -> R.string.connect_security
                        else -> R.string.error_unknown
                    }
                )
                .setPositiveButton(R.string.ok) { _, _ ->
                    onBackPressed()
                }
                .show()
        }

        // A file name wins over a type when both extras are present; a name whose file is missing
        // from cacheDir leaves the viewer empty and reports no error.
        if (intent.hasExtra(KEY_FILE_NAME)) {
            val file = File(cacheDir, intent.getStringExtra(KEY_FILE_NAME)!!)
            if (file.exists()) {
                openPdf(Uri.fromFile(file))
            }
        } else if (intent.hasExtra(KEY_TYPE)) {
            // valueOf needs the exact constant name, which start() writes with toString(); any
            // other string throws IllegalArgumentException.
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
                Type.SECURITY_UPGRADE -> {
                    vm.loadSecurityUpgrade()
                }
                Type.SUBSCRIPTION_OFFER -> {
                    vm.loadSubscriptionOffer()
                }
            }
        }

        // Null content and null errors are skipped, and an isLoading that is false or null hides
        // the progress indicator.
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

    private fun showAlarmTariffDialog() {

        // The dialog is built and shown only while the field is null; once it holds a dialog, a
        // call does nothing.
        if (dialog == null) {
            val view = layoutInflater.inflate(R.layout.popup_guaranty_request, null)
            val btnOkPopup = view.findViewById<Button>(R.id.btn_ok_popup)
            val btnCancelPopup = view.findViewById<Button>(R.id.btn_cancel)
            val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)

            val builder = AlertDialog.Builder(this, R.style.DialogTheme)
            builder.setView(view)
            dialog = builder.create()
            dialog?.setCancelable(false)
            // FROM_HTML_MODE_LEGACY turns the HTML markup inside the string resource into styled
            // text.
            tvSubtitle.text = HtmlCompat.fromHtml(
                resources.getString(R.string.guaranty_popup_subtitle),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Tapping the subtitle opens the dialer with the support number
            tvSubtitle.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.fromParts("tel", "88005550100", null)
                startActivity(intent)
            }

            btnOkPopup.setOnClickListener() {

                // This returns the view model already created in onCreate, so the connectSuccess
                // observer registered there receives the outcome of sendToConnect.
                val vm = ViewModelProvider(this,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                            return PdfViewerVM(api, contextProvider, cacheDir) as T
                        }
                    }).get(PdfViewerVM::class.java)
                vm.sendToConnect(vin)

                dialog?.dismiss()
                // The activity stays open so the connectSuccess result dialog can be seen; its OK
                // button leaves the screen.
            }

            // Cancel both closes the dialog and leaves the screen.
            btnCancelPopup.setOnClickListener() {
                dialog?.dismiss()
                onBackPressed()
            }

            dialog?.show()
        }
    }

    private fun openLocalFile() {
        // The document comes from the app's bundled assets, not cacheDir, and DefaultLinkHandler
        // handles taps on links inside it.
        binding.pdfViewer.fromAsset("valet_help_info.pdf")
            .linkHandler(DefaultLinkHandler(binding.pdfViewer)).load()
    }

    private fun openPdf(uri: Uri) {
        binding.pdfViewer.fromUri(uri)
            .linkHandler(DefaultLinkHandler(binding.pdfViewer)).load()
    }

    /**
     * Constants travel as their names in the KEY_TYPE extra, so renaming one breaks intents built
     * with the old name.
     */
    enum class Type {
        ALARM, PRIVACY_POLICY, CESAR_VISION, OFFER, USER_AGREEMENT, ANNOUNCE, HELP, VALET, CONTRACTOFFER, SECURITY_UPGRADE, SUBSCRIPTION_OFFER
    }

    companion object {

        const val KEY_FILE_NAME = "KEY_FILE_NAME"
        const val KEY_TYPE = "KEY_TYPE"

        fun start(context: Context, fileName: String) {
            getIntent(context).run {
                putExtra(KEY_FILE_NAME, fileName)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun start(context: Context, type: Type, vin: String) {
            getIntent(context).apply {
                putExtra(KEY_TYPE, type.toString())
                putExtra("EXTRA_VIN", vin)
                context.startActivity(this)
            }
        }

        private fun getIntent(context: Context) = Intent(context, PdfSecurityActivity::class.java)
    }
}
