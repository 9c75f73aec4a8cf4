/*
 * Runs the payment and status screen for a vehicle's guard-monitoring or subscription tariff,
 * identified by the vin taken from the host GuardMonitoringActivity. Almost everything flows
 * through LiveData in an activity-scoped GuardMonitoringViewModel. The tariff list picks the
 * tariff named by the "selectedTariff" argument, and the current-tariff list for the vin switches
 * the screen into a booked (awaiting payment) or active (cards) layout. The counter, price and
 * promo-code UI write the count to shared preferences and request prices whose results come back
 * through observers. The pay chain has a fixed order: final cost, then clickPayButton, then
 * booking or a pay-widget request, then navigation to the widget fragment with the returned URL.
 * Price observers must be registered before any price request is made.
 */
package ru.priridex.key.ui.menu.guardmonitoring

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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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
import ru.priridex.key.utils.checkNetworkAndGoElseShowConnectionErrorDialog

class GuardMonitoringPayFragment :
    NewBaseFragment<FragmentGuardMonitoringPayBinding>(FragmentGuardMonitoringPayBinding::inflate) {
    @Inject
    lateinit var api: Api

    @Inject
    lateinit var unitRepo: UnitRepo

    /**
     * Factory used only by the activity-scoped GuardMonitoringViewModel below; the analytics view
     * model builds its own factory.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Handed to the AnalyticsViewModel through the inline factory in onViewCreated.
     */
    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    /**
     * Scoped to this fragment, unlike guardMonitoringViewModel, so its state is dropped when the
     * fragment's view model store is cleared.
     */
    private lateinit var analyticsViewModel: AnalyticsViewModel

    /**
     * Placeholder until the current-tariff observer replaces it with the first element of the list
     * for the vin. Its id, count, status, requestId and finalSum decide whether the counter
     * updates the server-side count and whether paying books anew or pays an existing booking.
     */
    private lateinit var currentTariffMonitoring: CurrentTariffMonitoring
    /**
     * Last known amount to pay, in rubles. It is set by the calculated-cost observers, or from
     * finalSum for a booked tariff. A value of exactly 0 makes the payment-widget observer finish
     * the activity instead of opening the widget.
     */
    private var currentPrice: Float = 0f
    /**
     * Mirrors the auto-pay checkbox; it is reset to false each time the view is created.
     */
    private var autoPay: Boolean = false
    /**
     * Tariff being paid for. It starts empty from onCreate and is replaced by the tariff-list
     * observer or by the booked or active current tariff. Its code, min, max, duration and service
     * drive the counter, the price requests and the period text.
     */
    private lateinit var currentTariff: TariffMonitoring
    /**
     * Promo code sent with every price and booking request. Null means no code. It is set from the
     * dialog's done key or activate button, and cleared by any edit in the dialog, by
     * cancelPromoCode and by a promo error.
     */
    private var promocodeStr: String? = null
    /**
     * Promo code already attached to a booked tariff; when not blank it prefills the promo dialog.
     */
    private var promocode: String? = null
    /**
     * True only while the dialog's field is filled programmatically, so the text watcher does not
     * treat that fill as a user edit and clear promocodeStr.
     */
    private var setPromocode: Boolean = false
    /**
     * Last created promo dialog, kept so promocodeSuccess can close it once a discounted price
     * arrives.
     */
    private var promocodeAlert: AlertDialog? = null
    private lateinit var vin: String
    var isSubs = false
    /**
     * True once the first current tariff is BOOKED; the pay button then skips the final-cost
     * request and calls clickPayButton directly.
     */
    private var isBooked: Boolean = false
    /**
     * Result label inside the promo dialog. It stays null until the dialog is first shown, hence
     * the safe calls from the counter handlers and the error observer.
     */
    private var promocodeResultText: TextView? = null
    /**
     * Gate for the pay button: false while a price request is in flight, and true after a price
     * arrives or a booked tariff is shown.
     */
    private var priceIsReady: Boolean = false
    /**
     * Holds the current counter value. The pay path and promo recalculations read the count back
     * from here rather than from the view.
     */
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    /**
     * Obtained from the activity's ViewModelStore, so every fragment of the activity that asks for
     * this class with the same store gets the same instance and the same LiveData values.
     */
    private val guardMonitoringViewModel: GuardMonitoringViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(GuardMonitoringViewModel::class.java)
    }

    /**
     * Russian locale for both formatters, which also sets the language of any localized fields in
     * the patterns.
     */
    private val myLocale = Locale("ru", "RU")
    /**
     * Two-digit day, month and year followed by 24-hour time. The pattern ends in a space, so
     * formatted text carries a trailing space.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yy HH:mm ", myLocale)
    /**
     * Date-only variant, used for YEAR and MONTH durations where the time of day is not shown.
     */
    private val dateFormatYear: DateFormat = SimpleDateFormat("dd.MM.yy ", myLocale)


    /**
     * Fills the lateinit tariff fields with empty objects so handlers that run before any server
     * data arrives read defaults rather than throwing UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentTariff = TariffMonitoring()
        currentTariffMonitoring = CurrentTariffMonitoring()
    }

    /**
     * Wires the whole screen. Order matters here: shared view-model state is cleared before
     * observers attach, price observers are registered before the promo and counter code can
     * request prices, and the current-tariff observer is attached last and overrides what the
     * tariff-list observer drew when both deliver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the host to be an AppCompatActivity; the cast throws otherwise.
        sharedPreferenceHelper = SharedPreferenceHelper(activity as AppCompatActivity)
        // The fragment only works inside GuardMonitoringActivity; the cast throws
        // ClassCastException in any other host.
        vin = (activity as GuardMonitoringActivity).vin
        autoPay = false

        // Inline factory so the analytics view model receives the injected repository; the cast to
        // T is unchecked and relies on the request being for AnalyticsViewModel.
        analyticsViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AnalyticsViewModel(analyticsBleRepo) as T
            }
        }).get(AnalyticsViewModel::class.java)
        // Runs before any observer below is attached, so whatever this resets is already reset
        // when LiveData delivers its current value to the new observers.
        guardMonitoringViewModel.clearLiveData()
        guardMonitoringViewModel.setTariffType(false)

        // Demo sessions send no analytics here or in the cancel handlers below.
        if (!Session.isDemo()) {
            val analyticsItemM =
                createMonitoringAnalyticsTickets(true)
            analyticsViewModel.updateAnalyticsMonitoring(analyticsItemM)
        }
        //тёмные значки в статус баре
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Default notice for a payment. The ACTIVE branch of the current-tariff observer replaces
        // it with a support message.
        binding.tvTariffNotice.text =
            "После оплаты по тарифу подключение будет осуществлено в течение некоторого времени (успешность проведения операции зависит от способа перевода и банка)"
        binding.tvTariffSumName.text = "К оплате:"
        // Renders the HTML markup in the offer string resource; tapping the text opens the offer
        // PDF.
        binding.tvContractOffer.text = Html.fromHtml(getString(R.string.contract_offer))

        // The pay button starts enabled; only unticking the offer checkbox disables it.
        setEnableBtn(true)

        // Registers the price, promo-error, calculation-error and final-cost observers before
        // initPromocode and the counter handlers can start a request.
        checkCostOfTariff()

        initPromocode()


        // Shared by the about-tariff click; it is filled only at click time with the selected
        // tariff code.
        val bundle = Bundle()
        // Captured once per view creation. Every period end below is counted from this instant,
        // not from the time of a click. Example: open the screen, wait ten minutes, tap plus on a
        // MINUTE tariff to reach 5, and the end shown is the opening time plus 5 minutes.
        val dateNow = Date()
        // One Calendar is mutated by all handlers. Each branch resets it to dateNow before adding,
        // except the second-card BOOKED branch, which starts from the first tariff's end.
        val calendar = Calendar.getInstance();
        // Checks connectivity first; the lambda's it is the clicked view, used to find the
        // NavController.
        binding.btnInfo.setOnClickListener {
            checkNetworkAndGoElseShowConnectionErrorDialog(requireContext()) {
                it.findNavController().navigate(R.id.activeTariffInfoFragment)
            }
        }
        binding.btnExtendTariff.setOnClickListener {
            goToAdditionalTarifScreen()
        }

        // Increments only below max, and a selected tariff with no max has no upper limit. The new
        // count goes into the view, preferences, the view model and currentTariffMonitoring, then
        // a new price is requested and the period end is redrawn.
        binding.incrementBt.setOnClickListener {
            // countText holds the last count written by the handlers or observers, so it is parsed
            // back as the base value. toInt throws if the text is not a number.
            val count = binding.countText.text.toString().toInt()
            // Worked example: with max 12 and a count of 12, nothing happens. With max null, the
            // count can grow without bound.
            if (currentTariff.max == null || count < currentTariff.max!!) {
                val countAfterIncrement = count + 1
                binding.countText.text = countAfterIncrement.toString()
                // Only swaps the plus and minus icons to their disabled look at the limits;
                // clickability stays as is.
                checkCounterMinMax(countAfterIncrement, currentTariff)
                sharedPreferenceHelper.saveCountTariff(countAfterIncrement)
                // The server-side count is updated only once a current tariff with an id exists.
                // updateCountNoId is used when a tariff is first chosen.
                currentTariffMonitoring.id?.let {
                    guardMonitoringViewModel.updateCount(it, countAfterIncrement)
                }
                currentTariffMonitoring.count = countAfterIncrement

                // Shows the price spinner and sets priceIsReady to false until the calculated-cost
                // observer delivers the new amount.
                calculateCostOfTariff(countAfterIncrement)
                // Rewinds the shared calendar so repeated taps do not pile up additions.
                calendar.time = dateNow
                // Hides a stale promo result line in the dialog when no code is being applied.
                if (promocodeStr == null) {
                    promocodeResultText?.visibility = View.GONE
                }
                // Any service other than SUBSCRIPTION gets the plain period prefix text.
                val textId = if (currentTariff.service == "SUBSCRIPTION") {
                    R.string.tariff_period_counter_subs
                } else {
                    R.string.tariff_period_counter
                }
                // Duration names match exactly. Any other value, null included, leaves the
                // previous period text on screen. Example: DAY with count 3 gives dateNow plus 3
                // days, formatted with the time.
                when (currentTariff.duration) {
                    "MINUTE" -> {
                        calendar.add(Calendar.MINUTE, countAfterIncrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormat.format(date)
                    }
                    "DAY" -> {
                        calendar.add(Calendar.DAY_OF_MONTH, countAfterIncrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormat.format(date)
                    }
                    "HOUR" -> {
                        // Calendar.add on HOUR adds whole hours; the 12-hour field only matters
                        // for reading, not for adding.
                        calendar.add(Calendar.HOUR, countAfterIncrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormat.format(date)
                    }
                    "YEAR" -> {
                        calendar.add(Calendar.YEAR, countAfterIncrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormatYear.format(date)
                    }
                    "MONTH" -> {
                        // Calendar clamps to the month's length. Example: one month added to the
                        // 31st of a month lands on the last day of the next month, such as the
                        // 30th.
                        calendar.add(Calendar.MONTH, countAfterIncrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormatYear.format(date)

                    }

                }
            }
        }

        // Mirror of the increment handler with a lower bound at the tariff's min. Example: min 1
        // and count 1 means no change. It relies on min being non-null, because min!! throws
        // otherwise; the tariff observer swaps this listener out when the chosen tariff has no
        // min.
        binding.decrementBt.setOnClickListener {
            val count = binding.countText.text.toString().toInt()
            if (count > currentTariff.min!!) {
                val countAfterDecrement = count - 1
                binding.countText.text = countAfterDecrement.toString()
                checkCounterMinMax(countAfterDecrement, currentTariff)
                val id = currentTariffMonitoring.id
                sharedPreferenceHelper.saveCountTariff(countAfterDecrement)
                id?.let {
                    guardMonitoringViewModel.updateCount(id, countAfterDecrement)
                }
                currentTariffMonitoring.count = countAfterDecrement

                if (promocodeStr == null) {
                    promocodeResultText?.visibility = View.GONE
                }
                // Price is requested before the period text is redrawn, and the spinner shows
                // until the observer answers.
                calculateCostOfTariff(countAfterDecrement)
                calendar.time = dateNow
                val textId = if (currentTariff.service == "SUBSCRIPTION") {
                    R.string.tariff_period_counter_subs
                } else {
                    R.string.tariff_period_counter
                }
                when (currentTariff.duration) {
                    "MINUTE" -> {
                        calendar.add(Calendar.MINUTE, countAfterDecrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormat.format(date)
                    }
                    "DAY" -> {
                        calendar.add(Calendar.DAY_OF_MONTH, countAfterDecrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormat.format(date)
                    }
                    "HOUR" -> {
                        calendar.add(Calendar.HOUR, countAfterDecrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormat.format(date)
                    }
                    "YEAR" -> {
                        calendar.add(Calendar.YEAR, countAfterDecrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormatYear.format(date)
                    }
                    "MONTH" -> {
                        calendar.add(Calendar.MONTH, countAfterDecrement)
                        val date = calendar.time
                        binding.tvTariffPeriod.text =
                            getString(textId) + dateFormatYear.format(date)
                    }

                }
            }
        }

        // Final step of paying. A zero price closes the activity, since there is nothing to
        // charge; otherwise the widget fragment opens with the URL passed as a navigation
        // argument.
        val paymentWidgetLiveData = guardMonitoringViewModel.paymentWidgetResponse
        paymentWidgetLiveData.observe(viewLifecycleOwner, Observer { url ->
            if (currentPrice == 0.0f) {
                requireActivity().finish()
            } else {
                val paidFragment =
                    GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment();
                paidFragment.url = "${url}"
                Navigation.findNavController(requireActivity(), R.id.fragment_container)
                    .navigate(paidFragment)
            }

        })

        // Emitted after a successful booking. The new booking id and vin are turned into a
        // pay-widget request, whose answer arrives in the paymentWidgetResponse observer above.
        val mIsBookTariffIdLiveData = guardMonitoringViewModel.mIsBookTariffId

        mIsBookTariffIdLiveData.observe(viewLifecycleOwner, Observer { id ->
            val type: String
            // Only MONITORING keeps its name; every other service, null included, is sent as
            // SUBSCRIPTION.
            type = if (currentTariff.service == "MONITORING") {
                "MONITORING"
            } else {
                "SUBSCRIPTION";
            }

            guardMonitoringViewModel.postPayWidget(
                PaymentWidgetRequest(
                    id,
                    type,
                    vin
                )
            )
        })


        // Picks the tariff to pay for from the full list. An element matches when its own code, or
        // the code of its first option's tariff, equals the "selectedTariff" argument. The loop
        // does not stop, so if several elements match, the last match decides the final state.
        val allTariff = guardMonitoringViewModel.tariffList
        allTariff.observe(viewLifecycleOwner, Observer { tariffsList ->
            for (elementTariffList in tariffsList) {
                val tariff =
                    if (elementTariffList.code == arguments?.getString("selectedTariff")) {
                        elementTariffList
                    } else {
                        if (elementTariffList.options.firstOrNull()?.tariff?.code == arguments?.getString(
                                "selectedTariff"
                            )
                        ) {
                            elementTariffList.options.firstOrNull()?.tariff
                        } else {
                            null
                        }
                    }
                if (tariff != null) {
                    val selectedtariff = tariff
                    // Captures this match's code for the about-tariff screen; a later match
                    // replaces the listener.
                    binding.aboutTariff.setOnClickListener {
                        checkNetworkAndGoElseShowConnectionErrorDialog(requireContext()) {
                            bundle.putString(
                                "selectedTariff", selectedtariff.code
                            )
                            it.findNavController().navigate(R.id.about_tarif_non_status_fragment, bundle)
                        }
                    }
                    binding.tVtoolBarName.text = "Оплата"
                    binding.btnInfo.visibility = View.INVISIBLE
                    // Sends a payments analytics event with false before going back, except in
                    // demo mode.
                    binding.btnCancel.setOnClickListener {
                        if (!Session.isDemo()) {
                            val analyticsItemM = createMonitoringAnalyticsPayments(false)
                            analyticsViewModel.updateAnalyticsMonitoring(analyticsItemM)
                        }
                        (activity as GuardMonitoringActivity).onBackPressed()
                    }
                    currentTariff = tariff
                    // Subscriptions are paid without a counter or promo code, so both sections are
                    // hidden.
                    if (currentTariff.service == "SUBSCRIPTION") {
                        binding.frameMonthCount.visibility = View.GONE
                        binding.promocodeLayout.visibility = View.GONE
                    }
                    // Requests the price for the minimum count. A tariff without min is priced for
                    // one unit.
                    calculateCostOfTariff(currentTariff.min ?: 1)
                    binding.tvTariffTitle.text =
                        tariff.title.toString() + " (" + tariff.subtitle.toString() + ")"
                    binding.slash.visibility = View.GONE
                    binding.periodText.visibility = View.GONE
                    val textId = if (currentTariff.service == "SUBSCRIPTION") {
                        R.string.tariff_period_counter_subs
                    } else {
                        R.string.tariff_period_counter
                    }

                    // Initial period end is dateNow plus min units. With min null, nothing is
                    // added and the end equals the opening time.
                    calendar.time = dateNow
                    when (currentTariff.duration
                    ) {
                        "MINUTE" -> {
                            currentTariff.min?.let { calendar.add(Calendar.MINUTE, it) }
                            val date = calendar.time
                            binding.tvTariffPeriod.text =
                                getString(textId) + dateFormat.format(date)
                        }
                        "DAY" -> {
                            currentTariff.min?.let { calendar.add(Calendar.DAY_OF_MONTH, it) }
                            val date = calendar.time
                            binding.tvTariffPeriod.text =
                                getString(textId) + dateFormat.format(date)
                        }
                        "HOUR" -> {
                            currentTariff.min?.let { calendar.add(Calendar.HOUR, it) }
                            val date = calendar.time
                            binding.tvTariffPeriod.text =
                                getString(textId) + dateFormat.format(date)
                        }
                        "YEAR" -> {
                            currentTariff.min?.let { calendar.add(Calendar.YEAR, it) }
                            val date = calendar.time
                            binding.tvTariffPeriod.text =
                                getString(textId) + dateFormatYear.format(date)
                        }
                        "MONTH" -> {
                            currentTariff.min?.let { calendar.add(Calendar.MONTH, it) }
                            val date = calendar.time
                            binding.tvTariffPeriod.text =
                                getString(textId) + dateFormatYear.format(date)

                        }

                    }

                    // Starts the counter at min. With min null, the view is hidden a few lines
                    // below.
                    binding.countText.text = tariff.min.toString()
                    // Stores the starting count in preferences and the view model; the pay button
                    // and promo recalculations read it from there later.
                    if (tariff.min != null) {
                        sharedPreferenceHelper.saveCountTariff(tariff.min!!)
                        guardMonitoringViewModel.updateCountNoId(tariff.min!!)
                    } else {
                        sharedPreferenceHelper.saveCountTariff(1)
                        guardMonitoringViewModel.updateCountNoId(1)
                    }
                    // Falls back to a fixed label when the tariff has no commit period text.
                    binding.comitPeriod.text = tariff.commitPeriod ?: "Количество:"

                    // A tariff without min cannot be counted. The counter text is hidden and both
                    // buttons are replaced and drawn disabled. The tariff's own price is shown at
                    // once, and a later calculated-cost result overwrites it.
                    if (tariff.min == null) {
                        binding.countText.visibility = View.GONE;
                        // On the first tap this makes the button unclickable, so later taps do
                        // nothing.
                        val counterClick = View.OnClickListener { v -> v.isClickable = false }
                        binding.incrementBt.setOnClickListener(counterClick)
                        binding.incrementBt.background =
                            resources.getDrawable(R.drawable.decrement_background_dissable)
                        binding.incrementBt.setImageResource(R.drawable.increment_counter_dissable)

                        binding.decrementBt.setOnClickListener(counterClick)
                        binding.decrementBt.background =
                            resources.getDrawable(R.drawable.decrement_background_dissable)
                        binding.decrementBt.setImageResource(R.drawable.decrement_counter_dissable)

                        if (tariff.price != null) {
                            val sum = tariff.price!!.let { it * 1 }
                            binding.tvTariffSum.text =
                                "${ConverterUtils.getRublesFormat(sum)} ₽"
                        }
                    }
                }
            }
        }
        )
        // Does nothing while a price request is in flight. For a new purchase, it asks the view
        // model for the final cost with the stored count and promo code, and the
        // calculatedFinalCost observer then calls clickPayButton. A booked tariff goes straight to
        // clickPayButton.
        binding.btnCardPay.setOnClickListener {
            if (priceIsReady) {
                if (!isBooked) {
                    guardMonitoringViewModel.calculateFinalCostOfTariff(
                        currentTariff.code,
                        sharedPreferenceHelper.loadCounterFromPref(),
                        promocodeStr
                    )
                } else {
                    clickPayButton()
                }
                // Once paying starts, the promo code can no longer be removed from this screen.
                binding.btnRemovePromocode.visibility = View.GONE
            }
        }

        binding.checkBoxAutoPay.setOnClickListener {
            if (binding.checkBoxAutoPay.isChecked) {
                autoPay = true
            } else {
                autoPay = false
            }
        }

        // Shows the checkbox's initial state without the toggle animation.
        binding.checkBoxOffer.jumpDrawablesToCurrentState()
        // The offer checkbox is the only control that disables the pay button again.
        binding.checkBoxOffer.setOnClickListener {
            if (binding.checkBoxOffer.isChecked) {
                setEnableBtn(true)
            } else {
                setEnableBtn(false)
            }
        }

        // Opens the contract offer document in a separate activity.
        binding.tvContractOffer.setOnClickListener {
            PdfViewerActivity.start(requireContext(), PdfViewerActivity.Type.CONTRACTOFFER)
        }


        isSamsung()

                // Main status source for the vin. An empty list changes nothing. Otherwise the
                // card list is cleared, the first element becomes currentTariffMonitoring, and its
                // status picks the layout. A second element, when present, is drawn as an extra
                // card.
                val currentTariffMain = guardMonitoringViewModel.getCurrentTariffMain(vin)
                currentTariffMain.observe(viewLifecycleOwner, Observer { tariffCurrent ->
                    if (tariffCurrent.isNotEmpty()) {
                        // Cleared on every delivery, so a repeated emission does not stack
                        // duplicate cards.
                        binding.tariffsList.removeAllViews()
                        binding.loadingView.visibility = View.GONE
                        currentTariffMonitoring = tariffCurrent[0]
                        currentTariffMonitoring.tariff?.let {
                            // The tariff embedded in the current record replaces whatever the
                            // tariff-list observer chose.
                            currentTariff = it
                            if (currentTariff.service == "SUBSCRIPTION") {
                                binding.frameMonthCount.visibility = View.GONE
                                binding.promocodeLayout.visibility = View.GONE
                            }
                        }
                        // Booked but unpaid. The counter is locked, the price shown is the
                        // booking's finalSum, and pay is allowed at once because no new price
                        // calculation is needed.
                        if (currentTariffMonitoring.status == "BOOKED") {
                            isBooked = true
                            priceIsReady = true
                            //если у первого тариффа статус booked
                            binding.btnCancel.setOnClickListener {
                                if (!Session.isDemo()) {
                                    val analyticsItemM = createMonitoringAnalyticsPayments(false)
                                    analyticsViewModel.updateAnalyticsMonitoring(analyticsItemM)
                                }
                                (activity as GuardMonitoringActivity).onBackPressed()
                            }
                            binding.tVtoolBarName.text = "Ждём подтверждения"
                            binding.btnInfo.visibility = View.INVISIBLE
                            binding.btnCardPay.setText("ОПЛАТИТЬ")
                            binding.promocodeLayout.visibility = View.GONE

                            // Title shows only the title here, without the subtitle used for a new
                            // purchase.
                            binding.tvTariffTitle.setText(currentTariffMonitoring.tariff?.title)
                            binding.comitPeriod.visibility = View.VISIBLE
                            binding.countText.visibility = View.VISIBLE

                            val textId = if (currentTariff.service == "SUBSCRIPTION") {
                                R.string.tariff_period_counter_subs
                            } else {
                                R.string.tariff_period_counter
                            }

                            // Period end is dateNow plus the booked count in the tariff's unit.
                            // With count null, nothing is added.
                            calendar.time = dateNow
                            when (currentTariff.duration
                            ) {
                                "MINUTE" -> {
                                    currentTariffMonitoring.count?.let {
                                        calendar.add(Calendar.MINUTE, it)
                                    }
                                    val date = calendar.time
                                    binding.tvTariffPeriod.text =
                                        getString(textId) + dateFormat.format(date)
                                }
                                "DAY" -> {
                                    currentTariffMonitoring.count?.let {
                                        calendar.add(Calendar.DAY_OF_MONTH, it)
                                    }
                                    val date = calendar.time
                                    binding.tvTariffPeriod.text =
                                        getString(textId) + dateFormat.format(date)
                                }
                                "HOUR" -> {
                                    currentTariffMonitoring.count?.let {
                                        calendar.add(Calendar.HOUR, it)
                                    }
                                    val date = calendar.time
                                    binding.tvTariffPeriod.text =
                                        getString(textId) + dateFormat.format(date)
                                }
                                "YEAR" -> {
                                    currentTariffMonitoring.count?.let {
                                        calendar.add(Calendar.YEAR, it)
                                    }
                                    val date = calendar.time
                                    binding.tvTariffPeriod.text =
                                        getString(textId) + dateFormatYear.format(date)
                                }
                                "MONTH" -> {
                                    currentTariffMonitoring.count?.let {
                                        calendar.add(Calendar.MONTH, it)
                                    }
                                    val date = calendar.time
                                    binding.tvTariffPeriod.text =
                                        getString(textId) + dateFormatYear.format(date)
                                }

                            }

                            // When the tariff carries explicit start and end dates, that range
                            // replaces the computed end.
                            if (currentTariffMonitoring.tariff?.fromDate_ != null) {
                                binding.tvTariffPeriod.text = dateFormat.format(
                                    currentTariffMonitoring.tariff?.fromDate_
                                ) +
                                        " - " +
                                        dateFormat.format(currentTariffMonitoring.tariff?.toDate_)
                            }

                            if (currentTariffMonitoring.tariff != null) {
                                // The text set here is replaced below by the booking's finalSum.
                                // count!! throws if a booked record has a price but no count.
                                currentTariffMonitoring.tariff?.price?.let {
                                    binding.tvTariffSum.text = "${
                                        ConverterUtils.getRublesFormat(
                                            it.times(currentTariffMonitoring.count!!)
                                        )
                                    } ₽"
                                }
                            }

                            // May be null, which leaves the label empty.
                            binding.comitPeriod.text = currentTariffMonitoring.tariff?.commitPeriod

                            binding.countText.text = currentTariffMonitoring.count.toString()
                            // Grey text marks the count as fixed for the booking.
                            binding.countText.setTextColor(resources.getColor(R.color.gray))
                            binding.slash.visibility = View.GONE
                            binding.periodText.visibility = View.GONE

                            // Same lockout as a tariff without min: the first tap turns each
                            // button unclickable.
                            binding.incrementBt.setOnClickListener { v -> v.isClickable = false }
                            binding.incrementBt.background =
                                resources.getDrawable(R.drawable.decrement_background_dissable)
                            binding.incrementBt.setImageResource(R.drawable.increment_counter_dissable)

                            binding.decrementBt.setOnClickListener { v -> v.isClickable = false }
                            binding.decrementBt.background =
                                resources.getDrawable(R.drawable.decrement_background_dissable)
                            binding.decrementBt.setImageResource(R.drawable.decrement_counter_dissable)

                            // Opens the about screen without a tariff order argument, unlike
                            // clickAbout.
                            binding.aboutTariff.setOnClickListener {
                                it.findNavController().navigate(R.id.aboutTarifFragment)
                            }

                            // A missing finalSum becomes 0, which later makes the payment-widget
                            // observer finish the activity.
                            currentPrice = (currentTariffMonitoring.finalSum ?: 0.0).toFloat()

                            binding.priceProgressBar.visibility = View.GONE
                            binding.tvTariffSum.visibility = View.VISIBLE
                            binding.tvTariffSum.text = "${
                                ConverterUtils.getRublesFormat(
                                    currentPrice
                                )
                            } ₽"
                            // Saved so the promo dialog opens prefilled with the code attached to
                            // the booking.
                            promocode = currentTariffMonitoring.promoCode
                        } else if (currentTariffMonitoring.status == "ACTIVE") {
                            // Active tariff. The payment layout is hidden and the tariff is shown
                            // as a card in tariffsList, with a renew or extend entry point.
                            binding.btnCancel.setOnClickListener {
                                if (!Session.isDemo()) {
                                    val analyticsItemM = createMonitoringAnalyticsPayments(false)
                                    analyticsViewModel.updateAnalyticsMonitoring(analyticsItemM)
                                }
                                (activity as GuardMonitoringActivity).onBackPressed()
                            }
                            //первый тариф есть и его статус active
                            binding.tvTariffTitle.text = currentTariffMonitoring.tariff?.title
                            binding.tVtoolBarName.text = "Ваш тариф"
                            binding.btnInfo.visibility = View.VISIBLE
                            binding.tvTariffNotice.text =
                                "Если у Вас возникли вопросы или Вам необходима дополнительная информация по тарифу, пожалуйста, свяжитесь с нами через форму обратной связи."
                            // Hides the payment controls; only the card list and info remain.
                            binding.llTariffPayed.visibility = View.GONE
                            binding.rootView.visibility = View.GONE

                            // Inflated without a parent, so the card's root layout params come
                            // from addView rather than the XML.
                            val itemTariff =
                                layoutInflater.inflate(R.layout.item_tariff_view, null, false)
                            binding.tariffsList.addView(
                                itemTariff
                            )
                            // Renewal is offered only when there is no second tariff queued.
                            if (tariffCurrent.size < 2) {
                                binding.btnRenewSubscription.visibility = View.VISIBLE
                                binding.btnRenewSubscription.setOnClickListener {
                                    checkNetworkAndGoElseShowConnectionErrorDialog(
                                        requireContext()
                                    ) {
                                        it.findNavController()
                                            .navigate(R.id.guard_monitoring_select_additional_tarif_fragment)
                                    }
                                }
                            }

                            //отображать на карточке Подписка с Мониторингом текущая или следующая. если подписка и мониторинг на нее отображается текущая
                            var title =
                                if (tariffCurrent.size == 2) {
                                    // Worked example: for a first and second pair of SUBSCRIPTION
                                    // and MONITORING, MONITORING and SUBSCRIPTION, or MONITORING
                                    // and MONITORING, the first card is labelled current. For
                                    // SUBSCRIPTION and SUBSCRIPTION, it is labelled next. A single
                                    // tariff is always labelled current.
                                    if ((tariffCurrent[0].tariff?.service == "SUBSCRIPTION" && tariffCurrent[1].tariff?.service == "MONITORING") ||
                                        (tariffCurrent[0].tariff?.service == "MONITORING" && tariffCurrent[1].tariff?.service == "SUBSCRIPTION") ||
                                        (tariffCurrent[0].tariff?.service == "MONITORING" && tariffCurrent[1].tariff?.service == "MONITORING")
                                    ) {
                                        "Текущий:"
                                    } else {
                                        "Следующий:"
                                    }
                                } else {
                                    "Текущий:"
                                }

                            val tvTafiff = itemTariff.findViewById<TextView>(R.id.tvTafiff)
                            val tvTariffTitle =
                                itemTariff.findViewById<TextView>(R.id.tv_card_tariff_title)
                            tvTafiff?.text = title
                            // Uses currentTariff, which holds the record's embedded tariff when
                            // that is non-null.
                            tvTariffTitle?.text = "${currentTariff.title} ${currentTariff.subtitle}"

                            binding.secondScrollView.visibility = View.GONE

                            //monitoring price and period in itemView
                            val cardTvSum = itemTariff.findViewById<TextView>(R.id.card_tv_sum)
                            // Shows the unit price and period, not the total for the count.
                            cardTvSum?.text =
                                "${
                                    ConverterUtils.getRublesFormat(
                                        currentTariffMonitoring.tariff?.price ?: 0.0f
                                    )
                                } ₽ / ${currentTariffMonitoring.tariff?.period}"

                            val cardAboutTariff =
                                itemTariff.findViewById<TextView>(R.id.card_about_tariff)
                            // Order 0 tells the about screen to describe the first current tariff.
                            cardAboutTariff?.setOnClickListener { clickAbout(it, 0) }

                            // ConverterUtils formats the start according to the tariff's duration
                            // unit.
                            val startTime1 = currentTariffMonitoring.fromDate
                            startTime1?.let {
                                val textViewStartTime1 =
                                    itemTariff.findViewById<TextView>(R.id.card_tv_start)
                                textViewStartTime1?.text =
                                    ConverterUtils.getTimeFormatDate(currentTariff.duration, it)
                            }

                            // The end label is hidden only when every end field on the record and
                            // on the tariff is null.
                            if (currentTariffMonitoring.to == null && currentTariffMonitoring.toDate == null && currentTariff.toDate_ == null) {
                                val cardTvEndT = itemTariff.findViewById<TextView>(R.id.card_tv_end_t)
                                cardTvEndT.visibility = View.GONE
                            }
                            // An empty formatted string hides the end label instead of showing a
                            // blank value.
                            currentTariffMonitoring.toDate?.let {
                                val timeFormatDate =
                                    ConverterUtils.getTimeFormatDate(currentTariff.duration, it)
                                val textViewEndTime =
                                    itemTariff.findViewById<TextView>(R.id.card_tv_end)
                                val textViewEndTime_t =
                                    itemTariff.findViewById<TextView>(R.id.card_tv_end_t)
                                if (timeFormatDate != "") {
                                    textViewEndTime?.text = timeFormatDate
                                } else {
                                    textViewEndTime_t.visibility = View.GONE
                                }
                            }

                            //глав экран
                            binding.tariffsList.visibility = View.VISIBLE

                            // Both dates are moved forward by the device time zone's UTC offset at
                            // this moment, in milliseconds. Example: at UTC+3 that adds 10,800,000
                            // ms to the epoch value before formatting.
                            val currentDate = Date(System.currentTimeMillis())
                            val fromDate = Date(
                                (currentTariffMonitoring.fromDate?.time
                                    ?.plus(
                                        TimeZone.getDefault()
                                            .getOffset(currentDate.time)
                                    ))!!
                            )
                            // A missing toDate makes the !! throw inside try, so toDate becomes
                            // null. The YEAR/MONTH branch swallows the formatting error, and the
                            // other branch leaves the end empty.
                            val toDate = try {
                                Date(
                                    currentTariffMonitoring.toDate?.time?.plus(
                                        TimeZone.getDefault().getOffset(currentDate.time)
                                    )!!
                                )
                            } catch (e: Exception) {
                                null
                            }
                            // Long durations get a date-only range; shorter ones include the time.
                            if (currentTariffMonitoring.tariff?.duration == "YEAR" || currentTariffMonitoring.tariff?.duration == "MONTH") {
                                if (currentTariffMonitoring.fromDate != null) {
                                    try {
                                        binding.tvTariffPeriod.text = dateFormatYear.format(fromDate) +
                                                " - " + dateFormatYear.format(toDate)
                                    } catch (e: Exception) {
                                    }
                                }
                            } else {
                                if (currentTariffMonitoring.fromDate != null) {
                                    // A missing end leaves the range open, as the start followed
                                    // by a dash and nothing after it.
                                    binding.tvTariffPeriod.text = dateFormat.format(fromDate) +
                                            " - " + (toDate?.let { dateFormat.format(it) } ?: "")
                                }
                            }
                            // The main sum shows the unit price, matching the slash and period
                            // text set just below.
                            if (currentTariffMonitoring.tariff != null) {
                                currentTariffMonitoring.tariff?.price?.let {
                                    binding.tvTariffSum.text = "${
                                        ConverterUtils.getRublesFormat(
                                            it
                                        )
                                    } ₽"
                                }
                            }

                            binding.slash.text = "/"
                            binding.periodText.text = currentTariffMonitoring.tariff?.period

                            binding.aboutTariff.setOnClickListener {
                                clickAbout(
                                    it, 0
                                )
                            }
                        }
                        // The second element is drawn as another card unless its status is NON.
                        if (tariffCurrent.size > 1) {
                            val secondTariff = tariffCurrent[1]
                            if (secondTariff.status != "NON") {
                                val secondTariffFull = secondTariff.tariff

                                val itemTariff =
                                    layoutInflater.inflate(R.layout.item_tariff_view, null, false)
                                binding.tariffsList.addView(
                                    itemTariff
                                )
                                //отображать на карточке Подписка с Мониторингом текущая или следующая. если подписка и мониторинг на нее отображается текущая
                                val title =
                                    if (tariffCurrent.size == 2) {
                                        if ((tariffCurrent[0].tariff?.service == "SUBSCRIPTION" && tariffCurrent[1].tariff?.service == "MONITORING") ||
                                            (tariffCurrent[0].tariff?.service == "MONITORING" && tariffCurrent[1].tariff?.service == "SUBSCRIPTION")
                                        ) {
                                            "Текущий:"
                                        } else {
                                            "Следующий:"
                                        }
                                    } else {
                                        "Текущий:"
                                    }

                                val tvTafiff = itemTariff.findViewById<TextView>(R.id.tvTafiff)
                                val tvTariffTitle =
                                    itemTariff.findViewById<TextView>(R.id.tv_card_tariff_title)
                                val cardTvSum = itemTariff.findViewById<TextView>(R.id.card_tv_sum)
                                val cardAboutTariff =
                                    itemTariff.findViewById<TextView>(R.id.card_about_tariff)
                                tvTafiff?.text = title
                                tvTariffTitle.text =
                                    secondTariffFull?.title.toString() + " " + secondTariffFull?.subtitle.toString()

                                cardTvSum?.let {
                                    it.text = "${
                                        ConverterUtils.getRublesFormat(
                                            secondTariff.tariff?.price ?: 0.0f
                                        )
                                    } ₽ / ${secondTariff.tariff?.period}"
                                }
                                // Order 1 tells the about screen to describe the second tariff.
                                cardAboutTariff?.setOnClickListener { clickAbout(it, 1) }



                                // Queued booking. Its start is estimated as the first tariff's
                                // end, and its end as that start plus count units, both shown with
                                // a leading tilde. If the first tariff has no end date, the
                                // calendar keeps whatever time it last held.
                                if (secondTariff.status == "BOOKED") {
                                    val textBooked = itemTariff.findViewById<TextView>(R.id.bookedText)
                                    val cardTvSum =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_sum)
                                    val textWaitForPayment =
                                        itemTariff.findViewById<TextView>(R.id.tv_wait_for_payment)

                                    textBooked?.visibility = View.VISIBLE
                                    // Shows the booked total from finalSum, with no period suffix.
                                    cardTvSum?.let {
                                        it.text = "${
                                            ConverterUtils.getRublesFormat(
                                                (secondTariff.finalSum ?: 0.0).toFloat()
                                            )
                                        } ₽"
                                    }
                                    textWaitForPayment?.visibility = View.VISIBLE

                                    tariffCurrent[0].toDate?.let {
                                        calendar.time = it
                                    }
                                    val date = calendar.time
                                    val textViewStartTime2 =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_start)
                                    textViewStartTime2?.text =
                                        "~${
                                            ConverterUtils.getTimeFormatDate(
                                                secondTariffFull?.duration,
                                                date
                                            )
                                        }"

                                    // Example: with DAY and count 30, the estimated end is 30 days
                                    // after the first tariff's end. An unknown unit or a null
                                    // count leaves the start and end equal.
                                    when (secondTariffFull?.duration) {
                                        "MINUTE" -> {
                                            secondTariff.count?.let {
                                                calendar.add(Calendar.MINUTE, it)
                                            }
                                        }
                                        "DAY" -> {
                                            secondTariff.count?.let {
                                                calendar.add(Calendar.DAY_OF_MONTH, it)
                                            }
                                        }
                                        "HOUR" -> {
                                            secondTariff.count?.let {
                                                calendar.add(Calendar.HOUR, it)
                                            }
                                        }
                                        "YEAR" -> {
                                            secondTariff.count?.let {
                                                calendar.add(Calendar.YEAR, it)
                                            }
                                        }
                                        "MONTH" -> {
                                            secondTariff.count?.let {
                                                calendar.add(Calendar.MONTH, it)
                                            }
                                        }

                                    }

                                    val time1 = calendar.time

                                    val timeFormatDate =
                                        ConverterUtils.getTimeFormatDate(
                                            secondTariffFull?.duration,
                                            time1
                                        )
                                    val textViewEndTime2 =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_end)
                                    val textViewEndTime_t_2 =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_end_t)
                                    // An empty or null formatted end hides the label instead of
                                    // showing a lone tilde.
                                    if (timeFormatDate == "" || timeFormatDate == null) {
                                        textViewEndTime_t_2?.visibility = View.GONE
                                    } else {
                                        textViewEndTime2?.text =
                                            "~$timeFormatDate"
                                    }
                                } else if (secondTariff.status == "ACTIVE") {
                                    val textWaitForPayment =
                                        itemTariff.findViewById<TextView>(R.id.tv_wait_for_payment)
                                    val cardTvSum =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_sum)
                                    textWaitForPayment?.visibility = View.GONE
                                    cardTvSum?.let {
                                        it.text = "${
                                            ConverterUtils.getRublesFormat(
                                                secondTariff.tariff?.price ?: 0.0f
                                            )
                                        } ₽ / ${secondTariff.tariff?.period}"
                                    }

                                    if (secondTariff.fromDate != null) {
                                        val textViewStartTime2 =
                                            itemTariff.findViewById<TextView>(R.id.card_tv_start)
                                        secondTariff.fromDate?.let {
                                            textViewStartTime2?.text =
                                                ConverterUtils.getTimeFormatDate(
                                                    secondTariffFull?.duration,
                                                    it
                                                )
                                        }
                                    }

                                    val textViewEndTime2 =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_end)
                                    val textViewEndTime_t_2 =
                                        itemTariff.findViewById<TextView>(R.id.card_tv_end_t)

                                    if (secondTariff.toDate != null) {
                                        val timeFormatDate =
                                            ConverterUtils.getTimeFormatDate(
                                                secondTariffFull?.duration,
                                                secondTariff.toDate!!
                                            )
                                        if (timeFormatDate == "" || timeFormatDate == null) {
                                            textViewEndTime_t_2?.visibility = View.GONE
                                        } else {
                                            textViewEndTime2?.text =
                                                timeFormatDate
                                        }
                                    }

                                    // Covers a record with no end date, where the end view kept
                                    // its layout text empty.
                                    if (textViewEndTime2?.text.toString().isEmpty()) {
                                        textViewEndTime_t_2?.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            //продление, если первый тариф активен
                            if (tariffCurrent[0].status == "ACTIVE") {
                                // Extension is offered only for a single active tariff; two
                                // tariffs already include a queued one.
                                binding.btnExtendTariff.visibility = View.VISIBLE
                            }
                        }
                    }
                })
    }

    /**
     * Second step of paying. A booked record goes straight to a pay-widget request with its
     * requestId. Otherwise the tariff is booked with the stored count and promo code, and the
     * mIsBookTariffId observer then requests the widget. currentTariff.code!! throws if no tariff
     * with a code has been chosen.
     */
    private fun clickPayButton() {
        if (currentTariffMonitoring.status == "BOOKED") {
            val type: String
            type = if (currentTariff.service == "MONITORING") {
                "MONITORING"
            } else {
                "SUBSCRIPTION";
            }
            guardMonitoringViewModel.postPayWidget(
                PaymentWidgetRequest(
                    currentTariffMonitoring.requestId,
                    type,
                    vin
                )
            )
        } else {
            guardMonitoringViewModel.toBookTariff(
                currentTariff.code!!,
                sharedPreferenceHelper.loadCounterFromPref(),
                promocodeStr,
                currentTariff.duration.toString(),
                false
            )
        }
    }

    private fun payClick(vm: GuardMonitoringViewModel?) {
        val listBank =  ArrayList<() -> Unit>();
        val mastercard: () -> Unit = {
            if (currentTariffMonitoring.status == "BOOKED") {
                 vm?.getPayWidget(currentPrice, autoPay, "MASTERCARD", vin)

                if (currentPrice == 0.0f) {
                    requireActivity().finish()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
                }

            } else {
                vm?.setPaySelectedTariff(currentPrice, currentTariff, currentTariffMonitoring, "MASTERCARD", autoPay)
                vm?.toBookTariff(currentTariff.code!!, sharedPreferenceHelper.loadCounterFromPref(), promocodeStr)
            }

            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsSamsung(true))
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsCards(true))

        }
        val visa: () -> Unit = {
            if (currentTariffMonitoring.status == "BOOKED") {

                 vm?.getPayWidget(currentPrice, autoPay, "VISA", vin)

                if (currentPrice == 0.0f) {
                    requireActivity().finish()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
                }
            } else {
                vm?.setPaySelectedTariff(currentPrice, currentTariff, currentTariffMonitoring, "VISA", autoPay)
                vm?.toBookTariff(currentTariff.code!!, sharedPreferenceHelper.loadCounterFromPref(), promocodeStr)
            }

            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsSamsung(true))
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsCards(true))

        }

        val mir: () -> Unit = {

            if (currentTariffMonitoring.status == "BOOKED") {

               vm?.getPayWidget(currentPrice, autoPay, "MIR", vin)


                if (currentPrice == 0.0f) {
                    requireActivity().finish()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.fragment_container)
                        .navigate(GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
                }
            } else {
                vm?.setPaySelectedTariff(currentPrice, currentTariff, currentTariffMonitoring, "MIR", autoPay)
                vm?.toBookTariff(currentTariff.code!!, sharedPreferenceHelper.loadCounterFromPref(), promocodeStr)
            }
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsSamsung(true))
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsCards(true))

        }

            if (currentTariff.service == "SUBSCRIPTION"){
                if(currentTariffMonitoring.status == "BOOKED"){

                    val type: String
                    type = if (currentTariff.service == "MONITORING") {
                        "MONITORING"
                    } else {
                        "SUBSCRIPTION";
                    }

                    vm?.postPayWidget(
                        PaymentWidgetRequest(
                            currentTariffMonitoring.requestId,
                            type,
                            vin
                        )
                    )

                }else{
                    vm?.toBookTariff(currentTariff.code!!, sharedPreferenceHelper.loadCounterFromPref(), promocodeStr, currentTariff.duration.toString(), true)
                }
            }else{
                listBank.apply {
                    add(mastercard)
                    add(visa)
                    add(mir)
                }
                DialogBankCardPay(listBank)
                    .showDialog(requireActivity())
            }

    }

    /**
     * Adds an upper-case filter to the inline promo field and mirrors the view model's applied
     * flag on the promo buttons. The dialog can be opened only while no code is applied.
     */
    private fun initPromocode() {
        val editText = binding.promocodeEditText
        initFilters(editText)

        val promocodeAppliedLD = guardMonitoringViewModel.promocodeApplied
        // An applied code hides the remove button here; the remove button appears only through
        // promocodeSuccess.
        promocodeAppliedLD.observe(viewLifecycleOwner) {
            if (it) {
                binding.usePromocodeBtn.visibility = View.GONE
                binding.btnPromocodeSuccessful.visibility = View.VISIBLE
                binding.textPromocodeSuccessful.visibility = View.VISIBLE
                binding.btnRemovePromocode.visibility = View.GONE
            } else {
                binding.btnRemovePromocode.visibility = View.GONE
                binding.btnPromocodeSuccessful.visibility = View.GONE
                binding.textPromocodeSuccessful.visibility = View.GONE
                binding.usePromocodeBtn.visibility = View.VISIBLE
                binding.usePromocodeBtn.setOnClickListener {
                    showPromocodeAlert()
                }
            }
        }
    }

    /**
     * Called when a discounted price arrives or a booked code is prefilled. It closes the dialog
     * held in promocodeAlert and offers removal of the code.
     */
    private fun promocodeSuccess() {
        promocodeAlert?.cancel()
        binding.usePromocodeBtn.visibility = View.GONE
        binding.btnPromocodeSuccessful.visibility = View.VISIBLE
        binding.textPromocodeSuccessful.visibility = View.VISIBLE
        binding.btnRemovePromocode.visibility = View.VISIBLE
        binding.btnRemovePromocode.setOnClickListener {
            cancelPromoCode()
        }
    }

    /**
     * Drops the code and re-requests the price for the stored count without a discount. It then
     * restores the arrow icon at the end of the button and keeps the existing icon at the start.
     */
    private fun cancelPromoCode() {
        promocodeStr = null
        calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
        val arrow = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right)
        // Index 0 of compoundDrawables is the left drawable, which is kept as is.
        val icon = binding.usePromocodeBtn.compoundDrawables[0]
        binding.usePromocodeBtn.setCompoundDrawablesWithIntrinsicBounds(icon, null, arrow, null)
        binding.btnPromocodeSuccessful.visibility = View.GONE
        binding.textPromocodeSuccessful.visibility = View.GONE
        binding.btnRemovePromocode.visibility = View.GONE
        binding.usePromocodeBtn.visibility = View.VISIBLE
        binding.usePromocodeBtn.setOnClickListener {
            showPromocodeAlert()
        }
    }

    /**
     * Builds a new promo dialog on each call. A code counts as applied only when a price request
     * with promocodeStr returns through calculatedPromocodeCost; errors come back through
     * promocodeError into promocodeResultText.
     */
    private fun showPromocodeAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_promocode, null)
        alertDialog.run {
            val activateButton = view.findViewById<Button>(R.id.activate_button)
            val inputField = view.findViewById<EditText>(R.id.input_field)
            val clearTextIcon = view.findViewById<ImageView>(R.id.clear_text)
            // Stored in a field so the promo-error observer and the counter handlers can update or
            // hide it after the dialog is built.
            promocodeResultText = view.findViewById<TextView>(R.id.promocodeResultText)
            // Tints the field's background, such as its underline, black.
            inputField.background.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)

            clearTextIcon.setOnClickListener {
                inputField.setText("")
            }

            // The keyboard's done action applies the code exactly like the activate button; other
            // actions are not consumed.
            inputField.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    promocodeStr = inputField.text.toString()
                    calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
                    true
                } else {
                    false
                }
            }

            // Prefills the code from a booking. At this point promocodeAlert still refers to any
            // previously created dialog, not this one, because the new dialog is assigned only
            // after the builder runs. So promocodeSuccess closes that earlier dialog, if any.
            if (!promocode.isNullOrBlank()) {
                val arrow = ContextCompat.getDrawable(requireContext(), R.drawable.btn_red_cross)
                val icon = binding.usePromocodeBtn.compoundDrawables[0]
                binding.usePromocodeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    icon, null, arrow, null
                )
                // Keeps the text watcher from clearing promocodeStr and hiding the result line
                // during this programmatic fill.
                setPromocode = true
                inputField.setText(promocode)
                promocodeSuccess()
                setPromocode = false
                activateButton.isEnabled = true
            }

            // The activate button's initial state comes from the layout; it is enabled here only
            // when the field already has text.
            if (inputField.text.isNotBlank()) {
                activateButton.isEnabled = true
            }

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Any edit by the user invalidates the pending code, and activate stays disabled
                // while the field is empty.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!setPromocode) {
                        promocodeStr = null
                        promocodeResultText?.visibility = View.GONE
                        activateButton.isEnabled = s.toString() != ""
                    }
                }

                // Forces upper case and puts the cursor at the end. The setText call re-enters the
                // watcher, but the text is already upper case the second time, so the loop stops.
                // Example: typing "a" leaves "A" with the cursor after it.
                override fun afterTextChanged(et: Editable) {
                    val s = et.toString()
                    if (s != s.uppercase(Locale.getDefault())) {
                        inputField.apply {
                            setText(s.uppercase(Locale.getDefault()))
                            setSelection(length())
                        }
                    }
                }
            })

            // Applies whatever is typed, even text that was never changed after a prefill, and
            // recalculates with the stored count.
            activateButton.setOnClickListener {
                promocodeStr = inputField.text.toString()
                calculateCostOfTariff(sharedPreferenceHelper.loadCounterFromPref())
            }

            setView(view)
            setCancelable(true)
        }

        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        promocodeAlert = alertDialog.create()
        promocodeAlert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The activity's soft-input mode is saved and switched to pan while the dialog is open;
        // the cancel listener restores it.
        val softInputMode = getActivity()?.window?.getAttributes()?.softInputMode
        getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        promocodeAlert?.setOnCancelListener {
            // Cancelling the dialog also hides the inline promo field on the main screen.
            binding.promocodeEditText.visibility = View.GONE
            if (softInputMode != null) getActivity()?.window?.setSoftInputMode(softInputMode)
        }

        promocodeAlert?.show()
    }

    /**
     * Appends AllCaps to the existing input filters instead of replacing them, so limits such as a
     * maximum length stay in force. Example: one existing filter gives a two-element array, and
     * every slot is filled, so requireNoNulls passes.
     */
    private fun initFilters(editTextView: EditText) {
        val filters = editTextView.filters

        val newFilters = arrayOfNulls<InputFilter>(filters.size + 1)
        System.arraycopy(filters, 0, newFilters, 0, filters.size)
        newFilters[filters.size] = InputFilter.AllCaps()

        editTextView.filters = newFilters.requireNoNulls()
    }

    /**
     * Only the icons change: the minus icon looks disabled at exactly min and the plus icon at
     * exactly max. Example: with min 1 and max 12, a count of 1 greys minus and a count of 12
     * greys plus. A null bound never greys its button.
     */
    private fun checkCounterMinMax(counter: Int, currentTariff: TariffMonitoring) {
        if (currentTariff.min == null || counter != currentTariff.min!!) {
            binding.decrementBt.setImageResource(R.drawable.decrement_counter)
        } else {
            binding.decrementBt.setImageResource(R.drawable.decrement_counter_dissable)
        }
        if (currentTariff.max == null || counter != currentTariff.max!!) {
            binding.incrementBt.setImageResource(R.drawable.increment_counter)
        } else {
            binding.incrementBt.setImageResource(R.drawable.increment_counter_dissable)
        }

    }

    /**
     * Without a tariff code, nothing is requested and the spinner is not shown, so priceIsReady
     * keeps its last value.
     */
    private fun calculateCostOfTariff(count: Int) {
        currentTariff.code?.let { code ->
            showPriceLoading()
            guardMonitoringViewModel.calculateCostOfTariff(code, count, promocodeStr)
        }
    }

    /**
     * Registers every result observer of the price flow. Both cost results set currentPrice and
     * release the pay button, and a promo result also marks the code applied. Errors either end
     * the screen or roll the code back. A final-cost result triggers clickPayButton.
     */
    private fun checkCostOfTariff() {
        guardMonitoringViewModel.calculatedCost.observe(viewLifecycleOwner) {
            if (it != null) {
                hidePriceLoading()
                // A missing amountWithDiscount becomes 0, so paying would later finish the
                // activity instead of opening the widget.
                currentPrice = it.amountWithDiscount?.toFloat() ?: 0.0f
                binding.tvTariffSum.text = "${ConverterUtils.getRublesFormat(it.amountWithDiscount?.toFloat() ?: 0.0f)} ₽"
            }
        }

        guardMonitoringViewModel.calculatedPromocodeCost.observe(viewLifecycleOwner) {
            if (it != null) {
                hidePriceLoading()
                currentPrice = it.amountWithDiscount?.toFloat() ?: 0.0f
                binding.tvTariffSum.text =
                    "${ConverterUtils.getRublesFormat(it.amountWithDiscount?.toFloat() ?: 0.0f)} ₽"
                promocodeSuccess()
            }
        }

        // A calculation error cannot be dismissed; OK closes the whole activity.
        guardMonitoringViewModel.calculateError.observe(viewLifecycleOwner) {
            if (it != null) {
                AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                    .setMessage(it)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        requireActivity().finish()
                        dialog.dismiss()
                    }.show()
            }
        }

        guardMonitoringViewModel.promocodeError.observe(viewLifecycleOwner) {
            if (it != null) {
                // Rolls the code back first, which also re-requests the undiscounted price, then
                // shows the error text in red in the dialog.
                cancelPromoCode()

                binding.usePromocodeBtn.visibility = View.VISIBLE
                promocodeResultText?.visibility = View.VISIBLE
                promocodeResultText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                promocodeResultText?.text = it
            }
        }

        // Any non-null final cost continues the pay flow; the value itself is not read here.
        guardMonitoringViewModel.calculatedFinalCost.observe(viewLifecycleOwner) {
            if (it != null) {
                clickPayButton()
            }
        }
    }

    /**
     * Releases the pay button and swaps the spinner for the sum.
     */
    private fun hidePriceLoading() {
        priceIsReady = true
        binding.priceProgressBar.visibility = View.GONE
        binding.tvTariffSum.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the sum's layout space, so the screen does not shift while loading.
     */
    private fun showPriceLoading() {
        priceIsReady = false
        binding.priceProgressBar.visibility = View.VISIBLE
        binding.tvTariffSum.visibility = View.INVISIBLE
    }

    private fun goToAdditionalTarifScreen() {
        checkNetworkAndGoElseShowConnectionErrorDialog(requireContext()) {
            findNavController().navigate(R.id.guard_monitoring_select_additional_tarif_fragment)
        }
    }

    /**
     * Passes the card's position in the current-tariff list under "selectedTariffOrder": 0 for the
     * first card and 1 for the second.
     */
    private fun clickAbout(view: View?, tariffOrder: Int) {
        checkNetworkAndGoElseShowConnectionErrorDialog(requireContext()) {
            view?.let {
                it.findNavController().apply {
                    this.navigate(
                        R.id.aboutTarifFragment,
                        Bundle().apply {
                            this.putInt("selectedTariffOrder", tariffOrder)
                        }
                    )
                }
            }
        }
    }

    /**
     * Only btnCardPay is actually enabled or disabled; the other pay button just gets a different
     * background, and the notice text changes grey shade.
     */
    private fun setEnableBtn(paidEnable: Boolean) {
        if (paidEnable) {
            binding.btnCardPay.isEnabled = true
            binding.btnSamsungPay.background =
                resources.getDrawable(R.drawable.ic_bg_samsung_pay)
            binding.tvNotice.setTextColor(resources.getColor(R.color.gray))
        } else {
            binding.btnCardPay.isEnabled = false
            binding.btnSamsungPay.background =
                resources.getDrawable(R.drawable.ic_bg_samsung_pay_dis)
            binding.tvNotice.setTextColor(resources.getColor(R.color.gray_disabled))
        }
    }

    /**
     * Builds a ticketCs analytics event whose params is the raw boolean.
     */
    private fun createMonitoringAnalyticsTickets(param: Boolean): AnalyticsItem {
        return AnalyticsItem().apply {
            event = "ticketCs"
            params = param
        }
    }

    /**
     * True gives a JSON string naming card payment, and false gives the boolean false, so params
     * holds either type.
     */
    private fun createMonitoringAnalyticsPayments(param: Boolean): AnalyticsItem {
        return AnalyticsItem().apply {
            event = "ticketCs"
            params = if (param) {
                "{\"payment\":\"cards\"}"
            } else {
                param
            }
        }
    }

    /**
     * Same event name and shape as the payments variant, with a different payment value in the
     * JSON string.
     */
    private fun createMonitoringAnalyticsSamsung(param: Boolean): AnalyticsItem {
        return AnalyticsItem().apply {
            event = "ticketCs"
            params = if (param) {
                "{\"payment\":\"samsungpay\"}"
            } else {
                param
            }
        }
    }

    /**
     * Same boolean-param shape as the tickets event, under a separate event name.
     */
    private fun createMonitoringAnalyticsCards(param: Boolean): AnalyticsItem {
        return AnalyticsItem().apply {
            event = "mvmCs"
            params = param
        }
    }

    private fun isSamsung() {
    }

    /**
     * Hides the soft keyboard before the fragment is torn down, so it does not stay open after
     * leaving the screen.
     */
    override fun onDestroy() {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroy()
    }


}
