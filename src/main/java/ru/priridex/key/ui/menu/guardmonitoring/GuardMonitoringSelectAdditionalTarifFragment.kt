/*
 * Shows the additional monitoring tariffs for the vehicle in yearly and monthly tabs, and sends a
 * tapped tariff to the payment screen flagged as a secondary tariff. Selecting a tab asks the
 * activity-scoped GuardMonitoringViewModel to filter by period. The fragment observes the filtered
 * list, decorates periodic items with HTML bullets and a discount label, then hands the list to
 * TariffListAdapter. The adapter and its click callback are built in onCreateView, so they exist
 * before onViewCreated attaches them to the RecyclerView.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.content.Context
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

class GuardMonitoringSelectAdditionalTarifFragment :
    NewBaseFragment<FragmentGuardMonitoringTarifSelectBinding>(
        FragmentGuardMonitoringTarifSelectBinding::inflate
    ) {
    private lateinit var tariffMonitoring: TariffMonitoring
    private lateinit var tariffListAdapter: TariffListAdapter
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Copied from the host activity in onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var vin: String

    /**
     * Must be injected before onViewCreated, which uses it to obtain the shared view model.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private lateinit var analyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    @Inject
    lateinit var api: Api

    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tariffMonitoring = TariffMonitoring()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelStore
        val context: Context = requireActivity()
        sharedPreferenceHelper = SharedPreferenceHelper(context)
        tariffListAdapter = TariffListAdapter()
        // Tapping a tariff opens the payment screen with that tariff and the secondary flag set to
        // true.
        tariffListAdapter.onClickTariff { item ->
            val directions =
                GuardMonitoringSelectAdditionalTarifFragmentDirections
                    .actionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment()
            directions.setSelectedTariff(item)
            directions.setIsSecondaryTariff(true)
            Navigation.findNavController(
                view?.context as AppCompatActivity,
                R.id.fragment_container
            ).navigate(directions)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.rvTariffList
        // The host must be GuardMonitoringActivity, or this cast throws.
        vin = (activity as GuardMonitoringActivity).vin

        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Scoping to the activity gives every fragment of that activity the same instance, so
        // currentPeriod and the filtered list carry across screens.
        val viewmodel =
            ViewModelProvider(requireActivity(), vmFactory).get(GuardMonitoringViewModel::class.java)
        // This view model is scoped to the fragment. The inline factory exists only because
        // AnalyticsViewModel needs the injected repository passed to its constructor.
        analyticsViewModel = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return AnalyticsViewModel(analyticsBleRepo) as U
                }
            })[AnalyticsViewModel::class.java]
        binding.tVtoolBarName.text = getString(R.string.reactive_security)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 maps to YEAR and any other position maps to MONTH, so this must match
                // the tab order in the layout.
                viewmodel.filterTariffsList(if (tab.position == 0) GuardMonitoringViewModel.Period.YEAR else GuardMonitoringViewModel.Period.MONTH)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // select default tab
        if (viewmodel.currentPeriod == GuardMonitoringViewModel.Period.YEAR) {
            // Applies the same position mapping in reverse to restore the tab from the period
            // already held by the shared view model.
            binding.tabs.selectTab(binding.tabs.getTabAt(0))
        } else {
            binding.tabs.selectTab(binding.tabs.getTabAt(1))
        }



        recyclerView.adapter = tariffListAdapter
        viewmodel.filteredPeriodTariffList
            .observe(viewLifecycleOwner) { list ->
                view.findViewById<View>(R.id.loadingView)?.visibility = View.GONE
                // Each PERIODIC item is changed in place. A null description throws here. A
                // discount of 15 gives "Скидка 15%", and a null discount leaves discountString
                // null.
                list.forEach { item ->
                    if (item.type.equals("PERIODIC")) {
                        item.descriptionHtml = convertToHtmlString(item.description!!)
                        item.discountString = item.discount?.let { "Скидка $it%" }
                    }
                }
                val listTariffPeriodic =
                    list.filter { it.type.equals("PERIODIC") }
                tariffListAdapter.setTariffMonitoringList(list)

                // The empty-state text follows the view model's currentPeriod rather than the tab
                // position.
                if (list.isEmpty()) {
                    if (viewmodel.currentPeriod == GuardMonitoringViewModel.Period.YEAR) {
                        binding.stubEmptyText.text = getString(R.string.empty_tarrifs_year)
                    } else {
                        binding.stubEmptyText.text = getString(R.string.empty_tarrifs_month)
                    }
                    binding.stubEmptyList.visibility = View.VISIBLE
                } else {
                    binding.stubEmptyList.visibility = View.GONE
                }
            }



        binding.btnCancel.setOnClickListener {
            // Analytics are sent only outside demo mode and while a network is available. The back
            // navigation below runs in every case.
            if (!Session.isDemo() && isNetworkAvailable(requireContext())) {
                analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalytics(false))
            }
            (activity as GuardMonitoringActivity).onBackPressed()
        }
        binding.btnInfo.setOnClickListener {
            // Navigation runs inside the lambda handed to the network-check helper. The
            // description screen opens with its button hidden and the secondary flag set.
            requireContext().checkNetworkAndGoElseShowConnectionErrorDialog {
                val directions =
                    GuardMonitoringSelectAdditionalTarifFragmentDirections
                        .actionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment()
                directions.setUnShowButton(true)
                directions.setIsSecondaryTariff(true)
                Navigation.findNavController(
                    view.context as AppCompatActivity,
                    R.id.fragment_container
                ).navigate(directions)
            }
        }

        // opens the tariff description on the first visit
        handleFirstScreenShow()
    }

    private fun handleFirstScreenShow() {
        // Navigates to the tariff description only when the stored flag reads false. Nothing in
        // this fragment sets that flag.
        if (Storage.getBoolean(
                requireContext(),
                "TARIFFS_ALREADY_SHOWN"
            ) == false
        ) {
            val directions =
                GuardMonitoringSelectAdditionalTarifFragmentDirections
                    .actionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment()
            Navigation.findNavController(
                view?.context as AppCompatActivity,
                R.id.fragment_container
            ).navigate(directions)
        }
    }

    /**
     * Builds an event named "ticketCs" whose params hold the given boolean; the cancel button
     * passes false.
     */
    private fun createMonitoringAnalytics(vibration: Boolean) = AnalyticsItem().apply {
        event = "ticketCs"
        params = vibration
    }

    /**
     * Rounds to the given number of decimals by scaling by ten to that power. For example,
     * 3.14159.round(2) uses a multiplier of 100, rounds 314.159 to 314.0, and returns 3.14.
     */
    fun Double.round(decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        return kotlin.math.round(this * multiplier) / multiplier
    }

    /**
     * Splits on semicolons and turns each piece into a list item. For example, "A;B" gives a ul
     * with two li entries, A and B. Pattern.split drops trailing empty pieces, so "A;B;" also
     * gives two, while an empty input gives one empty item.
     */
    private fun convertToHtmlString(inputString: String): String {
        var resultHtmlString =
            "<ul style='color: " + getMainColorHexForFlavor("gmsChery") + "'>"
        for (str in Pattern.compile(";").split(inputString)) {
            resultHtmlString += "<li style='margin-left: -15';'color: black';'padding-left: -15'><font size='2' color='black' face='Arial'>$str</li>"
        }
        resultHtmlString += "</ul>"
        return resultHtmlString
    }

    companion object {
        private const val PERIODIC = "PERIODIC"
    }
}
