/*
 * Shows a payment page in a WebView inside GuardMonitoringActivity. On view creation it gets the
 * activity-scoped GuardMonitoringViewModel, sets up the WebView and loads the url argument if one
 * is given. It then renders any HTML that the view model's payVidget emits. Both the cancel button
 * and system back finish the host activity, so any other host makes the casts throw.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentGuardMonitoringPayVidgetBinding
import ru.priridex.key.utils.webutils.MyWebViewClient

class GuardMonitoringPayWidgetFragment : NewBaseFragment<FragmentGuardMonitoringPayVidgetBinding>(FragmentGuardMonitoringPayVidgetBinding::inflate) {

    @Inject lateinit var unitRepo: UnitRepo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.apply {
            // Assigning the flag replaces any other system UI flags set before.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // ViewModel общая с активностью
        val viewModel = activity?.run {
            val factory = object : ViewModelProvider.Factory {
                // Called only when the activity has no instance yet, so unitRepo must already be
                // injected by then.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return GuardMonitoringViewModel(unitRepo) as T
                }
            }
            ViewModelProvider(this, factory).get(GuardMonitoringViewModel::class.java)
        }

        binding.apply {

            tVtoolBarName.text = "Оплата"
            wvPayVidget.settings.javaScriptEnabled = true
            wvPayVidget.settings.loadWithOverviewMode = true
            wvPayVidget.settings.useWideViewPort = true
            wvPayVidget.settings.domStorageEnabled = true
            wvPayVidget.settings.builtInZoomControls = true
            wvPayVidget.settings.displayZoomControls = false
            wvPayVidget.webChromeClient = WebChromeClient()
            val url = arguments?.getString(URL)

            // With a null or empty url, nothing is loaded and no WebViewClient is set.
            if (!url.isNullOrEmpty())
            {
                wvPayVidget.loadUrl(url.toString())
                // Falls back to a plain WebViewClient when the fragment has no activity.
                wvPayVidget.webViewClient = activity?.let { MyWebViewClient(it) } ?: WebViewClient()
            }

            // Each emitted HTML string replaces the current page; the observer stops when the view
            // is destroyed.
            viewModel?.payVidget?.observe(viewLifecycleOwner, Observer { binding.wvPayVidget.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) })

            btnCancel.setOnClickListener {
                (activity as GuardMonitoringActivity).finish()
            }

            (activity as GuardMonitoringActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // The callback is enabled from the start and removed with the view, so back always
                // closes the whole activity.
                override fun handleOnBackPressed() {
                    (activity as GuardMonitoringActivity).finish()
                }
            })

        }

    }

    companion object  {
        /**
         * Arguments key the caller must fill with the page address.
         */
        private const val URL = "url"
    }

}
