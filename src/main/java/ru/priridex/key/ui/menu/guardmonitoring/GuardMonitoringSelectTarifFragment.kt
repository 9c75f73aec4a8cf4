/*
 * Shows the monitoring tariffs for the vehicle whose vin comes from the hosting
 * GuardMonitoringActivity, and lets the user switch between yearly and monthly periods with tabs.
 * The activity-scoped GuardMonitoringViewModel holds the current period and the filtered list.
 * Selecting a tab calls filterTariffsList, and the list observer turns each PERIODIC tariff's
 * semicolon-separated description into HTML before handing the list to TariffListAdapter. Tapping
 * a tariff opens the payment screen, and an empty list shows a stub text that depends on the
 * period. The info screen opens by itself while the stored TARIFFS_ALREADY_SHOWN flag reads false.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.util.regex.Pattern
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.core.utils.getMainColorHexForFlavor
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.FragmentGuardMonitoringTarifSelectBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.helpers.adapters.TariffListAdapter
import ru.priridex.key.models.AnalyticsItem
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.utils.checkNetworkAndGoElseShowConnectionErrorDialog
import ru.priridex.key.utils.isNetworkAvailable

class GuardMonitoringSelectTarifFragment :
    NewBaseFragment<FragmentGuardMonitoringTarifSelectBinding>(FragmentGuardMonitoringTarifSelectBinding::inflate) {

    private var tariffMonitoring: TariffMonitoring? = null
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    lateinit var recyclerView: RecyclerView
    private lateinit var tariffListAdapter: TariffListAdapter

    @Inject
    lateinit var api: Api
    /**
     * Read in onViewCreated by casting the host activity, so this fragment only works inside
     * GuardMonitoringActivity.
     */
    lateinit var vin: String
    private lateinit var analyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tariffMonitoring = TariffMonitoring()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Built here so that the adapter exists before onViewCreated attaches it to the
        // RecyclerView. The click callback passes the tariff's time to the pay screen as its
        // selected tariff.
        tariffListAdapter = TariffListAdapter().apply {
            onClickTariff { time ->
                Navigation.findNavController(view?.context as AppCompatActivity, R.id.fragment_container).navigate(
                    GuardMonitoringSelectTarifFragmentDirections.actionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment()
                        .apply {
                            this.setSelectedTariff(time)
                        }
                )
            }

        }
        // The base class inflates the binding and returns its root view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.rvTariffList

        vin = (activity as GuardMonitoringActivity).vin

        // Plain assignment replaces every other system UI flag with the light status bar flag
        // alone.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Scoped to the activity, so the period and the lists are shared with other fragments of
        // the same activity and survive navigating back here.
        val mvm = ViewModelProvider(requireActivity(), vmFactory)
            .get(GuardMonitoringViewModel::class.java)

        // A fragment-scoped factory that builds AnalyticsViewModel from the injected repository.
        analyticsViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AnalyticsViewModel(analyticsBleRepo) as T
                }
            }
        )[AnalyticsViewModel::class.java]

        binding.tVtoolBarName.text = getString(R.string.reactive_security)

        // Tab 0 maps to YEAR and any other position maps to MONTH.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mvm.filterTariffsList(
                    if (tab.position == 0)
                        GuardMonitoringViewModel.Period.YEAR
                    else
                        GuardMonitoringViewModel.Period.MONTH
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The listener is registered first so that selecting a tab reaches filterTariffsList. If
        // that tab is already selected, TabLayout reports a reselect instead, and a reselect does
        // nothing here.
        if (mvm.currentPeriod == GuardMonitoringViewModel.Period.YEAR) {
            val mTab = binding.tabs.getTabAt(0)
            binding.tabs.selectTab(mTab)
        } else {
            val mTab = binding.tabs.getTabAt(1)
            binding.tabs.selectTab(mTab)
        }

        recyclerView.adapter = tariffListAdapter

        // Called with each new filtered list. Elements are changed in place before the adapter
        // gets them.
        mvm.filteredPeriodTariffList.observe(viewLifecycleOwner) { filteredTariffsList ->
            for (element in filteredTariffsList) {
                if (element.type == PERIODIC) {
                    // The !! throws if a PERIODIC tariff has no description.
                    element.descriptionHtml = convertToHtmlString(element.description!!)
                    // A discount of 10 becomes "Скидка 10.0%". A null discount leaves
                    // discountString null.
                    element.discountString = element.discount?.let {
                        "Скидка ${it.toFloat()}%"
                    }
                }
                if (element.type == PERIODIC) {
                    element.descriptionHtml = convertToHtmlString(element.description!!)
                    element.discountString = element.discount?.let {
                        "Скидка ${it.toFloat()}%"
                    }
                }
            }
            tariffListAdapter.setTariffMonitoringList(filteredTariffsList)
            // The stub text is chosen from the period at the time this list arrives.
            if (filteredTariffsList.isEmpty()) {
                if (mvm.currentPeriod == GuardMonitoringViewModel.Period.YEAR) {
                    binding.stubEmptyText.text = getString(R.string.empty_tarrifs_year)
                } else {
                    binding.stubEmptyText.text = getString(R.string.empty_tarrifs_month)
                }
                binding.stubEmptyList.visibility = View.VISIBLE
            } else binding.stubEmptyList.visibility = View.GONE
        }


        val currentTariffMain = mvm.getCurrentTariffMain(vin)
        currentTariffMain.observe(viewLifecycleOwner) {
            // The loading view is hidden only when the first tariff's status is NON. Otherwise it
            // stays as it is.
            if (it.isNotEmpty()) {
                if (it[0].status == NON) {
                    val loadView = view.findViewById<View>(R.id.loadingView)
                    if (loadView != null) loadView.visibility = View.GONE
                }
            }
        }


        // The analytics event with params false is sent only outside demo mode and with a network
        // connection. Going back happens in every case.
        binding.btnCancel.setOnClickListener {
            if (!Session.isDemo && requireContext().isNetworkAvailable()) {
                analyticsViewModel.updateAnalyticsMonitoring(
                    createMonitoringAnalytics(
                        false
                    )
                )
            }
            (activity as GuardMonitoringActivity).onBackPressed()
        }

        // Navigation happens only when the network check passes. unShowButton is set to true on
        // the info screen's arguments.
        binding.btnInfo.setOnClickListener {
            checkNetworkAndGoElseShowConnectionErrorDialog(
                requireContext()
            ) {
                Navigation.findNavController(view.context as AppCompatActivity, R.id.fragment_container).navigate(
                    GuardMonitoringSelectTarifFragmentDirections
                        .actionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment()
                        .apply {
                            unShowButton = true
                        }
                )
            }
        }

        handleFirstScreenShow()
    }


    /**
     * Sends the user to the tariff info screen on the first visit.
     */
    private fun handleFirstScreenShow() {
        val key = "TARIFFS_ALREADY_SHOWN"

        // Comparing with false means that a null result is not treated as a first show.
        val isFirstShow = Storage.getBoolean(requireContext(), key) == false

        if (isFirstShow) {
            Navigation.findNavController(view?.context as AppCompatActivity, R.id.fragment_container).navigate(
                GuardMonitoringSelectTarifFragmentDirections.actionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment()
            )
        }
    }

    /**
     * Builds the "ticketCs" analytics item that carries the given flag.
     */
    private fun createMonitoringAnalytics(param: Boolean): AnalyticsItem {
        return AnalyticsItem().apply {
            event = "ticketCs"
            params = param
        }
    }

    /**
     * Example: 3.14159.round(2) gives powerOfTen 100, then rint(314.159) is 314, so the result is
     * 3.14. rint rounds halves to the even neighbour, so 0.125.round(2) gives 0.12.
     */
    fun Double.round(decimals: Int): Double {
        var places = decimals
        var powerOfTen = 1.0
        while (places-- > 0) powerOfTen *= 10.0
        val roundedValue = Math.rint(this * powerOfTen)
        return roundedValue / powerOfTen
    }

    /**
     * Example: "A;B" becomes a ul holding two li items, A and B. The list color comes from the
     * flavor color helper.
     */
    private fun convertToHtmlString(input: String): String {
        var result =
            "<ul style='color: " + getMainColorHexForFlavor("gmsChery") + "'>"
        // Pattern.split drops trailing empty pieces, so "A;B;" yields two items. A leading ";"
        // still yields an empty first item.
        val split = Pattern.compile(";").split(input)
        for (s in split) {
            result += "<li style='margin-left: -15';'color: blue';'padding-left: -15'><font size='2' color='black' face='Arial'>$s</li>"
        }
        result += "</ul>"
        return result
    }

    /**
     * These constants are compared against a tariff's type (PERIODIC) and its status (NON).
     */
    companion object {
        private const val NON = "NON"
        private const val PERIODIC = "PERIODIC"
    }
}
