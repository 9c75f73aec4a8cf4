/*
 * Shows an about screen with the build version and date, and opens the privacy policy or the user
 * agreement through a PdfViewerVM. onCreate inflates the binding and fills the two text fields
 * from string templates. It then gets the view model and subscribes to its URL, error and loading
 * streams before wiring the buttons. The buttons only start loads. The resulting URL comes back
 * through the urlString observer and is handed to another app with ACTION_VIEW.
 */
package ru.priridex.key.ui.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.databinding.ActivityAboutBinding
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.helpers.observe
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.ui.pdfviewer.PdfViewerVM

class AboutActivity : BaseActivityStatusBar() {
    /**
     * getIntent builds an explicit Intent with no extras.
     */
    companion object {
        @JvmStatic
        fun getIntent(
            context: Context
        ): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }

    private var _binding: ActivityAboutBinding? = null
    /**
     * Reading this before onCreate inflates _binding throws IllegalStateException from
     * requireNotNull.
     */
    private val binding: ActivityAboutBinding
        get() = requireNotNull(_binding)
    /**
     * Both injected fields must be set before onCreate reaches the factory, because reading an
     * unset lateinit throws.
     */
    @Inject lateinit var api: Api
    @Inject lateinit var contextProvider: CoroutineContextProvider
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       _binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This sets the default for every AppCompat activity in the process, not only this screen,
        // so the whole app stays in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        val aboutBuildVersion = getString(R.string.about_build_version, "2.11 (411)")
        binding.buildVersion.text = aboutBuildVersion
        val aboutBuildDate = getString(R.string.about_build_date, "22.10.2024")
        binding.buildDate.text = aboutBuildDate
        val factory = object : ViewModelProvider.Factory{
            // Ignores modelClass and always returns a PdfViewerVM, so this factory only works for
            // PdfViewerVM requests.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                return PdfViewerVM(
                    api,
                    contextProvider,
                    cacheDir
                ) as T
            }

        }
        // The instance is kept in this activity's ViewModelStore and survives configuration
        // changes.
        val viewModel = ViewModelProvider(this, factory).get(PdfViewerVM::class.java)

        observe(viewModel.urlString) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }

        observe(viewModel.error) {
            it?.let { showError(it) }
        }
        observe(viewModel.isLoading) {
            // A null loading value hides the progress, the same as false.
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        binding.privacyPolicy.setOnClickListener {
            val factory = object : ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    return PdfViewerVM(
                        api,
                        contextProvider,
                        cacheDir
                    ) as T
                }

            }
            // The lambda's this is the activity, whose store already holds a PdfViewerVM, so get
            // returns that instance and never calls this factory. The loaded URL therefore reaches
            // the observers registered above.
            val viewModel = ViewModelProvider(this, factory).get(PdfViewerVM::class.java)
            viewModel.loadPrivacyPolicy()
        }
        binding.userAgreement.setOnClickListener {
            val factory = object : ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PdfViewerVM(
                        api,
                        contextProvider,
                        cacheDir
                    ) as T
                }

            }
            // This is the same shared instance, so its URL also arrives at the urlString observer.
            val viewModel = ViewModelProvider(this, factory).get(PdfViewerVM::class.java)
            viewModel.loadUserAgreementUrl()
        }
        binding.backArrow.setOnClickListener { finish() }
    }
}
