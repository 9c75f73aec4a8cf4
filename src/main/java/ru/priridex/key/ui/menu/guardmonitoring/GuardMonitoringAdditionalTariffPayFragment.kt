/*
 * Runs the payment screen for an additional guard-monitoring tariff. It picks the tariff named by
 * the selectedTariff argument from the activity-scoped GuardMonitoringViewModel, lets the user
 * pick a count between the tariff's min and max, and shows the resulting end time and a
 * server-calculated price. Every count or promocode change goes through calculateCostOfTariff,
 * which hides the price and clears priceIsReady until calculatedCost or calculatedPromocodeCost
 * answers. Paying is a chain of LiveData callbacks: the pay button asks for a final cost,
 * calculatedFinalCost calls clickPayButton, which either requests a widget for an already BOOKED
 * request or books the tariff, and paymentWidgetResponse then opens the widget screen or finishes
 * the activity when the price is zero. The chosen count is kept in currentTariffMonitoring and in
 * SharedPreferenceHelper, and booking and promocode recalculation read it back from preferences.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.requests.PaymentWidgetRequest
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.Session
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentGuardMonitoringPayBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.AnalyticsItem
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.dialogs.DialogBankCardPay
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity
import ru.priridex.key.utils.ConverterUtils
import ru.priridex.key.utils.KeyboardUtils

/**
 * Holds UI state in fields that the LiveData observers registered in onViewCreated,
 * checkCostOfTariff and initPromocode all read and overwrite. Because of that, the order in which
 * results arrive decides what the screen shows.
 */
class GuardMonitoringAdditionalTariffPayFragment :
    NewBaseFragment<FragmentGuardMonitoringPayBinding>(FragmentGuardMonitoringPayBinding::inflate) {
    /**
     * Injected factory used to get GuardMonitoringViewModel scoped to the activity, so its
     * LiveData and cached state are shared with other fragments hosted by the same activity.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Built per fragment in onViewCreated by an inline factory that wraps analyticsBleRepo, and
     * used only to send AnalyticsItem events.
     */
    private lateinit var analyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var api: Api
    private lateinit var guardMonitoringViewModel: GuardMonitoringViewModel
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Tariff being paid for. It is replaced when tariffList delivers the selected tariff, and
     * again when getCurrentTariffMain returns a second entry. Its min, max, duration and service
     * drive the counter, the period text and the service type sent with payment requests.
     */
    private lateinit var currentTariff: TariffMonitoring
    /**
     * Carries the chosen count and, once getCurrentTariffMain returns a second entry, that entry's
     * status, requestId and promoCode. A status of "BOOKED" switches both the screen and the pay
     * path to the existing request.
     */
    private lateinit var currentTariffMonitoring: CurrentTariffMonitoring
    /**
     * Mirrors checkBoxAutoPay. It is reset to false on every view creation and passed to widget
     * requests in payClick.
     */
    private var autoPay: Boolean = false
    /**
     * Last amountWithDiscount received, or 0 when the server sends none. A zero price makes the
     * payment paths finish the activity instead of opening the payment widget.
     */
    private var currentPrice: Float = 0f
    /**
     * Set to true once checkCostOfTariff has registered its observers.
     */
    private var observed = false
    /**
     * False while a cost request is outstanding. btnCardPay ignores taps until a cost result calls
     * hidePriceLoading.
     */
    private var priceIsReady: Boolean = false
    /**
     * Promocode sent with cost, final cost and booking requests. Null means no code. Edits in the
     * dialog and cancelPromoCode clear it.
     */
    private var promocodeStr: String? = null


    /**
     * Taken from the host GuardMonitoringActivity in onViewCreated. The cast throws
     * ClassCastException if the fragment is hosted by any other activity.
     */
    private lateinit var vin: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty placeholders so that observers and click handlers can read these lateinit fields
        // before real data arrives, without an UninitializedPropertyAccessException. onCreate runs
        // before onViewCreated, which first reads them.
        currentTariff = TariffMonitoring()
        currentTariffMonitoring = CurrentTariffMonitoring()
    }

    /**
     * Fixed Russian locale, so the formatted dates look the same on every device locale.
     */
    private val myLocale = Locale("ru", "RU")
    /**
     * Used for DAY, HOUR and MINUTE durations, where the time of day matters. The two-digit year
     * and the trailing space are part of the pattern, so the formatted text ends with a space.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yy HH:mm ", myLocale)
    /**
     * Date-only pattern used for MONTH and YEAR durations, where the hour is not shown.
     */
    private val dateFormatYear: DateFormat = SimpleDateFormat("dd.MM.yy ", myLocale)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the host activity is an AppCompatActivity. It is needed
        // only to construct SharedPreferenceHelper.
        val appCompatActivity: AppCompatActivity = activity as AppCompatActivity
        sharedPreferenceHelper = SharedPreferenceHelper(appCompatActivity)
        vin = (activity as GuardMonitoringActivity).vin
        autoPay = false

        // Scoped to this fragment, so each new instance of the screen gets a fresh
        // AnalyticsViewModel. The unchecked cast is valid because only AnalyticsViewModel is ever
        // requested from this factory.
        analyticsViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    return AnalyticsViewModel(
                        analyticsBleRepo
                    ) as T
                }
            }
        ).get(AnalyticsViewModel::class.java)

        // The same instance is returned to every fragment that uses requireActivity() as owner, so
        // values posted by an earlier screen may still be held here.
        guardMonitoringViewModel =
            ViewModelProvider(requireActivity(), vmFactory).get(GuardMonitoringViewModel::class.java)
        // Called before any observer below is attached. Whatever it resets is therefore reset
        // before those observers receive the current LiveData values.
        guardMonitoringViewModel.clearLiveData()
        guardMonitoringViewModel.setTariffType(true)


        // Demo sessions send no analytics from this screen's setup or cancel paths.
        if (!Session.isDemo()) {
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsTickets(true))
        }

        // Replaces all other system UI flags with the light status bar flag, which draws dark
        // status bar icons.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.tvContractOffer.text = Html.fromHtml(
            getString(R.string.contract_offer)
        )

        binding.tvTariffNotice.setText("После оплаты по тарифу подключение будет осуществлено в течение некоторого времени (успешность проведения операции зависит от способа перевода и банка)")

        binding.tvTariffSumName.setText("К оплате:")

        binding.tvContractOffer.text = Html.fromHtml(
            getString(R.string.contract_offer)
        )
        // The pay button starts enabled. The checkBoxOffer listener later enables or disables it
        // as the box is toggled.
        setEnableBtn(true)

        // Registers the price, error and final-cost observers. The first cost request is made only
        // when tariffList delivers the selected tariff.
        checkCostOfTariff()
        initPromocode()
        // Reused by the aboutTariff listener. Each tap overwrites the same selectedTariff key.
        val bundle = Bundle()
        // Captured once when the view is created. Every period shown on this screen is counted
        // from this moment, not from the time of the tap.
        val date: Date = Date()
        // Shared by all period calculations below. Each one calls setTime(date) first so that
        // additions do not pile up across taps.
        val calendar: Calendar = Calendar.getInstance()

        binding.btnInfo.setOnClickListener { view ->
            view.findNavController().navigate(R.id.activeTariffInfoFragment)

        }
        binding.btnExtendTariff.setOnClickListener {
            goToAdditionalTariffScreen()
        }
        // Reads the count back from countText, so the text must always hold a plain integer; toInt
        // throws NumberFormatException otherwise. When the tariff has no min, the tariffList
        // observer replaces this listener with a no-op.
        binding.incrementBt.setOnClickListener { view ->
            var res = binding.countText.text.toString().toInt()
            // Requires currentTariff.max to be set. At max, a tap does nothing, and
            // checkCounterMinMax has already greyed the icon.
            if (res < currentTariff.max!!) {
                res++
                binding.countText.setText(res.toString())
                // Order matters: the saved preference value is what calculateFinalCostOfTariff,
                // toBookTariff and promocode recalculation read later.
                // currentTariffMonitoring.count alone is not used for those requests.
                checkCounterMinMax(res, currentTariff)
                sharedPreferenceHelper.saveCountTariff(res)
                currentTariffMonitoring.count = res
                calculateCostOfTariff(res)
                // Resets to the screen-open moment before adding, so the shown end is always open
                // time plus res units.
                calendar.setTime(date)
                // SUBSCRIPTION tariffs use a different label string before the date.
                val txt =
                    if (currentTariff.service == "SUBSCRIPTION") R.string.tariff_period_counter_subs else R.string.tariff_period_counter

                // Example: with duration DAY and res 3, a screen opened at 14:00 shows 14:00 three
                // days later in dateFormat. A duration not listed here leaves the old period text
                // in place.
                currentTariff.duration?.let {
                    when (it) {
                        "DAY" -> {
                            calendar.add(Calendar.DAY_OF_MONTH, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormat.format(
                                    date1
                                )
                            )
                        }
                        "YEAR" -> {
                            calendar.add(Calendar.YEAR, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormatYear.format(
                                    date1
                                )
                            )
                        }
                        "MINUTE" -> {
                            calendar.add(Calendar.MINUTE, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormat.format(
                                    date1
                                )
                            )
                        }
                        "HOUR" -> {
                            // Calendar.add on HOUR adds whole hours and carries into the day, so
                            // res 5 at 22:00 shows 03:00 the next day.
                            calendar.add(Calendar.HOUR, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormat.format(
                                    date1
                                )
                            )
                        }
                        "MONTH" -> {
                            // MONTH and YEAR use dateFormatYear, so only the day, month and
                            // two-digit year are shown.
                            calendar.add(Calendar.MONTH, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormatYear.format(
                                    date1
                                )
                            )
                        }
                    }

                }


            }

        }
        // Mirror of the increment listener. It stops at currentTariff.min, which must be set, and
        // recomputes the price and end time for the lower count.
        binding.decrementBt.setOnClickListener { view ->
            var res = binding.countText.text.toString().toInt()
            if (res > currentTariff.min!!) {
                res--
                binding.countText.setText(res.toString())
                checkCounterMinMax(res, currentTariff)
                sharedPreferenceHelper.saveCountTariff(res)
                currentTariffMonitoring.count = res
                calculateCostOfTariff(res)
                calendar.setTime(date)
                val txt =
                    if (currentTariff.service == "SUBSCRIPTION") R.string.tariff_period_counter_subs else R.string.tariff_period_counter

                currentTariff.duration?.let {
                    when (it) {
                        "DAY" -> {
                            // Same arithmetic as the increment branch: a DAY tariff lowered to 2
                            // shows open time plus two days.
                            calendar.add(Calendar.DAY_OF_MONTH, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormat.format(
                                    date1
                                )
                            )
                        }
                        "YEAR" -> {
                            calendar.add(Calendar.YEAR, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormatYear.format(
                                    date1
                                )
                            )
                        }
                        "MINUTE" -> {
                            calendar.add(Calendar.MINUTE, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormat.format(
                                    date1
                                )
                            )
                        }
                        "HOUR" -> {
                            calendar.add(Calendar.HOUR, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormat.format(
                                    date1
                                )
                            )
                        }
                        "MONTH" -> {
                            calendar.add(Calendar.MONTH, res)
                            val date1: Date = calendar.getTime()
                            binding.tvTariffPeriod.setText(
                                getString(txt) + dateFormatYear.format(
                                    date1
                                )
                            )
                        }
                    }

                }


            }

        }

        // Final step of the pay chain. A zero price closes the whole activity, because there is
        // nothing to pay; otherwise the widget URL is passed to the widget fragment through Safe
        // Args.
        guardMonitoringViewModel.paymentWidgetResponse.observe(viewLifecycleOwner, Observer {
            if (currentPrice == 0f) {
                requireActivity().finish()
            } else {
                val action =
                    GuardMonitoringAdditionalTariffPayFragmentDirections.actionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment()
                // The URL is the string form of whatever value the view model posted.
                action.url = it.toString()
                val navController = Navigation.findNavController(requireActivity(), R.id.fragment_container)
                navController.navigate(action)
            }

        })

        // When the view model publishes a booking id, a payment widget is requested for it. Every
        // service other than "MONITORING" is sent as "SUBSCRIPTION".
        guardMonitoringViewModel.mIsBookTariffId.observe(viewLifecycleOwner, Observer {
            guardMonitoringViewModel.postPayWidget(
                PaymentWidgetRequest(
                    it,
                    if (currentTariff.service == "MONITORING") "MONITORING" else "SUBSCRIPTION",
                    vin
                )
            )
        })

        // Scans every tariff in the list. If several entries match the selectedTariff argument,
        // the last match wins, because each match rewrites currentTariff and the views.
        guardMonitoringViewModel.tariffList.observe(viewLifecycleOwner, { tariffs ->
            for (tmp in tariffs) {
                // The selected tariff is either the tariff itself or its first option
                val tariff: TariffMonitoring? =
                    if (tmp.code == arguments?.getString("selectedTariff")) {
                        tmp
                    } else if (tmp.options.firstOrNull()?.tariff?.code == arguments?.getString("selectedTariff")) {
                        tmp.options.firstOrNull()?.tariff
                    } else {
                        null
                    }
                // Configures the screen only for a matching tariff. Non-matching entries leave
                // everything unchanged.
                tariff?.let {
                    binding.aboutTariff.setOnClickListener { view ->
                        bundle.putString("selectedTariff", tariff.code)
                        // Navigates to the description screen with the code of the matched tariff,
                        // which may be a first option rather than the top-level entry.
                        view.findNavController().navigate(R.id.about_tarif_non_status_fragment, bundle)
                    }
                    binding.tVtoolBarName.setText("Оплата")
                    binding.btnInfo.visibility = View.INVISIBLE
                    // Logs the cancel as a payment event with a false parameter, then leaves
                    // through the host activity's back handling.
                    binding.btnCancel.setOnClickListener {
                        if (!Session.isDemo()) {
                            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsPayments(false))
                        }
                        (activity as GuardMonitoringActivity).onBackPressed()
                    }
                    currentTariff = tariff
                    // Subscriptions have no quantity or promocode on this screen, so both sections
                    // are hidden.
                    if (currentTariff.service == "SUBSCRIPTION") {
                        binding.frameMonthCount.visibility = View.GONE
                        binding.promocodeLayout.visibility = View.GONE

                    }
                    // Starts a price request for the minimum count, or for 1 when min is absent.
                    // This also shows the price spinner until the result arrives.
                    calculateCostOfTariff(currentTariff.min ?: 1)
                    binding.tvTariffTitle.text = tariff.title ?: ""
                    binding.slash.visibility = View.GONE
                    binding.periodText.visibility = View.GONE
                    val txt =
                        if (currentTariff.service == "SUBSCRIPTION") R.string.tariff_period_counter_subs else R.string.tariff_period_counter

                    // When min is null, nothing is added, so the period shows the screen-open
                    // moment itself.
                    calendar.setTime(date)
                    currentTariff.duration?.let {
                        when (it) {
                            "DAY" -> {
                                if (currentTariff.min != null) calendar.add(
                                    Calendar.DAY_OF_MONTH,
                                    currentTariff.min!!
                                )
                                val date1: Date = calendar.getTime()
                                binding.tvTariffPeriod.setText(
                                    getString(txt) + dateFormat.format(
                                        date1
                                    )
                                )
                            }
                            "YEAR" -> {
                                if (currentTariff.min != null) calendar.add(
                                    Calendar.YEAR,
                                    currentTariff.min!!
                                )
                                val date1: Date = calendar.getTime()
                                binding.tvTariffPeriod.setText(
                                    getString(txt) + dateFormatYear.format(
                                        date1
                                    )
                                )
                            }
                            "MINUTE" -> {
                                if (currentTariff.min != null) calendar.add(
                                    Calendar.MINUTE,
                                    currentTariff.min!!
                                )
                                val date1: Date = calendar.getTime()
                                binding.tvTariffPeriod.setText(
                                    getString(txt) + dateFormat.format(
                                        date1
                                    )
                                )
                            }
                            "HOUR" -> {
                                if (currentTariff.min != null) calendar.add(
                                    Calendar.HOUR,
                                    currentTariff.min!!
                                )
                                val date1: Date = calendar.getTime()
                                binding.tvTariffPeriod.setText(
                                    getString(txt) + dateFormat.format(
                                        date1
                                    )
                                )
                            }
                            "MONTH" -> {
                                if (currentTariff.min != null) calendar.add(
                                    Calendar.MONTH,
                                    currentTariff.min!!
                                )
                                val date1: Date = calendar.getTime()
                                binding.tvTariffPeriod.setText(
                                    getString(txt) + dateFormatYear.format(
                                        date1
                                    )
                                )
                            }

                        }

                    }
                    // The counter starts at the tariff minimum. The preference value written just
                    // below must match it, because later requests read the count from preferences.
                    binding.countText.setText(tariff.min.toString())
                    currentTariffMonitoring.count = tariff.min

                    // A missing min is treated as a count of 1, both in preferences and in the
                    // view model.
                    if (tariff.min != null) {
                        sharedPreferenceHelper.saveCountTariff(tariff.min!!)
                        guardMonitoringViewModel.updateCountNoId(tariff.min!!)
                    } else {
                        sharedPreferenceHelper.saveCountTariff(1)
                        guardMonitoringViewModel.updateCountNoId(1)
                    }
                    // Uses the tariff's own period label, falling back to a fixed quantity label
                    // when there is none.
                    binding.comitPeriod.text = tariff.commitPeriod ?: "Количество:"

                    // A tariff without min has a fixed quantity of one. The counter is hidden,
                    // both buttons get no-op listeners and disabled drawables, and the sum is
                    // filled from price × 1. Once the cost requested above arrives, calculatedCost
                    // overwrites that sum.
                    if (tariff.min == null) {
                        binding.frameMonthCount.visibility = View.GONE
                        binding.countText.visibility = View.GONE

                        binding.incrementBt.setOnClickListener { view ->
                            view.isClickable = false
                        }
                        binding.incrementBt.setBackground(resources.getDrawable(R.drawable.decrement_background_dissable))
                        binding.incrementBt.setImageResource(R.drawable.increment_counter_dissable)
                        binding.decrementBt.setOnClickListener { view ->
                            view.isClickable = false
                        }
                        binding.decrementBt.setBackground(resources.getDrawable(R.drawable.decrement_background_dissable))
                        binding.decrementBt.setImageResource(R.drawable.decrement_counter_dissable)
                        if (tariff.price != null) binding.tvTariffSum.text =
                            ConverterUtils.getRublesFormat((tariff.price!!) * 1) + " ₽"
                    }
                }
            }
        })

        // Does nothing while a price is loading. Otherwise it asks for the final cost with the
        // stored count and the current promocode; the calculatedFinalCost observer then continues
        // in clickPayButton.
        binding.btnCardPay.setOnClickListener {
            if (priceIsReady) {
                guardMonitoringViewModel.calculateFinalCostOfTariff(
                    currentTariff.code,
                    sharedPreferenceHelper.loadCounterFromPref(),
                    promocodeStr
                )
                binding.btnRemovePromocode.visibility = View.GONE
            }
        }

        // Read on click rather than through a change listener, so autoPay follows only user taps
        // on the box.
        binding.checkBoxAutoPay.setOnClickListener {
            autoPay = binding.checkBoxAutoPay.isChecked()
        }

        binding.checkBoxOffer.jumpDrawablesToCurrentState()
        // Enables payment only while the offer box is ticked.
        binding.checkBoxOffer.setOnClickListener {
            if (binding.checkBoxOffer.isChecked) {
                setEnableBtn(true)
            } else {
                setEnableBtn(false)
            }
        }

        binding.tvContractOffer.setOnClickListener {
            PdfViewerActivity.start(requireContext(), PdfViewerActivity.Type.CONTRACTOFFER)
        }

        isSamsung()

        // Waits for a non-empty list. Even a single-entry list removes the views in tariffsList
        // and hides the loading view; only a list with two or more entries changes the tariff.
        guardMonitoringViewModel.getCurrentTariffMain(vin = vin)
            .observe(viewLifecycleOwner, Observer {
                if (it.isNotEmpty()) {
                    binding.tariffsList.removeAllViews()
                    binding.loadingView.visibility = View.GONE

                    // Uses the second entry. With a list of two, it[1] becomes
                    // currentTariffMonitoring, and its tariff, if present, replaces the one chosen
                    // from tariffList.
                    if (it.size > 1 ){
                        currentTariffMonitoring = it[1]


                        currentTariffMonitoring.tariff?.let {
                            currentTariff = it
                            if (currentTariff.service == "SUBSCRIPTION") {
                                binding.frameMonthCount.visibility = View.GONE
                                binding.promocodeLayout.visibility = View.GONE
                            }
                        }
                        // An already BOOKED request turns the screen read-only: the count, price
                        // and period come from the booking, the counter is locked, and the
                        // promocode section is hidden.
                        if (currentTariffMonitoring.status == "BOOKED") {
                            binding.btnCancel.setOnClickListener {
                                if (!Session.isDemo()) {
                                    analyticsViewModel.updateAnalyticsMonitoring(
                                        createMonitoringAnalyticsPayments(
                                            false
                                        )
                                    )
                                }
                                (activity as GuardMonitoringActivity).onBackPressed()
                            }
                            binding.tVtoolBarName.setText("Ждём подтверждения")
                            binding.btnInfo.visibility = View.INVISIBLE
                            binding.btnCardPay.setText("ОПЛАТИТЬ")
                            binding.promocodeLayout.visibility = View.GONE

                            binding.tvTariffTitle.text = currentTariffMonitoring.tariff?.title
                            binding.comitPeriod.visibility = View.VISIBLE
                            binding.countText.visibility = View.VISIBLE
                            // The period is first computed from the booked count, for example
                            // MONTH with count 2 gives open time plus two months. The block below
                            // replaces it when the tariff carries its own start date.
                            calendar.setTime(date)
                            val txt =
                                if (currentTariff.service == "SUBSCRIPTION") R.string.tariff_period_counter_subs else R.string.tariff_period_counter

                            currentTariff.duration?.let {
                                when (it) {
                                    "DAY" -> {
                                        if (currentTariffMonitoring.count != null)
                                            calendar.add(
                                                Calendar.DAY_OF_MONTH,
                                                currentTariffMonitoring.count!!
                                            )
                                        val date1: Date = calendar.getTime()
                                        binding.tvTariffPeriod.setText(
                                            getString(
                                                txt
                                            ) + dateFormat.format(
                                                date1
                                            )
                                        )
                                    }
                                    "YEAR" -> {
                                        if (currentTariffMonitoring.count != null)
                                            calendar.add(
                                                Calendar.YEAR,
                                                currentTariffMonitoring.count!!
                                            )
                                        val date1: Date = calendar.getTime()
                                        binding.tvTariffPeriod.setText(
                                            getString(
                                                txt
                                            ) + dateFormatYear.format(
                                                date1
                                            )
                                        )
                                    }
                                    "MINUTE" -> {
                                        if (currentTariffMonitoring.count != null) calendar.add(
                                            Calendar.MINUTE,
                                            currentTariffMonitoring.count!!
                                        )
                                        val date1: Date = calendar.getTime()
                                        binding.tvTariffPeriod.setText(
                                            getString(
                                                txt
                                            ) + dateFormat.format(
                                                date1
                                            )
                                        )
                                    }
                                    "HOUR" -> {
                                        if (currentTariffMonitoring.count != null)
                                            calendar.add(
                                                Calendar.HOUR,
                                                currentTariffMonitoring.count!!
                                            )
                                        val date1: Date = calendar.getTime()
                                        binding.tvTariffPeriod.setText(
                                            getString(
                                                txt
                                            ) + dateFormat.format(
                                                date1
                                            )
                                        )
                                    }
                                    "MONTH" -> {
                                        if (currentTariffMonitoring.count != null)
                                            calendar.add(
                                                Calendar.MONTH,
                                                currentTariffMonitoring.count!!
                                            )
                                        val date1: Date = calendar.getTime()
                                        binding.tvTariffPeriod.setText(
                                            getString(
                                                txt
                                            ) + dateFormatYear.format(
                                                date1
                                            )
                                        )
                                    }

                                }

                            }
                            // When fromDate_ is set, the period becomes the booking's own start
                            // and end dates in dateFormat, replacing the computed end time.
                            currentTariffMonitoring.tariff?.let {
                                if (it.fromDate_ != null)
                                    binding.tvTariffPeriod.setText(
                                        dateFormat.format(currentTariffMonitoring.tariff?.fromDate_) + " - " + dateFormat.format(
                                            currentTariffMonitoring.tariff?.toDate_
                                        )
                                    )
                            }
                            // The sum is price times booked count, for example 150 × 3 gives 450
                            // before rouble formatting. This step needs a non-null count whenever
                            // the tariff has a price.
                            currentTariffMonitoring.tariff?.let {
                                if (it.price != null)
                                    binding.tvTariffSum.text =
                                        ConverterUtils.getRublesFormat((it.price!!) * (currentTariffMonitoring.count!!.toInt())) + " ₽"
                            }

                            binding.comitPeriod.text = currentTariffMonitoring.tariff?.commitPeriod
                            binding.countText.setText(currentTariffMonitoring.count.toString())
                            binding.countText.setTextColor(resources.getColor(R.color.gray))
                            binding.slash.visibility = View.GONE
                            binding.periodText.visibility = View.GONE
                            // The counter buttons get no-op listeners and disabled drawables, so
                            // the booked quantity cannot be changed.
                            binding.incrementBt.setOnClickListener { view ->
                                view.isClickable = false
                            }
                            binding.incrementBt.setBackground(resources.getDrawable(R.drawable.decrement_background_dissable))
                            binding.incrementBt.setImageResource(R.drawable.increment_counter_dissable)
                            binding.decrementBt.setOnClickListener { view ->
                                view.isClickable = false
                            }
                            binding.decrementBt.setBackground(resources.getDrawable(R.drawable.decrement_background_dissable))
                            binding.decrementBt.setImageResource(R.drawable.decrement_counter_dissable)
                            binding.aboutTariff.setOnClickListener { view ->
                                view.findNavController().navigate(R.id.aboutTarifFragment)
                            }
                            // Stores the booking's promocode so that showPromocodeAlert fills it
                            // in and marks it as applied.
                            promocode = currentTariffMonitoring.promoCode
                        }
                    }
                }
            })
    }

    /**
     * Called from the calculatedFinalCost observer. A BOOKED request goes straight to a widget
     * request with its existing requestId; otherwise the tariff is booked, and the flow continues
     * when the view model publishes a booking id.
     */
    private fun clickPayButton() {
        if (currentTariffMonitoring.status == "BOOKED") {

            guardMonitoringViewModel.postPayWidget(
                PaymentWidgetRequest(
                    currentTariffMonitoring.requestId,
                    if (currentTariff.service == "MONITORING") "MONITORING" else "SUBSCRIPTION",
                    vin
                )
            )
        } else {
            // Requires a tariff code. The count comes from preferences, not from the counter view.
            // The duration is sent as its string form, so a null duration becomes the text "null".
            guardMonitoringViewModel.toBookTariff(
                currentTariff.code!!,
                sharedPreferenceHelper.loadCounterFromPref(),
                promocodeStr,
                currentTariff.duration.toString(),
                false
            )
        }
    }



    /**
     * For SUBSCRIPTION tariffs, books directly with the final flag true, and only when the current
     * request is not BOOKED. For every other service it shows DialogBankCardPay with three
     * actions, and the actions differ only in the card type label they send.
     */
    private fun payClick(vm: GuardMonitoringViewModel?) {
        val alist = ArrayList<() -> Unit>()
        // For a BOOKED request, asks for a pay widget with the current price, autoPay, a card
        // label and vin, then finishes on zero price or opens the widget screen. Otherwise it
        // stores the selection with setPaySelectedTariff and books the tariff. Both branches then
        // log two analytics events.
        val visa = fun() {
            if (currentTariffMonitoring.status == "BOOKED") {
                vm?.getPayWidget(currentPrice, autoPay, "MASTERCARD", vin)
                if (currentPrice == 0f) {
                    requireActivity().finish()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
                }
            } else {
                vm?.setPaySelectedTariff(
                    currentPrice,
                    currentTariff,
                    currentTariffMonitoring,
                    "MASTERCARD",
                    autoPay
                )
                vm?.toBookTariff(
                    currentTariff.code!!,
                    sharedPreferenceHelper.loadCounterFromPref(),
                    promocodeStr
                )
            }
                analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsSamsung(true))
                analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsCards(true))
            }

        val mir = fun() {
            if (currentTariffMonitoring.status == "BOOKED") {
                vm?.getPayWidget(currentPrice, autoPay, "VISA", vin)
                if (currentPrice == 0f) {
                    requireActivity().finish()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
                }
            } else {
                vm?.setPaySelectedTariff(
                    currentPrice,
                    currentTariff,
                    currentTariffMonitoring,
                    "VISA",
                    autoPay
                )
                vm?.toBookTariff(
                    currentTariff.code!!,
                    sharedPreferenceHelper.loadCounterFromPref(),
                    promocodeStr
                )
            }
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsSamsung(true))
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsCards(true))
        }


        val paypal = fun() {
            if (currentTariffMonitoring.status == "BOOKED") {
                vm?.getPayWidget(currentPrice, autoPay, "MIR", vin)
                if (currentPrice == 0f) {
                    requireActivity().finish()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
                }
            } else {
                vm?.setPaySelectedTariff(
                    currentPrice,
                    currentTariff,
                    currentTariffMonitoring,
                    "MIR",
                    autoPay
                )
                vm?.toBookTariff(
                    currentTariff.code!!,
                    sharedPreferenceHelper.loadCounterFromPref(),
                    promocodeStr
                )
            }
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsSamsung(true))
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsCards(true))
        }

        // The last argument to toBookTariff is true only on this path; clickPayButton passes
        // false.
        if (currentTariff.service == "SUBSCRIPTION") {
            if (currentTariffMonitoring.status != "BOOKED")
                vm?.toBookTariff(
                    currentTariff.code!!,
                    sharedPreferenceHelper.loadCounterFromPref(),
                    promocodeStr,
                    currentTariff.duration.toString(),
                    true
                )
        } else {
            alist.add(visa)
            alist.add(mir)
            alist.add(paypal)
            DialogBankCardPay(alist).showDialog(requireActivity())
        }
    }


    /**
     * The dialog currently shown by showPromocodeAlert. promocodeSuccess cancels it once a
     * discounted price arrives.
     */
    private var promocodeAlert: AlertDialog? = null
    /**
     * Error label inside the promocode dialog. promocodeError writes the server message here, and
     * the dialog's TextWatcher hides it again on the next edit.
     */
    private var promocodeResultText: TextView? = null
    /**
     * True only while showPromocodeAlert fills in a stored code, so the TextWatcher does not treat
     * that fill as a user edit and clear promocodeStr.
     */
    private var setPromocode = false
    /**
     * Promocode already attached to a booked request, taken from getCurrentTariffMain.
     */
    private var promocode: String? = null
    /**
     * Adds upper-casing to the inline field, then follows promocodeApplied. True shows the success
     * state; false restores the button that opens the promocode dialog.
     */
    private fun initPromocode() {
        val editText = binding.promocodeEditText
        initFilters(editText)
        guardMonitoringViewModel.promocodeApplied.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.usePromocodeBtn.visibility = View.GONE
                binding.btnPromocodeSuccessful.visibility = View.VISIBLE
                binding.textPromocodeSuccessful.visibility = View.VISIBLE
                binding.btnRemovePromocode.visibility = View.GONE
            } else {
                binding.btnRemovePromocode.visibility = View.GONE
                binding.btnPromocodeSuccessful.visibility = View.GONE
                binding.usePromocodeBtn.visibility = View.VISIBLE
                binding.usePromocodeBtn.setOnClickListener {
                    showPromocodeAlert()
                }
            }

        })
    }

    /**
     * Called when a price with a promocode arrives. It closes the dialog, hides the input, and
     * shows the success label and the remove button, which routes to cancelPromoCode.
     */
    private fun promocodeSuccess() {
        promocodeAlert?.cancel()
        binding.promocodeEditText.visibility = View.GONE
        binding.usePromocodeBtn.visibility = View.GONE
        binding.btnPromocodeSuccessful.visibility = View.VISIBLE
        binding.btnRemovePromocode.visibility = View.VISIBLE
        binding.textPromocodeSuccessful.visibility = View.VISIBLE
        binding.btnRemovePromocode.setOnClickListener {
            cancelPromoCode()
        }
    }

    /**
     * Drops the code and asks for the price without it, using the count from preferences. It keeps
     * the button's left drawable while putting the arrow back on the right.
     */
    private fun cancelPromoCode() {
        promocodeStr = null
        calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
        val arrowRight = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right)
        val leftCompound = binding.usePromocodeBtn.compoundDrawables[0]
        binding.usePromocodeBtn.setCompoundDrawablesWithIntrinsicBounds(
            leftCompound, null, arrowRight, null
        )
        binding.btnPromocodeSuccessful.visibility = View.GONE
        binding.btnRemovePromocode.visibility = View.GONE
        binding.textPromocodeSuccessful.visibility = View.GONE
        binding.usePromocodeBtn.visibility = View.VISIBLE
        binding.usePromocodeBtn.setOnClickListener {
            showPromocodeAlert()
        }
    }

    /**
     * Applying a code sets promocodeStr and requests a new price. Success comes back through
     * calculatedPromocodeCost, which calls promocodeSuccess, and failure through promocodeError,
     * which writes to promocodeResultText.
     */
    private fun showPromocodeAlert() {
        val alert = AlertDialog.Builder(requireContext())
        layoutInflater.inflate(R.layout.dialog_promocode, null).apply {
            val activateButton = findViewById<Button>(R.id.activate_button)
            val editText = findViewById<EditText>(R.id.input_field)
            val clearText = findViewById<ImageView>(R.id.clear_text)
            promocodeResultText = findViewById<TextView>(R.id.promocodeResultText)
            editText.background.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)

            clearText.setOnClickListener {
                editText.setText("")
            }

            // The keyboard Done action applies the code just like activateButton; returning true
            // stops the default action.
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    promocodeStr = editText.text.toString()
                    calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
                    return@setOnEditorActionListener true
                }
                false
            }
            // A stored booking code is shown as already applied: a red cross on the right of the
            // button, the text filled in, and the success state set.
            if (!promocode.isNullOrBlank()) {
                val crossRed = ContextCompat.getDrawable(requireContext(), R.drawable.btn_red_cross)
                val leftCompound = binding.usePromocodeBtn.compoundDrawables[0]
                binding.usePromocodeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    leftCompound, null, crossRed, null
                )
                // Raising setPromocode around setText keeps the TextWatcher from nulling
                // promocodeStr and hiding the result label for this programmatic fill.
                setPromocode = true
                editText.setText(promocode)
                promocodeSuccess()
                setPromocode = false
                activateButton.isEnabled = true
            }
            if (editText.text.isNotBlank()) {
                activateButton.isEnabled = true
            }
            // Any user edit invalidates the applied code, so promocodeStr is cleared until the
            // user activates again. The activate button is enabled only for non-empty text.
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!setPromocode) {
                        promocodeStr = null
                        promocodeResultText?.visibility = View.GONE
                        activateButton.isEnabled = (s.toString() != "")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Upper-cases typed text and moves the cursor to the end. The nested setText calls
                // this method again, and that second pass stops because the text is already upper
                // case.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != s.toString().uppercase(Locale.getDefault())) {
                        editText.setText(s.toString().uppercase(Locale.getDefault()))
                        editText.setSelection(editText.length())
                    }
                }
            })
            activateButton.setOnClickListener {
                promocodeStr = editText.text.toString()
                calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
            }

            alert.setView(this)
            alert.setCancelable(true)
            promocodeAlert = alert.create()
            promocodeAlert?.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            // Saves the window's soft input mode and switches to pan while the dialog is open, so
            // the keyboard shifts the content instead of resizing it.
            val lastInputMode = activity?.window?.attributes?.softInputMode
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Puts the saved soft input mode back on cancel. promocodeSuccess cancels the dialog,
            // so this also runs after a successful code.
            promocodeAlert?.setOnCancelListener {
                binding.promocodeEditText.visibility = View.GONE
                if (lastInputMode != null)
                    activity?.window?.setSoftInputMode(lastInputMode)
            }
            promocodeAlert?.show()
        }
    }

    /**
     * Keeps any filters already on the field and appends AllCaps. For example, a field with one
     * length filter ends with a two-element array: that filter, then AllCaps.
     */
    private fun initFilters(editText: EditText) {
        /* upper case all symbols */
        val allCaps = InputFilter.AllCaps()

        val filters = editText.filters
        val updatedFilters = arrayOfNulls<InputFilter>(filters.size + 1)
        System.arraycopy(filters, 0, updatedFilters, 0, filters.size)
        updatedFilters[filters.size] = allCaps

        editText.filters = updatedFilters
    }

    /**
     * Greys the decrement icon at min and the increment icon at max. A null min or max never
     * equals res, so both icons stay active in that case.
     */
    private fun checkCounterMinMax(res: Int, currentTariff: TariffMonitoring) {
        if (res == currentTariff.min) {
            binding.decrementBt.setImageResource(R.drawable.decrement_counter_dissable)
        } else {
            binding.decrementBt.setImageResource(R.drawable.decrement_counter)
        }
        if (res == currentTariff.max) {
            binding.incrementBt.setImageResource(R.drawable.increment_counter_dissable)
        } else {
            binding.incrementBt.setImageResource(R.drawable.increment_counter)
        }
    }

    /**
     * Nothing happens when the tariff has no code, so the spinner appears only when a request is
     * actually made. The promocode in promocodeStr, possibly null, goes with the request.
     */
    private fun calculateCostOfTariff(count: Int) {
        currentTariff.code?.let {
            showPriceLoading()
            guardMonitoringViewModel.calculateCostOfTariff(it, count, promocodeStr)
        }
    }

    /**
     * Registers every observer that ends a price request. Both cost results update currentPrice
     * and the sum and re-enable paying. A promocode cost additionally switches to the success
     * state.
     */
    private fun checkCostOfTariff() {
        guardMonitoringViewModel.calculatedCost.observe(viewLifecycleOwner, { tariff ->
            tariff?.let {
                hidePriceLoading()
                currentPrice = it.amountWithDiscount?.toFloat() ?: 0f
                binding.tvTariffSum.text =
                    ConverterUtils.getRublesFormat(it.amountWithDiscount?.toFloat() ?: 0f) + " ₽"
            }
        })
        guardMonitoringViewModel.calculatedPromocodeCost.observe(viewLifecycleOwner, { tariff ->
            tariff?.let {
                hidePriceLoading()
                // A null amountWithDiscount counts as zero, which later sends payment down the
                // finish-activity path.
                currentPrice = it.amountWithDiscount?.toFloat() ?: 0f
                binding.tvTariffSum.text =
                    ConverterUtils.getRublesFormat(it.amountWithDiscount?.toFloat() ?: 0f) + " ₽"
                promocodeSuccess()
            }
        })
        // Any calculation error shows a non-cancelable dialog whose OK button closes the whole
        // activity.
        guardMonitoringViewModel.calculateError.observe(viewLifecycleOwner, { er ->
            er?.let {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog).setMessage(er)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                            requireActivity().finish()
                            dialog.dismiss()
                        }
                builder.show()
            }
        })
        // A rejected code first clears the promocode and re-requests the plain price through
        // cancelPromoCode. It then shows the message in red in the dialog and requests the price
        // once more.
        guardMonitoringViewModel.promocodeError.observe(viewLifecycleOwner, { er ->
            er?.let {
                cancelPromoCode()
                binding.usePromocodeBtn.visibility = View.VISIBLE
                promocodeResultText?.visibility = View.VISIBLE
                promocodeResultText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                promocodeResultText?.text = er
                calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
            }
        })
        // Any non-null final cost continues payment in clickPayButton. This is the only path from
        // the pay button to booking or widget requests.
        guardMonitoringViewModel.calculatedFinalCost.observe(viewLifecycleOwner, { tariff ->
            tariff?.let {
                clickPayButton()
            }
        })
        observed = true
    }

    /**
     * Called only from the cost observers. It marks the price as ready so btnCardPay accepts taps
     * again.
     */
    private fun hidePriceLoading() {
        priceIsReady = true
        binding.priceProgressBar.visibility = View.GONE
        binding.tvTariffSum.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the sum's space in the layout while the spinner shows.
     */
    private fun showPriceLoading() {
        priceIsReady = false
        binding.priceProgressBar.visibility = View.VISIBLE
        binding.tvTariffSum.visibility = View.INVISIBLE
    }



    /**
     * Reached from btnExtendTariff; uses the fragment's own NavController.
     */
    private fun goToAdditionalTariffScreen() {
        findNavController().navigate(R.id.guard_monitoring_select_additional_tarif_fragment)
    }

    private fun isSamsung() {
    }



    /**
     * Enables or disables the pay button and greys the notice text. The second payment button only
     * gets a different background; its enabled state is not changed here.
     */
    private fun setEnableBtn(paidEnable: Boolean) {
        if (paidEnable) {
            binding.btnCardPay.setEnabled(true)
            binding.btnSamsungPay.setBackground(resources.getDrawable(R.drawable.ic_bg_samsung_pay))
            binding.tvNotice.setTextColor(resources.getColor(R.color.gray))
        } else {
            binding.btnCardPay.setEnabled(false)
            binding.btnSamsungPay.setBackground(
                resources.getDrawable(R.drawable.ic_bg_samsung_pay_dis)
            )
            binding.tvNotice.setTextColor(resources.getColor(R.color.gray_disabled))
        }
    }


    /**
     * Builds a "ticketCs" event whose params is the raw Boolean.
     */
    private fun createMonitoringAnalyticsTickets(param: Boolean): AnalyticsItem {
        val item = AnalyticsItem()
        item.event = "ticketCs"
        item.params = param
        return item
    }

    /**
     * For true, params is a JSON string naming the card payment method; for false, it is the
     * Boolean false itself, so params holds either type.
     */
    private fun createMonitoringAnalyticsPayments(param: Boolean): AnalyticsItem {
        val item = AnalyticsItem()
        item.event = "ticketCs"

        if (param) {
            item.params = "{\"payment\":\"cards\"}"
        } else {
            item.params = param
        }
        return item
    }

    /**
     * Same "ticketCs" event and true/false split as the payments helper, with a different payment
     * label in the JSON string.
     */
    private fun createMonitoringAnalyticsSamsung(param: Boolean): AnalyticsItem {
        val item = AnalyticsItem()
        item.event = "ticketCs"

        if (param) {
            item.params = "{\"payment\":\"samsungpay\"}"
        } else {
            item.params = param
        }
        return item
    }

    /**
     * Builds an "mvmCs" event with the Boolean as params.
     */
    private fun createMonitoringAnalyticsCards(param: Boolean): AnalyticsItem {
        val item = AnalyticsItem()
        item.event = "mvmCs"
        item.params = param
        return item
    }

    /**
     * Hides the soft keyboard before the fragment is torn down, so a keyboard opened from the
     * promocode field does not stay on screen.
     */
    override fun onDestroy() {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroy()
    }

}
