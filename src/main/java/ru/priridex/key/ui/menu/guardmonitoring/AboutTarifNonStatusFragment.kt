/*
 * Shows the title and description of one guard-monitoring tariff, chosen by the "selectedTariff"
 * argument. The tariff list comes from a GuardMonitoringViewModel shared with the host activity,
 * and the screen is redrawn each time that list emits. The fragment must be hosted by
 * GuardMonitoringActivity, which it casts to for the VIN and for back navigation.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentAboutTarifNonStatusBinding
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.utils.convertToHtmlString

class AboutTarifNonStatusFragment :
    NewBaseFragment<FragmentAboutTarifNonStatusBinding>(FragmentAboutTarifNonStatusBinding::inflate) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    @Inject
    lateinit var api: Api

    private var currentTariffMonitoring: CurrentTariffMonitoring? = null
    private var currentTariff: TariffMonitoring? = null

    private var vin: String? = null

    private lateinit var guardMonitoringViewModel: GuardMonitoringViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentTariffMonitoring = CurrentTariffMonitoring()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this screen reads the same tariff list that the activity and
        // its other fragments already use.
        guardMonitoringViewModel = ViewModelProvider(requireActivity(), vmFactory).get(
            GuardMonitoringViewModel::class.java
        )
        // The cast throws if any other activity hosts this fragment.
        vin = (activity as GuardMonitoringActivity).vin
        binding.tVtoolBarName.text = getString(R.string.toolbar_about)
        binding.btnBack.setOnClickListener {
            (activity as GuardMonitoringActivity).onBackPressed()
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed; if several
        // entries match, the last match in the list is what stays on screen.
        guardMonitoringViewModel.tariffList.observe(viewLifecycleOwner) {
            it.forEach { tariffMonitoring ->
                // The selected tariff may be the tariff itself or the tariff of its first option
                var listTariff: TariffMonitoring? = null
                if (tariffMonitoring.code == arguments?.getString("selectedTariff")) {
                    listTariff =
                        tariffMonitoring

                } else if (tariffMonitoring.options?.firstOrNull()?.tariff?.code == arguments?.getString(
                        "selectedTariff"
                    )
                ) {
                    listTariff =
                        tariffMonitoring.options?.firstOrNull()?.tariff
                }

                listTariff?.let { tariffMonitoring2 ->
                    currentTariff = tariffMonitoring2
                    // Prefers the ready HTML, then the plain description converted to HTML, and
                    // finally an empty page so the page always gets a string.
                    val html = tariffMonitoring2.descriptionHtml
                        ?: tariffMonitoring2.description?.convertToHtmlString() ?: ""
                    binding.tvDescription.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    // Zero is a fully transparent colour, so the fragment background shows behind
                    // the page.
                    binding.tvDescription.setBackgroundColor(0)
                    // For title "Base" and subtitle "Month" this shows "Base (Month)"; a null part
                    // is concatenated as the text null.
                    binding.tvTariffTitle.text =
                        tariffMonitoring2.title + " (" + tariffMonitoring2.subtitle + ")"

                }
            }
        }
    }

}
