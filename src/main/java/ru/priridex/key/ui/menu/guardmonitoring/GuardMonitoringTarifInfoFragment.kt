/*
 * Shows a landing screen for a monitoring tariff for the vehicle whose vin comes from the hosting
 * GuardMonitoringActivity. The screen is built from inflated info cards stacked in a container.
 * From it the user can open tariff selection, go back, or cancel a connected subscription.
 * onViewCreated creates the view models and starts an unawaited fetch of connected subscriptions
 * into subs. It then requests UI settings and installs click handlers in an order where later
 * setOnClickListener calls replace earlier ones. Observed settings switch the screen into
 * subscription mode, the observed current tariff hides the loading overlay, and analytics events
 * are skipped in demo sessions.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.models.SubscriptionsResponse
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.FragmentGuardMonitoringTarifInfoBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.AnalyticsItem
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.ui.utils.PaidContentType
import ru.priridex.key.ui.utils.toPaidContentType

class GuardMonitoringTarifInfoFragment :
    NewBaseFragment<FragmentGuardMonitoringTarifInfoBinding>(FragmentGuardMonitoringTarifInfoBinding::inflate) {

    /**
     * Read from the "isSecondaryTariff" argument; when true, observeTariff hides the loading
     * overlay whatever the first tariff's status is.
     */
    private var secondaryTariff = false

    /**
     * Copied from GuardMonitoringActivity in onCreate. Every fetch, match and delete below uses
     * it, so it must be set before onViewCreated runs.
     */
    var vin = ""

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private lateinit var guardMonitoringViewModel: GuardMonitoringViewModel
    /**
     * One instance is created with the fragment and reused by every successful cancellation; it is
     * shown under parentFragmentManager with an empty tag.
     */
    private val subscriptionCancellationDialogFragment: SubscriptionCancellationDialogFragment =
        SubscriptionCancellationDialogFragment()
    private lateinit var analyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var newApi: Api

    /**
     * Cards assigned in fillForms only when the activity's layoutInflater is available; reading
     * one that was never assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var formStartEngine: View
    private lateinit var formSecurity: View
    private lateinit var formItemSignal: View
    private lateinit var formRequest: View
    private lateinit var formRunOn: View
    /**
     * Created in onViewCreated from the host activity; the tariff button uses it to persist that
     * the monitoring tariff was shown.
     */
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var carVMNew: CarVMNew
    /**
     * Kept as a field so the cancel dialog's own buttons can dismiss it; replaced each time
     * showCancelSubscriptionDialog builds a new dialog.
     */
    var subscriptionCancellationAlert: AlertDialog? = null
    /**
     * Filled asynchronously by the coroutine in onViewCreated, so the cancel handler checks
     * isInitialized before reading it.
     */
    private lateinit var subs: SubscriptionsResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        vin = (activity as GuardMonitoringActivity).vin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(activity as AppCompatActivity)
        // Scoped to requireActivity(), so other fragments of the same activity asking for
        // GuardMonitoringViewModel get this same instance.
        guardMonitoringViewModel = ViewModelProvider(
            requireActivity(),
            vmFactory
        ).get(GuardMonitoringViewModel::class.java)
        // The factory ignores modelClass and always builds AnalyticsViewModel from the injected
        // repo. The unchecked cast holds only because it is requested with
        // AnalyticsViewModel::class.java below.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AnalyticsViewModel(analyticsBleRepo) as T
            }
        }
        analyticsViewModel = ViewModelProvider(this, factory)[AnalyticsViewModel::class.java]


        // Launched without awaiting; until it finishes, subs is uninitialized and the cancel
        // button handler ignores taps.
        lifecycleScope.launch {
            subs = carVMNew.getConnectedSubs(vin)
        }

        // Nullable: it is null when the fragment has no arguments, so only an explicit true hides
        // llButton.
        val unShowButton = arguments?.getBoolean("unShowButton")
        secondaryTariff = arguments?.getBoolean("isSecondaryTariff") ?: false
        // Requests the settings that observeUiFunctions, registered next, renders into the header
        // and cards.
        carVMNew.getSecurityObjectUiSettings(vin)
        observeUiFunctions()
        if (unShowButton == true) {
            binding.llButton.visibility = View.GONE
        }
        // Resets systemUiVisibility to 0, clearing any system UI visibility flags left on the
        // window.
        activity?.window?.decorView?.systemUiVisibility = 0

        fillForms()
        // The offset is 0 when the app bar is fully expanded and grows negative as it collapses.
        // For example, -750 hides the message and -500 shows it. INVISIBLE keeps the message's
        // layout space.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset -> //Переменная offset указывает насколько свернут appbarLayout.
            //Если offset меньше -700, скрываем сообщение.
            if (offset < -700) {
                binding.tvMessage.visibility = View.INVISIBLE
            } else {
                binding.tvMessage.visibility = View.VISIBLE
            }
        })

        // handleAdvShown may replace this handler on the first opening so that back finishes the
        // activity instead.
        binding.btnBack.setOnClickListener {
            (activity as GuardMonitoringActivity).onBackPressed()
        }
        configureBtnShowTariffs()
        // configureCancelBtn installs the same behaviour again a few lines below, and
        // handleAdvShown may then replace it with finish().
        binding.btnNo.setOnClickListener {
            if (!Session.isDemo()) {
                analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalytics(false))
            }
            (activity as AppCompatActivity).onBackPressed()
        }
        configureCancelBtn()
        observeTariff()
        // Must run after configureCancelBtn, otherwise its finish() handlers for btnBack and btnNo
        // would be overwritten.
        handleAdvShown()
    }


    /**
     * Tapping Yes deletes subscription id for vin in a lifecycle coroutine. A true result opens
     * the cancellation dialog fragment; false dismisses this alert and shows the not-found
     * message. Tapping No only dismisses the alert.
     */
    private fun showCancelSubscriptionDialog(id: Int) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        // Inflated without a parent because the AlertDialog takes the view through setView.
        val dialogLayout =
            layoutInflater.inflate(R.layout.dialog_subscription_cancellation, null)

        val yesButton = dialogLayout.findViewById<Button>(R.id.yesButton)
        val noButton = dialogLayout.findViewById<Button>(R.id.noButton)
        yesButton.setOnClickListener {
            lifecycleScope.launch {
                val success = carVMNew.deleteSubscriptions(id, vin)

                if (success) {
                    navigateToSubscriptionCancellationFragment()
                } else {
                    subscriptionCancellationAlert?.dismiss()
                    showSubscriptionNotFoundDialog()
                }
            }
        }
        noButton.setOnClickListener {
            subscriptionCancellationAlert?.dismiss()
        }
        alertDialogBuilder.setView(dialogLayout)
        alertDialogBuilder.setCancelable(true)
        subscriptionCancellationAlert = alertDialogBuilder.create()
        // The window background is made transparent so only the inflated layout's own drawing is
        // visible around the buttons.
        subscriptionCancellationAlert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subscriptionCancellationAlert?.show()
    }

    fun navigateToSubscriptionCancellationFragment() {
        subscriptionCancellationDialogFragment.show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * Plain message dialog with a single OK button that dismisses it.
     */
    fun showSubscriptionNotFoundDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.subscription_not_found))
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Maps each settings emission through toPaidContentType. Both subscription kinds switch the
     * header to remote-control text and image, reveal the start-engine and security cards, set a
     * 32 px bottom margin on llContent and enable the cancel button. Every other type only changes
     * the collapsing toolbar title.
     */
    private fun observeUiFunctions() {
        val observer = carVMNew.securityObjectUiSettings
        observer.observe(
            viewLifecycleOwner
        ) { data ->
            when (data.toPaidContentType()) {
                PaidContentType.SUBSCRIPTION, PaidContentType.SUBSCRIPTION_WITH_MONITORING -> {
                    binding.tvTitle.text = getString(R.string.remote_control_auto)
                    binding.tvMessage.text = getString(R.string.remote_control_description)
                    binding.imageViewCollapsing.setImageDrawable(Application.context.getDrawable(R.drawable.ic_bg_subscription))
                    binding.collapsingToolbar.title = ""
                    formStartEngine.visibility = View.VISIBLE
                    formSecurity.visibility = View.VISIBLE
                    binding.llContent.let {
                        // setMargins takes raw pixels, so the 32 is not scaled by screen density.
                        val params = it.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            0,
                            0,
                            0,
                            32
                        )
                        it.layoutParams = params
                    }
                    binding.btnCancelSubscription.visibility = View.VISIBLE
                    // With items [{vin A, id 5}, {vin B, id 7}] and vin B, the dialog opens for id
                    // 7. With vin C the no-subs alert appears. If the first matching item has a
                    // null id, the tap does nothing.
                    binding.btnCancelSubscription.setOnClickListener {
                        if (!this::subs.isInitialized) return@setOnClickListener
                        // When no item matches the current vin, the no-subscription alert is shown.
                        if (subs.items.isEmpty()) {
                            showNoSubsAlert()
                        } else {
                            val match = subs.items
                                .firstOrNull { sub ->
                                    sub.vin == vin
                                }
                            val id = match?.id
                            if (match == null) {
                                showNoSubsAlert()
                            } else if (id != null) {
                                showCancelSubscriptionDialog(id)
                            }
                        }
                    }
                }

                else -> {
                    // Only the collapsing title changes here; tvTitle, tvMessage and the header
                    // image keep whatever the layout defines.
                    binding.collapsingToolbar.title = "Мониторинг ЦС       "
                }
            }
        }
    }

    /**
     * Shown when the fetched subscriptions are empty or none has the current vin.
     */
    private fun showNoSubsAlert() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.no_subs_from_request))
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    /**
     * Navigation to tariff selection runs first, in demo sessions too. Outside demo the tap then
     * logs a true analytics event, replaces the nav host's graph with
     * nav_graph_guard_monitoring_after_show and saves the shown flag.
     */
    private fun configureBtnShowTariffs() {

        binding.btnShowTarifs.setOnClickListener {
            //переходим к выбору тарифа
            Navigation.findNavController(
                requireActivity(),
                R.id.fragment_container
            ).navigate(
                GuardMonitoringTarifInfoFragmentDirections.actionGuardMonitoringTarifFragmentToGuardMonitoringSelectTarifFragment()
            )
            if (!Session.isDemo()) {
                analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalytics(true))
                val navHostFragment = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                navHostFragment.findNavController().setGraph(R.navigation.nav_graph_guard_monitoring_after_show)
               sharedPreferenceHelper.saveShowMonitoringTariff(true)
            }
        }
    }

    /**
     * Acts only when the stored "TARIFFS_ALREADY_SHOWN" flag reads exactly false. Then back and No
     * finish the activity instead of popping, and the flag is saved as true so later openings keep
     * the default handlers.
     */
    private fun handleAdvShown() {
        if (Storage.getBoolean(
                requireContext(),
                "TARIFFS_ALREADY_SHOWN"
            ) == false
        ) {
            binding.btnBack.setOnClickListener {
                (activity as GuardMonitoringActivity).finish()
            }
            binding.btnNo.setOnClickListener {
                (activity as GuardMonitoringActivity).finish()
            }
            Storage.saveBoolean(
                requireContext(),
                "TARIFFS_ALREADY_SHOWN",
                true
            )
        }
    }


    /**
     * Cards are added in a fixed order: start engine, security, signal, request, run-on. Any card
     * whose inflation was skipped throws when read for add. They are inflated without a parent, so
     * containerView supplies default layout params on addView.
     */
    private fun fillForms() {
        val listForms = mutableListOf<View>()
        fillFormStartEngine()
        fillFormSecurity()
        fillFormItemSignal()
        fillFormRequest()
        fillFormRunOn()
        listForms.add(formStartEngine)
        listForms.add(formSecurity)
        listForms.add(formItemSignal)
        listForms.add(formRequest)
        listForms.add(formRunOn)
        listForms.forEach { form ->
            binding.containerView.addView(form)
        }
    }

    /**
     * This card and the next two share monitor_guard_tarif_info_item and differ only in icon,
     * title and body. When there is no activity, `?: return` leaves the property unassigned.
     */
    private fun fillFormItemSignal() {
        formItemSignal =
            activity?.layoutInflater?.inflate(
                R.layout.monitor_guard_tarif_info_item,
                null
            ) ?: return
        val ivPic = formItemSignal.findViewById<ImageView>(R.id.ivPicDialog)
        val title = formItemSignal.findViewById<TextView>(R.id.title)
        val text = formItemSignal.findViewById<TextView>(R.id.msgBody)
        ivPic.setImageResource(R.drawable.ic_monitor_guard_signal)
        title.text = "Фиксируем сигнал\n о взломе"
        text.text = getString(R.string.support_center)
    }

    private fun fillFormRequest() {
        formRequest =
            activity?.layoutInflater?.inflate(
                R.layout.monitor_guard_tarif_info_item,
                null
            ) ?: return
        val ivPic = formRequest.findViewById<ImageView>(R.id.ivPicDialog)
        val title = formRequest.findViewById<TextView>(R.id.title)
        val text = formRequest.findViewById<TextView>(R.id.msgBody)
        ivPic.setImageResource(R.drawable.ic_monitor_guard_request)
        title.text = "Обрабатываем запрос"
        text.text = "Наш контактный центр получает запрос со спутника о предоставлении экстренной помощи и передает информацию группе быстрого реагирования"
    }

    private fun fillFormRunOn() {
        formRunOn =
            activity?.layoutInflater?.inflate(
                R.layout.monitor_guard_tarif_info_item,
                null
            ) ?: return
        val ivPic = formRunOn.findViewById<ImageView>(R.id.ivPicDialog)
        val title = formRunOn.findViewById<TextView>(R.id.title)
        val text = formRunOn.findViewById<TextView>(R.id.msgBody)
        ivPic.setImageResource(R.drawable.ic_monitor_guard_runon)
        title.text = "Выезжаем на место происшествия"
        text.text =
            "Группа быстрого реагирования незамедлительно выезжает на место для принятия соответствующих мер по обеспечению безопасности"
    }

    /**
     * Reuses the item layout to show only the image: the title is GONE and the body's textSize 0
     * makes its text take no visible size. The card stays hidden until subscription mode reveals
     * it.
     */
    private fun fillFormStartEngine() {
        activity?.layoutInflater?.inflate(
            R.layout.monitor_guard_tarif_info_item,
            null
        )?.let { formStartEngine = it }
        if (this::formStartEngine.isInitialized) {
            formStartEngine.let {
                it.findViewById<ImageView>(R.id.ivPicDialog).setImageResource(R.drawable.img_start_engine)
                it.findViewById<TextView>(R.id.title).visibility = View.GONE
                it.findViewById<TextView>(R.id.msgBody).textSize = 0f
            }
        }
        // Runs outside the isInitialized guard, so a failed inflation throws here.
        formStartEngine.visibility = View.GONE
    }

    /**
     * Uses a separate advertisement layout and, like the start-engine card, stays hidden until
     * subscription mode.
     */
    private fun fillFormSecurity() {
        activity?.layoutInflater?.inflate(
            R.layout.subscription_advertisment_item,
            null
        )?.let { formSecurity = it }

        formSecurity.visibility = View.GONE
    }

    /**
     * Reads the same key that handleAdvShown sets, and runs before it, so on the first opening
     * btnNo keeps its layout visibility; it is forced visible only when the flag is true.
     */
    private fun configureCancelBtn() {
        if (Storage.getBoolean(
                requireContext(),
                "TARIFFS_ALREADY_SHOWN"
            ) == true
        ) {
            binding.btnNo.visibility = View.VISIBLE
        }
        binding.btnNo.setOnClickListener {
            if (!Session.isDemo()) {
                analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalytics(false))
            }
            (activity as AppCompatActivity).onBackPressed()
        }
    }

    /**
     * The overlay is hidden only when the list is non-empty and either the first item's status
     * equals NON or secondaryTariff is set. For example, [{status "ACTIVE"}] keeps the overlay
     * unless secondaryTariff is true; an empty list always keeps it.
     */
    private fun observeTariff() {
        val observer = guardMonitoringViewModel.getCurrentTariffMain(vin)
        observer.observe(
            viewLifecycleOwner
        ) { data ->
            if (data.isNotEmpty() && (data[0].status.equals(NON) || secondaryTariff)) {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * params records the user's choice: true from the show-tariffs button, false from No.
     */
    private fun createMonitoringAnalytics(clickedOn: Boolean): AnalyticsItem {
        val analyticsItem = AnalyticsItem()
        analyticsItem.event = "landingCs"
        analyticsItem.params = clickedOn
        return analyticsItem
    }

    companion object {

        /**
         * Status value of the first current tariff that lets observeTariff hide the loading
         * overlay.
         */
        private const val NON = "NON"
    }
}
