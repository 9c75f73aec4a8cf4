/*
 * Shows the title and HTML description of one monitoring tariff, chosen by an order index taken
 * from the fragment arguments. onCreate reads that index. onViewCreated binds to an
 * activity-scoped GuardMonitoringViewModel and takes the vin from the host activity. Two observers
 * write to the same views: the tariff list fills them for the indexed entry, and the
 * current-tariff stream overwrites them when that entry is BOOKED or ACTIVE. The host must be a
 * GuardMonitoringActivity, because the vin lookup and back navigation both cast to it.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import java.util.regex.Pattern

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.core.utils.getMainColorHexForFlavor
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentAboutTarifBinding
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.TariffMonitoring

class AboutTarifFragment : NewBaseFragment<FragmentAboutTarifBinding>(FragmentAboutTarifBinding::inflate) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Zero when the arguments are absent or lack the "selectedTariffOrder" key, so the first
     * tariff is shown by default.
     */
    private var tariffOrder: Int = 0

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    lateinit var currentTariffMonitoring: CurrentTariffMonitoring

    lateinit var guardMonitoringViewModel: GuardMonitoringViewModel
    private var currentTariff: TariffMonitoring? = null
    lateinit var vin: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentTariffMonitoring = CurrentTariffMonitoring()
        arguments?.let { tariffOrder = it.getInt("selectedTariffOrder", 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to the activity gives this fragment the same view model instance
        // that other fragments of that activity get.
        guardMonitoringViewModel =
            ViewModelProvider(requireActivity(), vmFactory).get(GuardMonitoringViewModel::class.java)
        vin = (activity as GuardMonitoringActivity).vin
        binding.tVtoolBarName.text = getString(R.string.toolbar_about)
        binding.btnBack.setOnClickListener {
            (activity as GuardMonitoringActivity).onBackPressed()
        }
        vin
        // Each emission shows the description and title of the tariff at tariffOrder, if present.
        guardMonitoringViewModel.tariffList.observe(viewLifecycleOwner) { tariffList ->
            tariffList.getOrNull(tariffOrder)?.let { currentTariffList ->
                currentTariff = currentTariffList
                currentTariff?.descriptionHtml?.let {
                    binding.tvDescription.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                }
                binding.tvTariffTitle.text =
                    "${currentTariffList.title} (${currentTariffList.subtitle})"
            }
        }
        // Unlike the list observer, this lookup has no range check, so a non-empty emission must
        // hold more than tariffOrder entries.
        guardMonitoringViewModel.getCurrentTariffMain(vin).observe(viewLifecycleOwner) { strings ->
            if (strings.isNotEmpty()) {
                currentTariffMonitoring = strings[tariffOrder]
                // currentTariff is only replaced when the entry carries a tariff, so a null tariff
                // keeps the one set from the list.
                currentTariffMonitoring.tariff?.let {
                    currentTariff = currentTariffMonitoring.tariff
                }

                // The description is rewritten in place into HTML when present; a null tariff or
                // description is left as it is. A second emission that carries the same
                // object would wrap the already converted HTML again.
                currentTariffMonitoring.tariff?.description?.let {
                    currentTariffMonitoring.tariff?.description = convertToHtmlString(it)
                }

                // The comparison is case-sensitive, so "booked" does not match; for any other
                // status the views keep what the list observer wrote.
                if (currentTariffMonitoring.status.equals("BOOKED", false) ||
                    currentTariffMonitoring.status.equals("ACTIVE", false)
                ) {
                    binding.tvDescription.loadDataWithBaseURL(
                        null,
                        currentTariffMonitoring.tariff?.description.orEmpty(),
                        "text/html",
                        "UTF-8",
                        null
                    )
                    binding.tvDescription.setBackgroundColor(Color.TRANSPARENT);
                    // Title and subtitle are joined by a space here, while the list observer puts
                    // the subtitle in parentheses.
                    binding.tvTariffTitle.text =
                        currentTariffMonitoring.tariff?.title + " " + currentTariffMonitoring.tariff?.subtitle
                }
            }
        }
    }

    // Turns a semicolon-separated description into an HTML list
    private fun convertToHtmlString(inputString: String): String {
        var string = ""
        // The bullet colour comes from the main colour that getMainColorHexForFlavor returns for
        // the fixed key "gmsChery".
        string += "<ul style='color: " + getMainColorHexForFlavor("gmsChery") + "'>"
        // Each piece becomes one list item. Pattern.split drops trailing empty pieces, so "a;b;"
        // gives two items, "a;;b" gives three with an empty middle one, and "" gives one empty
        // item.
        Pattern.compile(";").split(inputString).asList().forEach {
            string += "<li style='margin-left: -15';'padding-top: -16';" +
                    "'color: black';'padding-left: -15'>" +
                    "<font size='2' color='black' face='Arial'>$it</li>"
        }

        string += "</ul>"
        return string
    }
}
