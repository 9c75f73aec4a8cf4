/*
 * Shows tariff information for the vehicle whose vin it reads from the hosting
 * GuardMonitoringActivity. When the view is created, it inflates five info cards and adds them to
 * a container in a fixed order. It also starts loading connected subscriptions in a coroutine and
 * asks carVMNew for the security-object UI settings. When those settings arrive through LiveData,
 * a subscription type reveals two hidden cards, restyles the header and enables a cancel button.
 * Cancelling runs through a custom dialog and deleteSubscriptions, then shows either a
 * cancellation dialog fragment or an error alert.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.models.SubscriptionsResponse
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.databinding.FragmentActiveTariffInfoBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment
import ru.priridex.key.ui.utils.PaidContentType
import ru.priridex.key.ui.utils.toPaidContentType

class ActiveTariffInfoFragment :
    NewBaseFragment<FragmentActiveTariffInfoBinding>(FragmentActiveTariffInfoBinding::inflate) {

    /**
     * These are lateinit and are read in onCreate and onViewCreated, so injection has to happen
     * before those callbacks run.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var carVMNew: CarVMNew

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    /**
     * One instance is created with the fragment and shown again on every successful cancellation.
     */
    private val subscriptionCancellationDialogFragment = SubscriptionCancellationDialogFragment()
    /**
     * Holds the latest cancellation dialog so the No button and the failure path can dismiss it;
     * each call to showCancelSubscriptionDialog replaces it.
     */
    private var subscriptionCancellationAlert: AlertDialog? = null

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Assigned asynchronously by the coroutine in onViewCreated, so readers must check
     * isInitialized before use.
     */
    private lateinit var subs: SubscriptionsResponse
    /**
     * Stays empty until onCreate copies it from the activity, and is the key for the settings
     * request, the subscription lookup and deletion.
     */
    var vin = ""

    /**
     * Each card view is assigned by its fillForm method and must be set before fillForms adds it
     * to the container.
     */
    private lateinit var formStartEngine: View
    private lateinit var formSecurity: View
    private lateinit var formItemSignal: View
    private lateinit var formRequest: View
    private lateinit var formRunOn: View
    private lateinit var guardMonitoringViewModel: GuardMonitoringViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be GuardMonitoringActivity, and reading vin here means
        // every later call in onViewCreated uses this value.
        vin = (activity as GuardMonitoringActivity).vin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferenceHelper = SharedPreferenceHelper(activity as AppCompatActivity)

        // Scoped to the activity, so the same GuardMonitoringViewModel instance is shared with
        // anything else in that activity using the same factory.
        guardMonitoringViewModel =
            ViewModelProvider(requireActivity(), vmFactory).get(GuardMonitoringViewModel::class.java)

        // Setting the flags to 0 clears any system UI visibility flags, such as fullscreen, left
        // by the previous screen.
        activity?.window?.decorView?.systemUiVisibility = 0

        // lifecycleScope belongs to the fragment, not its view, so this load can finish after the
        // view is destroyed.
        lifecycleScope.launch {
            subs = carVMNew.getConnectedSubs(vin)
        }

        // Requests the UI settings for vin; the response is handled by the
        // securityObjectUiSettings observer registered in observeUiFunctions.
        carVMNew.getSecurityObjectUiSettings(vin)

        // The observer is registered before fillForms, which works because LiveData delivers only
        // once the view lifecycle is started, and by then the lateinit cards exist.
        observeUiFunctions()
        fillForms()

        binding.apply {
            // Offsets are 0 when fully expanded and become negative while collapsing, so an offset
            // of -701 hides the message and -700 shows it again.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset < -700) {
                    tvMessage.visibility = View.INVISIBLE
                } else {
                    tvMessage.visibility = View.VISIBLE
                }
            })
            btnBack.setOnClickListener {
                (activity as GuardMonitoringActivity).onBackPressed()
            }
        }
    }

    private fun showNoSubsAlert() {
        val alert = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.no_subs_from_request))
            .setPositiveButton(getString(R.string.ok)) { d, _ ->
                d.dismiss()
            }
            .create()
        alert.show()
    }

    /**
     * Builds an AlertDialog around a custom layout with its own Yes and No buttons rather than the
     * builder's buttons.
     */
    private fun showCancelSubscriptionDialog(subId: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.dialog_subscription_cancellation, null)
        val yesButton = dialogView.findViewById<Button>(R.id.yesButton)
        val noButton = dialogView.findViewById<Button>(R.id.noButton)
        yesButton.setOnClickListener {
            lifecycleScope.launch {
                // deleteSubscriptions suspends inside lifecycleScope. On success the confirmation
                // dialog is not dismissed before the cancellation fragment is shown; on failure it
                // is dismissed before the not-found alert.
                val isSuccess = carVMNew.deleteSubscriptions(subId, vin)
                if (isSuccess) {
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
        builder.setView(dialogView)
        builder.setCancelable(true)
        // Stored in the field before showing, because the button listeners read the field only
        // when clicked.
        subscriptionCancellationAlert = builder.create()
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        subscriptionCancellationAlert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subscriptionCancellationAlert?.show()
    }

    fun navigateToSubscriptionCancellationFragment() {
        // Hosted by the parent fragment manager, so the dialog belongs to the same manager as this
        // fragment.
        subscriptionCancellationDialogFragment.show(
            parentFragmentManager,
            "",
        )
    }

    fun showSubscriptionNotFoundDialog() {
        val alert = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.subscription_not_found))
            .setPositiveButton(getString(R.string.ok)) { d, _ ->
                d.dismiss()
            }
            .create()
        alert.show()
    }

    private fun observeUiFunctions() {
        carVMNew.securityObjectUiSettings.observe(viewLifecycleOwner) { list ->
            val paidContentType = list.toPaidContentType()
            if (paidContentType == PaidContentType.SUBSCRIPTION || paidContentType == PaidContentType.SUBSCRIPTION_WITH_MONITORING) {
                binding.tvTitle.text = getString(R.string.remote_control_auto)
                binding.tvMessage.text = getString(R.string.remote_control_description)
                // Loads the drawable through the application context rather than the fragment's
                // context.
                binding.imageViewCollapsing.setImageDrawable(Application.context.getDrawable(R.drawable.ic_bg_subscription))
                binding.collapsingToolbar.title = ""
                formStartEngine.visibility = View.VISIBLE
                formSecurity.visibility = View.VISIBLE
                val llContent = binding.llContent
                val params = llContent.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins takes raw pixels, so the bottom margin is 32 px whatever the screen
                // density.
                params.setMargins(0, 0, 0, 32)
                llContent.layoutParams = params
                binding.btnCancelSubscription.visibility = View.VISIBLE
                // Each emission of the settings sets a new click listener, which replaces the
                // previous one.
                binding.btnCancelSubscription.setOnClickListener {
                    // This reads subs, which is set by the coroutine launched in onViewCreated; a
                    // click that comes before getConnectedSubs returns finds subs uninitialized
                    // and is ignored.
                    if (!::subs.isInitialized) return@setOnClickListener
                    if (subs.items.isEmpty()) {
                        showNoSubsAlert()
                    } else {
                        // When no item matches vin, the no-subscription alert is shown; only an
                        // item with a non-null id opens the dialog.
                        val sub = subs.items.firstOrNull { it.vin == vin }
                        val subId = sub?.id
                        if (sub == null) {
                            showNoSubsAlert()
                        } else if (subId != null) {
                            showCancelSubscriptionDialog(subId)
                        }
                    }
                }
            } else {
                binding.collapsingToolbar.title = "Мониторинг ЦС       "
            }
        }
    }

    private fun fillForms() {
        // The order of the add calls below is the order in which the cards appear in
        // containerView.
        val forms: MutableList<View> = mutableListOf()
        // Every fill call must run before its card is added, because the card fields are lateinit.
        fillFormStartEngine()
        fillFormSecurity()
        fillFormItemSignal()
        fillFormRequest()
        fillFormRunOn()
        forms.add(formStartEngine)
        forms.add(formSecurity)
        forms.add(formItemSignal)
        forms.add(formRequest)
        forms.add(formRunOn)
        forms.forEach {
            binding.containerView.addView(it)
        }
    }

    private fun fillFormItemSignal() {
        // Inflating with a null parent drops the root's layout params, so the container's defaults
        // apply when the card is added.
        val layoutInflater: LayoutInflater? = activity?.layoutInflater
        if (layoutInflater != null) {
            val view = layoutInflater.inflate(R.layout.monitor_guard_tarif_info_item, null)
            if (view != null) {
                formItemSignal = view
                val img = formItemSignal.findViewById<ImageView>(R.id.ivPicDialog)
                val title = formItemSignal.findViewById<TextView>(R.id.title)
                val msg = formItemSignal.findViewById<TextView>(R.id.msgBody)

                img.setImageResource(R.drawable.ic_monitor_guard_signal)
                // Literal title text with an explicit line break, unlike the message, which comes
                // from a string resource.
                title.text = "Фиксируем сигнал\n о взломе"
                msg.text = getString(R.string.support_center)

            }
        }
    }


    private fun fillFormRequest() {
        val layoutInflater: LayoutInflater? = activity?.layoutInflater
        if (layoutInflater != null) {
            val view = layoutInflater.inflate(R.layout.monitor_guard_tarif_info_item, null)
            if (view != null) {
                formRequest = view

                // Each card reuses monitor_guard_tarif_info_item and looks up the same three ids,
                // so the ids must exist in that layout.
                val img = formRequest.findViewById<ImageView>(R.id.ivPicDialog)
                val title = formRequest.findViewById<TextView>(R.id.title)
                val msg = formRequest.findViewById<TextView>(R.id.msgBody)

                img.setImageResource(R.drawable.ic_monitor_guard_request)
                title.text = "Обрабатываем запрос"
                msg.text =
                    "Наш контактный центр получает запрос со спутника о предоставлении экстренной помощи и передает информацию группе быстрого реагирования"

            }


        }
    }

    private fun fillFormRunOn() {

        val layoutInflater: LayoutInflater? = activity?.layoutInflater
        if (layoutInflater != null) {
            val view = layoutInflater.inflate(R.layout.monitor_guard_tarif_info_item, null)
            if (view != null) {
                formRunOn = view

                val img = formRunOn.findViewById<ImageView>(R.id.ivPicDialog)
                val title = formRunOn.findViewById<TextView>(R.id.title)
                val msg = formRunOn.findViewById<TextView>(R.id.msgBody)

                img.setImageResource(R.drawable.ic_monitor_guard_runon)
                title.text = "Выезжаем на место происшествия"
                msg.text =
                    "Группа быстрого реагирования незамедлительно выезжает на место для принятия соответствующих мер по обеспечению безопасности"

            }
        }
    }


    private fun fillFormStartEngine() {
        val layoutInflater: LayoutInflater? = activity?.layoutInflater
        if (layoutInflater != null) {
            val view = layoutInflater.inflate(R.layout.monitor_guard_tarif_info_item, null)
            if (view != null) {
                formStartEngine = view

                val img = formStartEngine.findViewById<ImageView>(R.id.ivPicDialog)
                val title = formStartEngine.findViewById<TextView>(R.id.title)
                val msg = formStartEngine.findViewById<TextView>(R.id.msgBody)

                img.setImageResource(R.drawable.img_start_engine)
                // The start-engine card shows only its image: the title is removed from layout and
                // the message gets a text size of zero.
                title.visibility = View.GONE
                msg.textSize = 0f
            }
        }
        // Hidden until the settings observer sees a subscription type and makes this card visible.
        formStartEngine.visibility = View.GONE
    }

    private fun fillFormSecurity() {
        val layoutInflater: LayoutInflater? = activity?.layoutInflater
        if (layoutInflater != null) {
            // Uses a different layout from the other cards and sets no text on it, so its content
            // comes entirely from the layout.
            val view = layoutInflater.inflate(R.layout.subscription_advertisment_item, null)
            if (view != null) {
                formSecurity = view
            }
        }
        // Hidden until the same subscription branch of the observer shows it alongside
        // formStartEngine.
        formSecurity.visibility = View.GONE
    }
}
