/*
 * Shows one car as a page: brand logo, name, security state badge, battery, Bluetooth icon, a
 * small non-interactive map with the car's marker, up to three command buttons and a menu of
 * related screens. The car and its page index come from the arguments that newInstance writes.
 * onViewCreated binds the views, asks CarVMNew and the other view models for commands, location,
 * balance and options, and observes their LiveData so that each emission redraws one part of the
 * page. onResume repeats most of these requests and registers the options observer again; that
 * observer enables or dims the card and the buttons and rebuilds the menu through setMenu. Command
 * buttons go through touchEventAction, which counts up on a coroutine while the button is held and
 * sends the command once the hold is long enough, while a quick tap shows a hint instead. The
 * subscription and prepaid-tariff dialogs are kept in fields, so a second one is not built while
 * the first still exists.
 */
package ru.priridex.key.ui.menu.car

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.core.utils.AppType
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.FragmentCarBinding
import ru.priridex.key.domain.MenuRepository
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.Command
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.Message
import ru.priridex.key.models.PrepaidTariffMonitoring
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.services.ble.BleState
import ru.priridex.key.ui.WebViewActivity
import ru.priridex.key.ui.base.BaseMvpFragment
import ru.priridex.key.ui.car.BalanceWarningDialog
import ru.priridex.key.ui.car.CarActivity
import ru.priridex.key.ui.events.EventsActivity
import ru.priridex.key.ui.menu.car.model.PopupSubsWrapper
import ru.priridex.key.ui.menu.car.model.state.BatteryState
import ru.priridex.key.ui.menu.car.model.state.CarCommandUiState
import ru.priridex.key.ui.menu.car.model.state.CarCommandsState
import ru.priridex.key.ui.menu.car.model.state.MenuState
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM
import ru.priridex.key.ui.menu.dealer.DealerActivity
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel
import ru.priridex.key.ui.menu.scoring.ScoringActivity
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity
import ru.priridex.key.ui.rate_app.RateAppDialog
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.ui.sos.order.SosOrderActivity
import ru.priridex.key.ui.start.StartVM
import ru.priridex.key.ui.utils.DividerItemDecorator
import ru.priridex.key.ui.video.v2.StreamVideoActivity
import ru.priridex.key.utils.BrandUtils
import ru.priridex.key.utils.ConverterUtils
import ru.priridex.key.utils.VectorUtils
import ru.priridex.key.utils.combineWith
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.imageFromBitmap
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Tilt
import ru.alneria.sdk.map.Zoom

/**
 * Implements (Map) -> Unit so it can pass itself to getMapAsync and receive the map in invoke.
 * MenuAdapter.MenuCallback delivers menu taps to onItemClicked, and RateAppDialog.ClickListener
 * delivers rating answers to clicked.
 */
class CarFragment : BaseMvpFragment(), CarView, (Map) -> Unit, MenuAdapter.MenuCallback,RateAppDialog.ClickListener {

    /**
     * Used here only to send rating results in clicked and to load the offer URL, which
     * observeOfferUrl then opens.
     */
    @Inject
    lateinit var cVM: StartVM

    /**
     * Supplies almost all car data on this page: commands, statuses, location, balance, options,
     * battery and menu state. The page calls its request methods and redraws from its LiveData.
     */
    @Inject
    lateinit var carVMNew: CarVMNew

    /**
     * Read only when building the balance warning dialog for an HTTP 400 error, for the account
     * phone and first name.
     */
    @Inject
    @JvmField
    var repository: AppRepository? = null

    /**
     * setMenu reads the uiSettings of the object at this page's position from it. When it is null,
     * both options count as absent and the menu is built as if neither Subscription nor
     * ResponsiveSecurity were set.
     */
    @Inject
    @JvmField
    var guardRepository: GuardRepository? = null

    @Inject
    lateinit var menuRepository: MenuRepository

    /**
     * Injected instance that providePresenter hands to Moxy. It must be injected before Moxy asks
     * for the presenter, or the !! there throws.
     */
    @Inject
    @JvmField
    var daggerPresenter: CarPresenter? = null

    /**
     * Set in onCreateView and cleared in onDestroy. The binding getter throws while it is null, so
     * the deferred callback in setBluetoothState reads this field directly.
     */
    private var _viewBinding: FragmentCarBinding? = null
    private val binding get() = checkNotNull(_viewBinding)

    /**
     * Presenter that Moxy attaches to this view. It receives init, resume and click events and
     * answers through the CarView open...Screen methods below.
     */
    @InjectPresenter
    @JvmField
    var presenter: CarPresenter? = null

    /**
     * Moxy calls this to get the presenter instance instead of creating one, so the Dagger-built
     * presenter is the one that ends up in presenter.
     */
    @ProvidePresenter
    fun providePresenter(): CarPresenter = daggerPresenter!!

    /**
     * Supplies the special offer count, the prepaid monitoring tariffs and the booking call for a
     * prepaid tariff.
     */
    @Inject
    lateinit var vModel: UnitSettingsVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var rvMenu: RecyclerView
    private lateinit var ivStatusBattery: ImageView
    private lateinit var tvPercentBattery: TextView
    private lateinit var tvLeftMileage: TextView
    /**
     * Lives on the fragment rather than on its view, so startFragment runs only for the first view
     * this fragment instance builds.
     */
    private var isFirstStart = true
    private lateinit var progressBarIgnition: ProgressBar
    private lateinit var progressBarService: ProgressBar
    private lateinit var icServiceContent: ImageView
    private lateinit var tvServiceContent: TextView
    private lateinit var btnService: LinearLayout
    /**
     * Roughly the milliseconds of the current hold. touchEventAction sets it to 1 on press and
     * adds delta on each tick. Release or cancel reset it to 0, which also ends the tick loop.
     */
    private val counter = AtomicLong(0)
    /**
     * Tick length in milliseconds; each tick also adds this amount to counter.
     */
    private val delta: Long = 50
    /**
     * Once counter passes this value the held command is sent. With delta 50 the counter runs 1,
     * 51, 101 and so on, and first exceeds 1300 at 1301: that takes 26 increments and 27 delays of
     * 50 ms, about 1.35 s of holding.
     */
    private val duration: Long = 1300
    /**
     * A release with counter at or below this value is a tap. Counter values 1, 51 and 101 pass
     * this test and 151 does not, so about the first 150 ms of a press count as a tap.
     */
    private val boundary: Long = 130
    /**
     * Gets the hold percentage from the tick loop and 0 on release or cancel; nothing runs while
     * it is null.
     */
    internal var onProgress: ((Int) -> Unit)? = null
    /**
     * True when onTouch took the press on ACTION_DOWN, in which case ACTION_UP and ACTION_CANCEL
     * return at once. While onTouch is null, every press sets it to false.
     */
    private var handled = false
    /**
     * Consulted on ACTION_DOWN with a command that carries only the type; a true result stops the
     * hold timer from starting.
     */
    private var onTouch: ((Command) -> Boolean)? = null
    internal var onLongTouch: ((Command) -> Unit)? = null
    private var onShortTouch: ((Command) -> Unit)? = null
    private lateinit var btnFind: LinearLayout
    private lateinit var icFindContent: ImageView
    private lateinit var tvFindContent: TextView
    /**
     * Set to true on press and to false on any move. A release shows the hint dialog only if the
     * finger did not move.
     */
    internal var isShort: Boolean = false
    private lateinit var btnIgnition: LinearLayout
    private lateinit var progressBarFind: ProgressBar
    private lateinit var icIgnitionContent: ImageView
    private lateinit var tvIgnitionContent: TextView
    /**
     * When set, openMainScreen hands car taps to it instead of starting CarActivity.
     */
    private var onCarClickListener: OnCarClickListener? = null
    /**
     * Index into guardRepository.getObjectInfo() that setMenu uses; it comes from the arguments.
     */
    private var position: Int? = null
    private lateinit var tabCommands: LinearLayout
    private lateinit var tvState: AppCompatTextView
    /**
     * Hint dialog for a short tap, given the tapped command and tagged with the command type name;
     * any move dismisses it.
     */
    private val dialogFragment = CommandHintDialogFragmentMain()
    /**
     * Passed to touchEventAction as the dialog that goes with a hold; every release or cancel
     * dismisses it if it is added.
     */
    private val holdDialog = HoldOnDialogFragment()
    private var btnSos: FrameLayout? = null
    /**
     * Set by observeLocation from the car's distance to the MSK_RADIUS point. While true, the tire
     * service menu item sits at index 1.
     */
    private var isCarInMSKRadius = false
    private var frameLayout: FrameLayout? = null
    /**
     * Becomes true only when the options observer in onResume finds the car usable. While it is
     * false, resolveCommandUiState only dims the buttons, and the Events, Settings and My style
     * menu items ignore taps.
     */
    private var isUiEnabled= false
    /**
     * Service codes derived from uiSettings in onViewCreated and passed to
     * getCurrentTariffListMain in onStart.
     */
    private var serviceList = listOf<String>()
    /**
     * Coroutine showing the newest subscription popup wrapper; it is cancelled before each new
     * launch.
     */
    var cancellableJob: Job? = null
    /**
     * Tick coroutine of the current hold; release and cancel cancel it and set it back to null.
     */
    private var job: Job? = null
    /**
     * Created in invoke together with dGisMap. setMarker runs only through moveCamera, which needs
     * dGisMap, so it never reads this field before it is set.
     */
    private lateinit var mapManager: MapObjectManager
    private var dGisMap: Map? = null
    internal var car: CarAVM? = null
    /**
     * The single car marker. setMarker adds it to the map once and afterwards only moves it and
     * changes its icon.
     */
    private var carMarker: Marker? = null

    lateinit var observer: Observer<PopupSubsWrapper>

    /**
     * Scoped to this fragment through vmFactory and created on first use, in onViewCreated.
     */
    private val guardMonitoringViewModel: GuardMonitoringViewModel by lazy {
        ViewModelProvider(this, vmFactory)[GuardMonitoringViewModel::class.java]
    }

    /**
     * Prepaid tariff dialog. showAlarmTariffDialog builds it only while this field is null and
     * later only shows it again; onStop dismisses it but leaves the field set.
     */
    internal var dialog: AlertDialog? = null

    /**
     * Non-null while a subscription dialog exists. The dialog's dismiss callback clears it, so
     * showSubsPopup can build another one.
     */
    private var subsDialog: SubscribeTariffDialogFragment? = null


    /**
     * True when the car's uiSettings contain BLEAuthoriz. setBluetoothState shows the icon only
     * when both this flag and the availability it is given are true.
     */
    internal var availableBle = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The car and the page index come from the Bundle written by newInstance; without
        // arguments both stay null.
        _viewBinding = FragmentCarBinding.inflate(inflater, container, false)
        arguments?.let {
            car = it.getParcelable(KEY_CAR)
            position = it.getInt(TAG_FRAGMENT)
        }
        return binding.root
    }

    /**
     * Binds the views, starts the first data requests and registers the LiveData observers. The
     * car argument must be present, because the uiSettings reads below use !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivStatusBattery = view.findViewById(R.id.iv_status_battery)
        tvPercentBattery = view.findViewById(R.id.tv_percent_battery)
        tvLeftMileage = view.findViewById(R.id.tv_left_mileage)
        progressBarIgnition = view.findViewById(R.id.progress_bar_ignition)
        progressBarService = view.findViewById(R.id.progress_bar_service)
        icServiceContent = view.findViewById(R.id.ic_service_content)
        tvServiceContent = view.findViewById(R.id.tv_service_content)
        btnService = view.findViewById(R.id.btn_service)
        frameLayout = view.findViewById(R.id.frameLayout)
        btnFind = view.findViewById(R.id.btn_find)
        icFindContent = view.findViewById(R.id.ic_find_content)
        tvFindContent = view.findViewById(R.id.tv_find_content)
        progressBarFind = view.findViewById(R.id.progress_bar_find)
        tabCommands = view.findViewById(R.id.tab_commands)
        tvState = view.findViewById(R.id.tv_state)
        icIgnitionContent = view.findViewById(R.id.ic_ignition_content)
        tvIgnitionContent = view.findViewById(R.id.tv_ignition_content)
        btnIgnition = view.findViewById(R.id.btn_ignition)
        rvMenu = view.findViewById(R.id.rv_menu)
        // The map arrives later in invoke, so code that needs the map checks dGisMap before using
        // it.
        binding.carMapView.getMapAsync(this)
        carVMNew.updateCars()
        // Draws the car from the arguments right away, before any network result arrives.
        car?.let { updateCar(it, false, false) }
        // Each request is sent only when the ids it needs are non-null; getBalance needs both the
        // VIN and the unit id.
        car?.let { it.vin?.let { it1 -> carVMNew.getSecurityObjectUiSettings(it1) } }
        car?.let { it.unitId?.let { it1 -> carVMNew.getAvailableCommands(it1) } }
        car?.let { it.unitId?.let { it1 -> carVMNew.getExecutingCommands(it1) } }
        car?.let { it.unitId?.let { it1 -> carVMNew.getLocation(it1) } }
        car?.let { it.unitId?.let { it1 -> it.vin?.let { it2 -> carVMNew.getBalance(it2, it1) } } }
        btnSos = view.findViewById(R.id.btn_sos)
        // Read from the car's uiSettings once, here; updateBluetoothState passes it on every call.
        availableBle = car?.uiSettings?.contains("BLEAuthoriz") as Boolean
        val hasSubscription = car?.uiSettings!!.contains("Subscription")
        val hasResponsiveSecurity = car?.uiSettings!!.contains("ResponsiveSecurity")

        // Example: with both settings the list is ["SUBSCRIPTION", "MONITORING"], with only
        // ResponsiveSecurity it is ["MONITORING"], and with neither it is empty.
        serviceList = when {
            hasResponsiveSecurity && hasSubscription -> listOf("SUBSCRIPTION", "MONITORING")
            hasResponsiveSecurity -> listOf("MONITORING")
            hasSubscription -> listOf("SUBSCRIPTION")
            else -> emptyList()
        }
        // Each URL from the view model opens through ACTION_VIEW, and the subscription dialog is
        // force-dismissed at the same time.
        carVMNew.openUrl.observe(viewLifecycleOwner) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            subsDialog?.forceDismiss()
        }
        // The presenter gets the car before the click listeners that call it are attached.
        presenter?.init(car)
        if (isFirstStart) {
            startFragment(view, car)
            isFirstStart = false
        }
        binding.clCar.setOnClickListener { presenter?.onCarClick() }
        btnSos?.setOnClickListener {
            SosActivity.getIntent(
                requireContext(), car?.unitId.toString(), car?.vin.toString()
            )
        }
        car?.let {
            carVMNew.getOptions(it.vin)
            vModel.getSpecialOffersCountResponse(it.vin)
        }
        // Battery observation starts only once the page is resumed. handleBatteryState ties its
        // observer to the activity, not to this view.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                handleBatteryState()
            }
        }

        // Runs when the page first reaches STARTED. Every observer registered here is tied to
        // viewLifecycleOwner, except the location observer in observeLocation.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main) {

                observeLocation()

                observeHttpError()

                observeAvailableCommands()

                observeNeedRateUs()

                // Loading changes nothing. Ready decides which of the three buttons appear, what
                // they send and whether they show a spinner.
                carVMNew.getCarCommandsState().observe(viewLifecycleOwner) {
                    when (val curState = it) {
                        is CarCommandsState.Loading -> {}
                        is CarCommandsState.Ready -> {
                            // The tab is made visible before the check; isAvailableCommandsEmpty
                            // may hide it again just below.
                            tabCommands.visibility = View.VISIBLE

                            val containsRemoteControl =
                                curState.availableCommands.contains("REMOTEOFF")
                                    || curState.availableCommands.contains("REMOTEON")

                            val containsGuardControl =
                                curState.availableCommands.contains("GUARD_ON")
                                    || curState.availableCommands.contains("GUARD_OFF")

                            val containsValet =
                                curState.availableCommands.contains("VALETON")
                                    || curState.availableCommands.contains("VALETOFF")

                            val containsPosition =
                                curState.availableCommands.contains("POSITION")
                            // SmartHelp comes from the car's uiSettings, not from the command
                            // list, and fills the middle button only when valet, position and
                            // light are all absent.
                            val containsSmartHelp =
                                car?.uiSettings?.contains(SMART_HELP_KEY) == true

                            // A FINDME_ON command counts as Balance here, so this flag is true
                            // exactly when FINDME_ON is available.
                            val containsBalance =
                                curState.availableCommands.contains("FINDME_ON")

                            val containsLightOn =
                                curState.availableCommands.contains("LIGHT_ON")

                            // Hides the whole tab when none of the known commands, Balance or
                            // SmartHelp apply.
                            if (isAvailableCommandsEmpty(curState, containsBalance, containsSmartHelp)) {
                                tabCommands.visibility = View.GONE
                            } else {
                                tabCommands.visibility = View.VISIBLE
                                if (containsRemoteControl) {
                                    setRemoteControlCommand(curState)
                                }
                                // When both the remote and the guard commands exist, this runs
                                // after setRemoteControlCommand and replaces its icon, text and
                                // touch listener on the same button.
                                if (containsGuardControl) {
                                    setGuardCommand(curState)
                                }
                                // The middle button shows at most one command, picked in the order
                                // valet, position, light, then SmartHelp. Example: commands
                                // containing POSITION and LIGHT_ON give the position command.
                                if (containsValet || containsPosition || containsLightOn) {
                                    setSecondCommand(car, containsValet, containsPosition, containsLightOn)
                                } else if (containsSmartHelp) {
                                    setSmartHelpCommand()
                                } else {
                                    icServiceContent.visibility = View.GONE
                                    tvServiceContent.visibility = View.GONE
                                    progressBarService.visibility = View.GONE
                                }
                                if (containsBalance) {
                                    setFindMeCommand()
                                } else {
                                    icFindContent.visibility = View.GONE
                                    tvFindContent.visibility = View.GONE
                                    progressBarFind.visibility = View.GONE
                                }
                                // Runs after the buttons are set up, so spinners and enabled
                                // states reflect the commands still running on the car.
                                resolveCommandUiState(
                                    curState.executingCommands,
                                    curState.sensors[SensorKey.GUARANTY] as Boolean,
                                    containsSmartHelp,
                                    containsBalance,
                                    containsRemoteControl,
                                    containsGuardControl,
                                    containsValet,
                                    containsPosition,
                                    containsLightOn
                                )
                            }
                        }
                    }
                }

                // Each status update redraws the header; updateCar is passed false for both flags.
                carVMNew.carStatus.observe(viewLifecycleOwner) { carWithState ->
                    updateCar(carWithState.carAVM, false, false)
                }
            }

        }

        // Emits a PopupSubsWrapper only when the popup is ReadyToShow and a balance exists, and
        // null otherwise, which the observer below skips. It is recomputed whenever either source
        // changes.
        val res = guardMonitoringViewModel.getPopupsLiveData(car?.vin, car?.unitId).combineWith(
            carVMNew.balance
        ) { popupState, balance ->
            if (popupState is GuardMonitoringViewModel.PopupState.ReadyToShow && balance != null) {
                // For this popup id the tariff data comes from the popup itself. The balance, the
                // totalPeriod and the tariff code must be non-null, because of the !! reads.
                if (popupState.popupName == "CHERY_PRICE_INCREASE") {
                    PopupSubsWrapper(
                        popupState.popupName,
                        popupState.vin,
                        popupState.title,
                        popupState.text,
                        currentTariff = SubscribeTariffDialogFragment.CurrentTariffData(
                            popupState.tariff.title,
                            popupState.tariff.totalPeriod!!.toString(),
                            popupState.tariff.specification
                        ),
                        currentBalance = balance.balance!!,
                        tariffCodeForSubs = popupState.tariff.code!!,
                        isClosable = popupState.popupClosable
                    )
                } else {
                    // Other popups show the current monitoring tariff that onStart loads. Until
                    // that arrives, currentTariffMonitoring is a default-constructed object.
                    PopupSubsWrapper(
                        popupState.popupName,
                        popupState.vin,
                        popupState.title,
                        popupState.text,
                        currentTariff = SubscribeTariffDialogFragment.CurrentTariffData(currentTariffMonitoring.tariff?.title, ConverterUtils.getTextMonitoringStatus(currentTariffMonitoring), currentTariffMonitoring.tariff?.specification),
                        currentBalance = balance.balance!!,
                        tariffCodeForSubs = popupState.tariff.code!!,
                        isClosable = popupState.popupClosable
                    )
                }
            } else null
        }


        res.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // Cancels the previous launch first, so a newer wrapper replaces one that is still
            // pending in that coroutine.
            cancellableJob?.cancel()
            cancellableJob = lifecycleScope.launch {
                showSubsPopupAfterDelay(it)
            }
        }

        observeMessageChannel()

        observeOfferUrl()

        // Demo sessions get a fixed menu with count 10 and an enabled engine-start button, because
        // no live data is requested for them.
        if (Session.isDemo) {
            setMenu(10, null, false)
            icIgnitionContent.visibility = View.VISIBLE
            progressBarIgnition.visibility = View.INVISIBLE
            btnIgnition.isEnabled = true
            icIgnitionContent.setImageResource(R.drawable.ic_engine_on)
            tvIgnitionContent.text = Application.context.getString(R.string.engine_start)
        }
    }

    /**
     * The last non-empty current tariff; setMenu prefers it when building the monitoring item
     * subtitle.
     */
    private var tariffMonitoringTemp: CurrentTariffMonitoring? = null
    /**
     * Starts as a default object so the popup and menu code can read it before any tariff has
     * loaded.
     */
    private var currentTariffMonitoring: CurrentTariffMonitoring = CurrentTariffMonitoring()

    /**
     * Hands the VIN to the guard monitoring view model and loads the current tariffs for the
     * services in serviceList.
     */
    override fun onStart() {
        super.onStart()
        guardMonitoringViewModel.vin = car?.vin
        car?.vin?.let { vin ->
            guardMonitoringViewModel.getCurrentTariffListMain(vin, serviceList)
            guardMonitoringViewModel.getCurrentTariffMain(vin).observe(viewLifecycleOwner) {
                // An empty result keeps the previous tariff, restored from tariffMonitoringTemp,
                // so a blank reply does not clear what setMenu shows.
                if (it.isNotEmpty()) {
                    currentTariffMonitoring = it[0]
                    tariffMonitoringTemp = currentTariffMonitoring
                } else {
                    tariffMonitoringTemp?.let { temp -> currentTariffMonitoring = temp }
                }
            }
        }
    }

    /**
     * Requests fresh balance, statuses, location, commands and options each time the page resumes.
     * The observers registered in onViewCreated redraw from the results.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        carVMNew.updateCars()
        observePrepaidTariff()
        car?.let {
            it.unitId?.let { it1 ->
                it.vin?.let { it2 ->
                    carVMNew.getBalance(it2, it1)
                    carVMNew.getStatuses(it1, it2)
                }
            }
        }
        // The result feeds the popups LiveData that onViewCreated combines with the balance.
        guardMonitoringViewModel.checkPopups(car?.vin, car?.unitId)
        // Redraws the Bluetooth icon from BleService's current state, because the connection may
        // have changed while the page was hidden.
        updateBluetoothState(availableBle, BleService.stateData.value)
        car?.let { it.unitId?.let { it1 -> carVMNew.getLocation(it1) } }
        car?.let { it.unitId?.let { it1 -> carVMNew.getExecutingCommands(it1) } }
        car?.let { it.unitId?.let { it1 -> carVMNew.getAvailableCommands(it1) } }
        car?.let { carVMNew.getOptions(it.vin) }
        // The VIN goes through toString, so a null VIN is sent as the text "null".
        vModel.getCurrentTariffPrepaid(car?.vin.toString(), listOf("MONITORING"))

        // This is observed against the page's view and registered again on every onResume,
        // replacing the previous observer. Every options update disables or enables the car card
        // and the command buttons, depending on whether a Subscription car has an active
        // subscription.
        carVMNew.mGetMonitoringOptions.removeObservers(viewLifecycleOwner)
        carVMNew.mGetMonitoringOptions.observe(viewLifecycleOwner) { options ->
            with(car?.uiSettings) {
                // Example: uiSettings with Subscription and options.subscription false or null
                // lock the card and dim all three buttons; a car without Subscription always takes
                // the enabled branch.
                if (this?.contains("Subscription") == true && options.subscription != true) {
                    isUiEnabled = false
                    binding.clCar.isEnabled = false
                    listOf(
                        binding.materialCardViewForAuto
                    ).forEach { it.isEnabled = false }
                    blockUiGuarantyMode(
                        false
                    )
                } else {
                    isUiEnabled = true
                    listOf(
                        binding.clCar,
                        binding.materialCardViewForAuto
                    ).forEach { it.isEnabled = true }
                    blockUiGuarantyMode(
                        true
                    )
                    // The map opens the full car screen only when the car is enabled and both ids
                    // are present.
                    if (car?.vin != null && car?.unitId != null) {
                        setMapClickListener(car!!.vin!!, car!!.unitId!!)
                    }
                }
            }

            // The SOS button and the contact person request depend on the familySos option; a null
            // option hides the button.
            if (options.familySos == true) {
                carVMNew.getContactPerson(car?.vin.toString())
                btnSos?.visibility = View.VISIBLE
            } else {
                btnSos?.visibility = View.GONE
            }
            // Removed before being added again, because this block runs on every options update.
            vModel.specialOffersCount.removeObservers(viewLifecycleOwner)
            vModel.specialOffersCount.observe(viewLifecycleOwner) {
                carVMNew.setSpecialOffersCount(it.count ?: 0)
            }
            // Builds a menu with count 0 right away. Live pages rebuild it when the menu state
            // arrives, and demo pages rebuild it with count 10.
            setMenu(0, null, false, false)

            if (!Session.isDemo) {
                carVMNew.getMenuState().removeObservers(viewLifecycleOwner)
                carVMNew.getMenuState().observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is MenuState.Ready -> setMenu(state.count, state.dvrUnitId, state.supportVideo)
                        is MenuState.Loading -> {}
                    }
                }
            } else {
                setMenu(10, null, false)
                icIgnitionContent.visibility = View.VISIBLE
                progressBarIgnition.visibility = View.INVISIBLE
                btnIgnition.isEnabled = true
            }
        }
    }

    /**
     * Only the prepaid tariff dialog is dismissed here; the field keeps it for the next
     * showAlarmTariffDialog call.
     */
    override fun onStop() {
        super.onStop()
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding holder; after this the binding getter throws.
        _viewBinding = null
    }

    /**
     * Builds and shows the subscription dialog only when none exists, then reports the opened
     * popup. The callbacks book the tariff, and reset subsDialog on dismiss.
     */
    internal fun showSubsPopup(it: PopupSubsWrapper) {
        if (subsDialog == null) {
            val dialog =
                SubscribeTariffDialogFragment(
                    it.currentBalance,
                    it.currentTariff,
                    it.popupId == "CHERY_PRICE_INCREASE",
                    it.title,
                    it.text,
                    it.isClosable,
                    {
                        // Books the wrapper's tariff code under SUBSCRIPTION for this car, with
                        // the phone from the latest balance; the car's VIN must be non-null.
                        carVMNew.book(it.tariffCodeForSubs, car?.vin!!, "SUBSCRIPTION", carVMNew.balance.value?.phone)
                    },
                    {
                        subsDialog = null
                    })
            subsDialog = dialog
            dialog.show(parentFragmentManager, "")
            // Tells the view model this popup id was shown for this VIN.
            guardMonitoringViewModel.popupSubsOpened(car!!.vin, it.popupId)
        }
    }

    /**
     * Items are told apart by their displayed title, so this comparison and setMenu must use the
     * same string resources. A title that matches no branch does nothing.
     */
    override fun onItemClicked(item: MenuAdapter.MainItem) {
        when (item.menuTitleText) {
            Application.context.getString(R.string.my_dealer) -> {
                presenter?.onDealerClick()
            }

            // The three GuardMonitoringActivity entries differ only in their third and fifth
            // arguments: true and default here, true and true for subscription with monitoring,
            // null and true for monitoring.
            Application.context.getString(R.string.subscription) -> {
                startActivity(GuardMonitoringActivity.getIntent(requireContext(), car!!.unitId, car!!.vin, true))
            }

            Application.context.getString(R.string.video_register) -> {
                startActivity(StreamVideoActivity.getIntent(requireContext(), item.bundle))
            }

            Application.context.getString(R.string.subscription_and_monitoring) -> {
                startActivity(
                    GuardMonitoringActivity.getIntent(
                        requireContext(), car!!.unitId, car!!.vin, true, true
                    )
                )
            }

            Application.context.getString(R.string.tire_service) -> {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                startActivity(WebViewActivity.getIntent(requireContext(),"https://koleso.ru/rec/?widgetOpened"))
            }
            Application.context.getString(R.string.security) -> {
                PdfSecurityActivity.start(requireContext(), PdfSecurityActivity.Type.SECURITY_UPGRADE, car!!.vin)
            }
            Application.context.getString(R.string.monitoring) -> {
                startActivity(
                    GuardMonitoringActivity.getIntent(
                        requireContext(), car!!.unitId, car!!.vin, null, true
                    )
                )
            }
            // Events, settings and style are ignored until the options observer has set
            // isUiEnabled.
            Application.context.getString(R.string.events) -> {
                if (isUiEnabled) {
                    presenter?.onEventsClick()
                }
            }

            Application.context.getString(R.string.car_settings) -> {
                if (isUiEnabled) {
                    presenter?.onSettingsClick()
                }
            }

            Application.context.getString(R.string.my_style) -> {
                if (isUiEnabled) {
                    presenter?.onScoringScreenClick()
                }
            }
        }
    }

    /**
     * The NOT_SHOW status is stored before any branch runs, so it stays saved even when a branch
     * returns without sending anything.
     */
    override fun clicked(rateChosen: Int, dialog: RateAppDialog.RateDialogNum, comment: String, rejOrNewer: String) {
        Storage.saveString(
            Application.context,
            "RATE_STATUS",
            RateAppDialog.RateStatusNum().NOT_SHOW
        )
        when (dialog) {
            // NEVER sends the REFUSE status; DISMISS sends whichever status the dialog passed in
            // rejOrNewer.
            RateAppDialog.RateDialogNum.NEVER -> {
                cVM.sendRateScore(RateAppDialog.RateStatusNum().REFUSE, comment, false)

            }

            RateAppDialog.RateDialogNum.DISMISS -> {
                cVM.sendRateScore(rejOrNewer, comment, false)

            }

            // In both first-dialog variants only a 5 is sent at once, with true as the third
            // argument; any other rating returns without sending a score.
            RateAppDialog.RateDialogNum.DIALOG1 -> {
                if (rateChosen == 5) {
                    cVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, true, rateChosen)

                } else {
                    return
                }
            }

            RateAppDialog.RateDialogNum.DIALOG1_1 -> {
                if (rateChosen == 5) {
                    cVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, true, rateChosen)

                } else {
                    return
                }
            }

            // DIALOG2 sends the score with false as the third argument, whatever the rating;
            // DIALOG3 sends nothing.
            RateAppDialog.RateDialogNum.DIALOG2 -> {
                cVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, false, rateChosen)

            }

            RateAppDialog.RateDialogNum.DIALOG3 -> {

            }
        }
    }

    fun setOnCarClickListener(onCarClickListener: OnCarClickListener?) {
        this.onCarClickListener = onCarClickListener
    }

    /**
     * Builds the icon on the calling thread, white when connected and white_50 when not, and
     * applies it on the view's message queue.
     */
    override fun setBluetoothState(available: Boolean, connected: Boolean) {
        val context = requireContext()
        val ic = VectorUtils.getTintDrawable(
            context, R.drawable.ic_subtract, if (connected) ContextCompat.getColor(context, R.color.white)
            else ContextCompat.getColor(context, R.color.white_50)
        )
        binding.ivBluetooth.post {
            val binding = _viewBinding ?: return@post // the page may be gone by now
            binding.ivBluetooth.setImageDrawable(ic)
            // The icon stays INVISIBLE, still taking up its space, unless both the caller's
            // availability and availableBle are true.
            if (available && availableBle) {
                binding.ivBluetooth.visibility = View.VISIBLE
            } else {
                binding.ivBluetooth.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Map-ready callback from getMapAsync. The map is kept read-only, and the location is
     * requested again so the marker can be placed now that the map exists.
     */
    override fun invoke(map: Map) {
        dGisMap = map
        mapManager = MapObjectManager(map)
        dGisMap?.interactive = false

        if (Session.isDemo) return

        carVMNew.getLocation(car?.unitId.toString())
    }

    /**
     * Location updates are observed with the activity as owner, not the page's view.
     */
    internal fun observeLocation() {
        carVMNew.location.observe(requireActivity()) {
            it?.let {
                val lon = it.longitude
                val lat = it.latitude
                // Nothing happens when either coordinate is missing. Failures inside runCatching
                // are swallowed, and the camera still moves.
                if (lat != null && lon != null) {
                    kotlin.runCatching {
                        val lon1 = lon
                        val lat1 = lat
                        val results = FloatArray(1)
                        results[0] = 0f
                        // distanceBetween writes the distance in metres into results[0]; dividing
                        // by 1000 gives kilometres.
                        Location.distanceBetween(MSK_RADIUS_LATITUDE, MSK_RADIUS_LONGITUDE, lat1, lon1, results)
                        Log.d("MyTag", "dis ${(results.lastOrNull() ?: 0f) / 1000}")
                        // Example: a car 40 km from the point gives 75.8 - 40 = 35.8 >= 0, so it
                        // is inside; at 80 km the result is -4.2 and it is outside.
                        isCarInMSKRadius = (MSK_RADIUS_KM - ((results.lastOrNull() ?: 0f) / 1000)) >= 0
                        if (isCarInMSKRadius) {
                            // Adds the tire service item at index 1 once; it is not added again if
                            // an item with the same title is already there. The flag also makes
                            // the next setMenu call include it.
                            val menuAdapter = rvMenu.adapter as? MenuAdapter
                            val string = Application.context.resources.getString(R.string.tire_service)
                            val isTireServiceExists = menuAdapter?.getItems()?.find { it.menuTitleText == string } != null
                            if (isTireServiceExists == false) {
                                (rvMenu.adapter as MenuAdapter).addItem(
                                    MenuAdapter.MainItem(
                                        imageResId = R.drawable.ic_tire_service,
                                        menuTitleText = Application.context.resources.getString(R.string.tire_service),
                                        menuSubtitleText = Application.context.resources.getString(R.string.tire_service_subtitle),
                                        isAlarm = 0,
                                        type = 0
                                    ), 1
                                )
                            }
                        }
                    }
                    dGisMap?.let {
                        moveCamera(lat, lon, it)
                    }
                }
            }
        }
    }

    /**
     * Only HTTP 400 shows a reaction, a balance warning dialog for this unit; other codes are
     * ignored.
     */
    internal fun observeHttpError() {
        carVMNew.errorHTTP.observe(viewLifecycleOwner) {
            when (it) {
                400 -> {
                    BalanceWarningDialog(
                        phone = repository?.accountInfo?.phone.toString(),
                        unitId = car?.unitId.toString(),
                        carName = repository?.accountInfo?.firstName
                    ).show(requireActivity().supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Each new list of available commands triggers loadData for this unit, which feeds the
     * commands state observed in onViewCreated.
     */
    internal fun observeAvailableCommands() {
        carVMNew.availableCommands.observe(viewLifecycleOwner) {
            carVMNew.loadData(car?.unitId)
        }
    }

    /**
     * Every emission opens the first rating dialog with the POSTPONE status; the answer comes back
     * through clicked.
     */
    internal fun observeNeedRateUs() {
        carVMNew.rateApp.observe(viewLifecycleOwner) {

            val dialog = RateAppDialog(requireActivity(), this)

            dialog.onCreateDialog(RateAppDialog.RateDialogNum.DIALOG1, RateAppDialog.RateStatusNum().POSTPONE)

        }
    }

    override fun openEventsScreen(car: CarAVM) {
        startActivity(EventsActivity.getIntent(context, car.vin, car.unitId))
    }

    override fun openMainScreen(car: CarAVM) {
        // In the car list the listener opens the car screen (with the VIN); the page opens it
        // itself only without one, so a tap opens one car screen, not two.
        onCarClickListener?.onCarClicked(car) ?: CarActivity.start(requireContext(), car.unitId)
    }

    override fun openCarSettingsScreen(car: CarAVM) {
        startActivity(CarSettingsActivity.getIntent(requireContext(), car.unitId, car.vin))
    }

    override fun openScoringScreen(car: CarAVM) {
        startActivity(ScoringActivity.getIntent(context))
    }

    override fun openDealerScreen(car: CarAVM) {
        startActivity(DealerActivity.getIntent(context, car.vin))
    }

    /**
     * Returns quietly when the page is detached, because requireContext would throw.
     */
    override fun showMessage(messageId: Int) {
        if (context == null) return
        AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog).setMessage(messageId)
            .setPositiveButton(R.string.ok, null).show()
    }

    override fun setUnreadEventsCountVisible(visibility: Boolean) {}

    /**
     * Observed with the activity as owner; each offer URL loaded from the prepaid dialog opens
     * through ACTION_VIEW.
     */
    private fun observeOfferUrl() {
        cVM.getOfferUrl.observe(requireActivity()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    /**
     * Reacts to pushed messages by refreshing only the affected data: the presenter for command
     * results, statuses, the balance or the options.
     */
    private fun observeMessageChannel() {
        MessageChannel.observe(viewLifecycleOwner) {
            when (it.type) {
                Message.Type.COMMAND_RESULT -> {
                    presenter?.onResume()
                }

                Message.Type.STATUS_CHANGED -> {
                    car?.let { it1 -> carVMNew.getStatuses(it1.unitId, it1.vin) }
                }

                // A SIM status change reloads the balance only when the message names this page's
                // unit.
                Message.Type.SIM_STATUS_CHANGED -> {
                    car?.vin?.let { vin ->
                        if (it.unitId == car?.unitId) {
                            carVMNew.getBalance(vin, it.unitId)
                        }
                    }
                }

                Message.Type.OPTIONS_CHANGED -> {
                    car?.let { carVMNew.getOptions(it.vin) }
                }

                else -> {}
            }
        }
    }

    /**
     * A MODE sensor that is missing or not GUARD_ON makes the button arm the guard; GUARD_ON makes
     * it disarm. The state is fixed when the listener is attached and updated on the next Ready
     * state.
     */
    internal fun setGuardCommand(curState: CarCommandsState.Ready) {
        val cmdState: CommandState
        if (!(curState.sensors[SensorKey.MODE] == GuardState.GUARD_ON)) {
            cmdState = CommandState.ON
            icIgnitionContent.setImageResource(R.drawable.ic_set_guard_on)
            tvIgnitionContent.text = Application.context.getString(R.string.guard_on)
        } else {
            cmdState = CommandState.OFF
            icIgnitionContent.setImageResource(R.drawable.ic_set_guard_off)
            tvIgnitionContent.text = Application.context.getString(R.string.guard_off)
        }
        btnIgnition.setOnTouchListener { _, event ->
            touchEventAction(
                event, holdDialog, Command(
                    CommandType.GUARD, cmdState, false, false
                )
            )
            return@setOnTouchListener true
        }
    }

    /**
     * An IGNITION sensor that is not true, including a missing one, makes the button start the
     * engine; true makes it stop the engine.
     */
    internal fun setRemoteControlCommand(curState: CarCommandsState.Ready) {
        val cmdState: CommandState
        if (curState.sensors[SensorKey.IGNITION] != true) {
            cmdState = CommandState.ON
            icIgnitionContent.setImageResource(R.drawable.ic_engine_on)
            tvIgnitionContent.text = Application.context.getString(R.string.engine_start)
        } else {
            cmdState = CommandState.OFF
            icIgnitionContent.setImageResource(R.drawable.ic_engine_off)
            tvIgnitionContent.text = Application.context.getString(R.string.engine_stop)
        }
        btnIgnition.setOnTouchListener { _, event ->
            touchEventAction(
                event, holdDialog, Command(
                    CommandType.ENGINE, cmdState, false, false
                )
            )
            return@setOnTouchListener true
        }
    }

    /**
     * Fills the middle button with the first command present, in the order valet, position, light;
     * the hiding branch runs only when all three flags are false.
     */
    internal fun setSecondCommand(
        carDataFromNetworkRequest: CarAVM?, containsValet: Boolean, containsPosition: Boolean, containsLightOn: Boolean
    ) {
        if (containsValet) {
            tvServiceContent.text = Application.context.getString(R.string.service_start)
            var cmdState:CommandState
            // The valet button switches service mode off when the car's modeState is
            // SERVICE_STATE_MODE, and on otherwise.
            if (carDataFromNetworkRequest?.modeState == "SERVICE_STATE_MODE") {
                cmdState = CommandState.OFF
                icServiceContent.setImageResource(R.drawable.ic_service_off)
            } else {
                cmdState = CommandState.ON
                icServiceContent.setImageResource(R.drawable.ic_service_on_2hours)
            }
            btnService.setOnTouchListener { _, event ->
                touchEventAction(
                    event, holdDialog, Command(
                        CommandType.VALET, cmdState, false, false
                    )
                )
                return@setOnTouchListener true
            }
        } else if (containsPosition) {
            btnService.setOnTouchListener { _, event ->
                touchEventAction(
                    event, holdDialog, Command(
                        CommandType.POSITION, CommandState.ON, false, false
                    )
                )
                return@setOnTouchListener true
            }
            icServiceContent.setImageResource(R.drawable.ic_position)
            tvServiceContent.text = Application.context.getString(R.string.update_location)

        } else if (containsLightOn) {
            btnService.setOnTouchListener { _, event ->
                touchEventAction(
                    event, holdDialog, Command(
                        CommandType.FLASHING, CommandState.ON, false, false
                    )
                )
                return@setOnTouchListener true
            }
            icServiceContent.setImageResource(R.drawable.ic_light_on)
            tvServiceContent.text = Application.context.getString(R.string.flasing)
        } else {
            icServiceContent.visibility = View.GONE
            tvServiceContent.visibility = View.GONE
            progressBarService.visibility = View.GONE
        }
    }

    /**
     * SmartHelp uses a plain click listener that opens the SOS order screen, so there is no hold
     * timer and no hint dialog.
     */
    internal fun setSmartHelpCommand() {
        icServiceContent.setImageResource(R.drawable.ic_smart_help)
        tvServiceContent.text = getString(R.string.command_sos)
        btnService.setOnClickListener {
            SosOrderActivity.start(requireActivity(), car?.unitId, car?.vin)
        }
    }

    /**
     * The find button always sends FINDME_ON with CommandState.ON through the hold timer.
     */
    internal fun setFindMeCommand() {
        icFindContent.setImageResource(R.drawable.ic_find_me)
        tvFindContent.text = Application.context.getString(R.string.command_alarm)
        btnFind.setOnTouchListener { _, event ->
            touchEventAction(
                event, holdDialog, Command(
                    CommandType.FINDME_ON, CommandState.ON, false, false
                )
            )
            return@setOnTouchListener true
        }
    }

    /**
     * True only when none of the listed command codes is available and both flags are false.
     */
    internal fun isAvailableCommandsEmpty(
        curState: CarCommandsState.Ready, containsBalance: Boolean, containsSmartHelp: Boolean
    ): Boolean {
        return !curState.availableCommands.contains("REMOTEON") && !curState.availableCommands.contains(
            "REMOTEOFF"
        ) && !curState.availableCommands.contains("GUARD_ON") && !curState.availableCommands.contains(
            "GUARD_OFF"
        ) && !curState.availableCommands.contains("VALETON") && !curState.availableCommands.contains(
            "VALETOFF"
        ) && !curState.availableCommands.contains("POSITION") && !curState.availableCommands.contains(
            "LIGHT_ON"
        ) && !curState.availableCommands.contains("FINDME_ON") && !containsBalance && !containsSmartHelp
    }

    /**
     * Shows the root layout only after updateCar has finished drawing the car, on the main thread.
     */
    private fun startFragment(view: View, car: CarAVM?) {
        val rootLayout = view.findViewById<FrameLayout>(R.id.carFragmentRoot)
        lifecycleScope.launch(Dispatchers.Main) {
            val job = lifecycleScope.launch {
                car?.let { updateCar(it, false, false) }
            }
            job.join()
            lifecycleScope.launch {
                rootLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebuilds the whole menu and sets a new adapter; count is shown as the alarm badge on the
     * dealer item and on the subscription items.
     */
    private fun setMenu(
        count: Int,
        dvrunitid: String?,
        supportVideo: Boolean,
        showDvr: Boolean = false
    ) {
        val objectIndex = position
        // Needs position to be set, which newInstance does; a null repository or a missing entry
        // leaves both options false.
        val monitoringOption = guardRepository?.getObjectInfo()?.get(objectIndex!!)?.uiSettings
        val subscriptionOption = monitoringOption?.contains("Subscription") == true
        val responsiveOption = monitoringOption?.contains("ResponsiveSecurity") == true

        val itemMainDealer = MenuAdapter.MainItem(
            imageResId = R.drawable.ic_dealer,
            menuTitleText = Application.context.resources.getString(R.string.my_dealer),
            menuSubtitleText = Application.context.resources.getString(R.string.dealer_subtitle1),
            isAlarm = count,
            type = 0
        )

        lateinit var itemMainThree: MenuAdapter.MainItem
        // ResponsiveSecurity without Subscription gives the monitoring item; a null status or the
        // status NON shows it as not active.
        if (responsiveOption && !subscriptionOption) {
            val subTitle = tariffMonitoringTemp?.status
            val imageResIdMonitoring = if (subTitle == null || subTitle.toString() == "NON") {
                R.drawable.ic_monitoring_off // выключен
            } else {
                R.drawable.ic_monitoring // активный
            }

            itemMainThree = MenuAdapter.MainItem(
                imageResId = imageResIdMonitoring,
                menuTitleText = Application.context.resources.getString(R.string.monitoring),
                menuSubtitleText = if (subTitle == null || subTitle.toString() == "NON") {
                    Application.context.resources.getString(R.string.monitoring_not_active)
                } else {
                    ConverterUtils.getTextMonitoringStatus(tariffMonitoringTemp ?: currentTariffMonitoring)!!
                },
                isAlarm = 0,
                type = 1
            )
        } else {
            // Without ResponsiveSecurity the security item is used, with or without Subscription;
            // with both options the item is the combined subscription and monitoring entry.
            if (!responsiveOption) {
                itemMainThree = MenuAdapter.MainItem(
                    imageResId = R.drawable.ic_monitoring_security,
                    menuTitleText = Application.context.resources.getString(R.string.security),
                    menuSubtitleText = Application.context.resources.getString(R.string.security_subtitle),
                    isAlarm = 666,
                    type = 1
                )
            } else {
                val subTitle = tariffMonitoringTemp?.status
                itemMainThree = MenuAdapter.MainItem(
                    imageResId = R.drawable.ic_monitoring,
                    menuTitleText = Application.context.resources.getString(R.string.subscription_and_monitoring),
                    menuSubtitleText = if (subTitle == null || subTitle.toString() == "NON") {
                        Application.context.resources.getString(R.string.monitoring_not_active)
                    } else {
                        // An active combined tariff with a blank end date gets an empty subtitle;
                        // otherwise the subtitle is a fixed prefix followed by the status text.
                        if (tariffMonitoringTemp?.to.isNullOrBlank()) {
                            ""
                        } else {
                            ("Активна " + ConverterUtils.getTextMonitoringStatus(tariffMonitoringTemp ?: currentTariffMonitoring))
                        }
                    },
                    isAlarm = count,
                    type = 0
                )
            }
        }

        val itemMainEvents = MenuAdapter.MainItem(
            imageResId = R.drawable.ic_events,
            menuTitleText = Application.context.resources.getString(R.string.events),
            menuSubtitleText = Application.context.resources.getString(R.string.events_subtitle1),
            isAlarm = 0,
            type = 0
        )

        val itemMainSettings = MenuAdapter.MainItem(
            imageResId = R.drawable.ic_settings,
            menuTitleText = Application.context.resources.getString(R.string.car_settings),
            menuSubtitleText = Application.context.resources.getString(R.string.settings_subtitle1),
            isAlarm = 0,
            type = 0
        )

        val itemMainForMyStyle = MenuAdapter.MainItem(
            imageResId = R.drawable.ic_style,
            menuTitleText = Application.context.resources.getString(R.string.my_style),
            menuSubtitleText = Application.context.resources.getString(R.string.my_style_subtitle1),
            isAlarm = 0,
            type = 0
        )

        val menuItemsMainList = mutableListOf(
            itemMainDealer, itemMainThree, itemMainEvents, itemMainSettings, itemMainForMyStyle
        )

        // Example: Subscription only gives [dealer, subscription, security, events, settings,
        // style] before the video item is added.
        if (!responsiveOption && subscriptionOption) {
            val itemSubs = MenuAdapter.MainItem(
                imageResId = R.drawable.ic_menu_subscription,
                menuTitleText = Application.context.resources.getString(R.string.subscription),
                menuSubtitleText = currentTariffMonitoring.to?.let { ConverterUtils.formatDateSecurity(it.toString()) } ?: "",
                isAlarm = count,
                type = 0
            )
            menuItemsMainList.add(
                1, itemSubs
            )
        }

        val itemMainForDVR = MenuAdapter.MainItem(
            imageResId = if (dvrunitid != null) R.drawable.ic_dvr else R.drawable.ic_demo,
            menuTitleText = Application.context.getString(R.string.video_register),
            menuSubtitleText = Application.context.getString(R.string.enable_video_register_subtitle),
            isAlarm = 0,
            type = 0,
            bundle = Bundle().apply {
                putBoolean("subscribeDvr", supportVideo)
                putString("unitIdKey", dvrunitid)
                putString("vinIdKey", car?.vin)
                putString("CARNAME_KEqweY", car?.getName())
            }
        )
        // The video item always goes in at index 2; in the example above the list becomes [dealer,
        // subscription, video, security, ...].
        menuItemsMainList.add(2, itemMainForDVR)

        if (isCarInMSKRadius) {
            val itemMainForTireService = MenuAdapter.MainItem(
                imageResId = R.drawable.ic_tire_service,
                menuTitleText = Application.context.resources.getString(R.string.tire_service),
                menuSubtitleText = Application.context.resources.getString(R.string.tire_service_subtitle),
                isAlarm = 0,
                type = 0
            )
            // The tire service item goes in last, at index 1, pushing everything else down one
            // place.
            menuItemsMainList.add(1, itemMainForTireService)
        }
        // Each call replaces the adapter, which drops any item observeLocation added earlier, then
        // adds a divider decoration.
        val menuAdapter = MenuAdapter(menuItemsMainList, this)
        rvMenu.adapter = menuAdapter
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.recycler_divider)
        val dividerItemDecoration = DividerItemDecorator(dividerDrawable)
        rvMenu.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Stores the discount-shown flag the first time; later calls find it set and do nothing.
     */
    private fun handleShowingDialog() {
        val helper = SharedPreferenceHelper(requireActivity())
        if (!helper.getIfDiscountShowed()) {
            helper.saveAlreadyDiscountNewsShowed()
        }
    }

    /**
     * Compares this car's MAC with the one BleService holds; it needs car to be non-null.
     */
    private fun isCurrent(): Boolean {
        return car!!.mac == BleService.macAddress
    }

    /**
     * Runs press, hold and release on one button. A press starts a tick coroutine that raises
     * counter and the hold progress until the command is sent; a quick release shows a hint
     * instead.
     */
    private fun touchEventAction(e: MotionEvent, dialog: DialogFragment, command: Command) {

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                isShort = true
                // The command passed to onTouch carries only the type; a true answer marks the
                // press as handled and starts no timer.
                if (onTouch?.invoke(Command(command.type)) == true) {
                    handled = true
                } else {
                    handled = false
                    // Runs on lifecycleScope, so it also stops when the page's lifecycle ends.
                    job = lifecycleScope.launch {
                        counter.set(1L)
                        delay(delta)
                        while (counter.get() > 0) {
                            val next = counter.get()

                            // The loop stops after sending, so one hold sends the command once;
                            // counter stays above boundary, so the release counts as a long press.
                            if (next > duration) {
                                withContext(Dispatchers.Main) {
                                    // Sends the held command (see CarFragmentTouchEventActionCommand).
                                    runTouchEventActionCommand(this@CarFragment, command, dialog)
                                }
                                break
                            } else {
                                // Example: at counter 651 the progress is 651 * 100 / 1300 = 50.
                                var percent = next * 100 / duration
                                if (percent > 100) percent = 100
                                withContext(Dispatchers.Main) {
                                    onProgress?.invoke(percent.toInt())
                                    // The hold dialog opens at 7 % (see CarFragmentTouchEventActionPercent).
                                    showTouchEventActionDialog(this@CarFragment, percent, dialog)
                                }
                                val newVal = delta + next
                                // Fails when a release has already reset counter to 0; the loop
                                // then skips the delay, reads 0 and ends.
                                if (counter.compareAndSet(next, newVal)) {
                                    delay(delta)
                                }
                            }
                        }
                    }

                }
            }

            MotionEvent.ACTION_UP -> {
                if (handled) return
                job?.cancel()
                job = null
                // getAndSet takes the hold length and clears it in one step, which also stops the
                // tick loop.
                val remember = counter.getAndSet(0)
                onProgress?.invoke(0)
                // A short release runs onShortTouch and closes the hold dialog, then shows the
                // hint unless the finger moved or the hint is already open.
                if (remember <= boundary) {
                    onShortTouch?.invoke(command)
                    if (dialog.isAdded) dialog.dismiss()
                    if (isShort && !dialogFragment.isAdded) {
                        dialogFragment.setCommand(command)
                        dialogFragment.show(requireActivity().supportFragmentManager, command.type.name)
                    }
                } else {
                    if (dialog.isAdded) dialog.dismiss()
                }
            }

            // A move only cancels the tap: the timer keeps running and the command is still sent
            // if the hold lasts long enough.
            MotionEvent.ACTION_MOVE -> {
                isShort = false
                if (dialogFragment.isAdded) {
                    dialogFragment.dismiss()
                }
            }

            // Like a release, but neither onShortTouch nor the hint runs; both branches only close
            // the hold dialog.
            MotionEvent.ACTION_CANCEL -> {
                if (handled) return
                job?.cancel()
                job = null
                val remember = counter.getAndSet(0)
                onProgress?.invoke(0)
                if (remember <= boundary) {
                    if (dialog.isAdded) dialog.dismiss()
                } else {
                    if (dialog.isAdded) dialog.dismiss()
                }
            }
        }
    }

    /**
     * Charged shows the charge icon and percentage, and the mileage when it is known; Charging
     * shows a fast or slow icon and hides the mileage; NoData hides all three.
     */
    internal fun handleBatteryState() {
        carVMNew.getBatteryState().observe(requireActivity()) { batteryState ->
            when (batteryState) {
                is BatteryState.Charged -> {
                    ivStatusBattery.visibility = View.VISIBLE
                    tvPercentBattery.visibility = View.VISIBLE

                    ivStatusBattery.setImageDrawable(
                        ivStatusBattery.context.getDrawable(batteryState.chargeIconId)
                    )
                    tvPercentBattery.text = batteryState.percent
                    with(batteryState.mileage) {
                        // A null mileage leaves the mileage view with whatever visibility it
                        // already had.
                        if (this == null) {
                            return@with
                        }
                        tvLeftMileage.visibility = View.VISIBLE
                        tvLeftMileage.text = ivStatusBattery.context.getString(R.string.km, this)
                    }
                }

                is BatteryState.Charging -> {
                    ivStatusBattery.visibility = View.VISIBLE
                    if (batteryState.isFast) {
                        ivStatusBattery.setImageDrawable(
                            ivStatusBattery.context.getDrawable(R.drawable.ic_fast_charging)
                        )
                    } else {
                        ivStatusBattery.setImageDrawable(
                            ivStatusBattery.context.getDrawable(R.drawable.ic_slow_charging)
                        )
                    }
                    tvPercentBattery.text = ivStatusBattery.context.getString(R.string.charging)
                    tvPercentBattery.visibility = View.VISIBLE
                    tvLeftMileage.visibility = View.GONE
                }

                is BatteryState.NoData -> {
                    ivStatusBattery.visibility = View.GONE
                    tvPercentBattery.visibility = View.GONE
                    tvLeftMileage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the full car screen on the map, using the application context.
     */
    private fun setMapClickListener(vin: String, unitID: String) {
        binding.carMapView.setOnClickListener {
            CarActivity.start(
                Application.context, unitId = unitID, vin = vin, openMap = true, fromCarFragment = true
            )
        }
    }

    /**
     * Centres the camera on the car at zoom 16 with no tilt, in a 500 ms linear move, after
     * placing or moving the marker.
     */
    private fun moveCamera(lat: Double, lon: Double, map: Map) {
        val geoPoint = GeoPoint(lat, lon)
        val position = CameraPosition(
            point = geoPoint, zoom = Zoom(16f), tilt = Tilt(0f)
        )
        setMarker(lat, lon)
        map.camera.move(
            position = position, time = Duration.ofMilliseconds(500), animationType = CameraAnimationType.LINEAR
        )
    }

    private fun setMarker(lat: Double, lon: Double) {
        val markerPosition = GeoPointWithElevation(latitude = lat, longitude = lon)
        // A new icon and marker are built on every call, but the new marker is used only the first
        // time.
        val icon = imageFromBitmap(Application.sdkContext) { getBitmapForMarker() }
        val markerOptions = MarkerOptions(position = markerPosition, icon = icon)
        val newMarker = Marker(options = markerOptions)
        if (carMarker != null) {
            carMarker?.position = GeoPointWithElevation(latitude = lat, longitude = lon)
            carMarker?.icon = imageFromBitmap(Application.sdkContext) { getBitmapForMarker() }
        } else {
            carMarker = newMarker
            mapManager.addObject(newMarker)
        }
    }

    /**
     * Returns a fresh copy of the pin bitmap with the same size and config, so the bitmap that
     * getBitmapFromDrawable returns is not handed to the map itself.
     */
    private fun getBitmapForMarker(): Bitmap {
        val bmpMarker = getBitmapFromDrawable()
        val bmp = Bitmap.createBitmap(bmpMarker.width, bmpMarker.height, bmpMarker.config)
        val canvas = Canvas(bmp).apply {
            drawBitmap(bmpMarker, 0f, 0f, Paint())
        }
        return bmp
    }

    /**
     * A BitmapDrawable returns its own bitmap; any other drawable, such as a vector, is drawn into
     * a new ARGB_8888 bitmap of its intrinsic size.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(Application.context, R.drawable.ic_pin_main)!!
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Maps a button's icon view to Loading when one of its commands is in executingCommands, and
     * to Ready otherwise; views are matched by equality, so only the three icon fields give
     * Loading.
     */
    private fun convertToUiState(
        btn: View,
        executingCommands: List<String>,
        containsRemoteControl: Boolean,
        containsGuardControl: Boolean,
        containsValet: Boolean,
        containsPosition: Boolean,
        containsLightOn: Boolean
    ): CarCommandUiState {
        when (btn) {
            icIgnitionContent -> {
                return when {
                    // Remote control is checked before guard, so with both available only REMOTEON
                    // or REMOTEOFF put the ignition button into Loading.
                    containsRemoteControl -> {
                        when {
                            executingCommands.contains("REMOTEON") || executingCommands.contains(
                                "REMOTEOFF"
                            ) -> {
                                CarCommandUiState.Loading
                            }

                            else -> {
                                CarCommandUiState.Ready
                            }
                        }
                    }

                    containsGuardControl -> {
                        when {
                            executingCommands.contains("GUARD_ON") || executingCommands.contains(
                                "GUARD_OFF"
                            ) -> {
                                CarCommandUiState.Loading
                            }

                            else -> {
                                CarCommandUiState.Ready
                            }
                        }
                    }

                    else -> {
                        CarCommandUiState.Ready
                    }
                }
            }

            // Follows the same order as setSecondCommand: valet, then position, then light.
            icServiceContent -> {
                return when {
                    containsValet -> {
                        when {
                            executingCommands.contains("VALETON") || executingCommands.contains(
                                "VALETOFF"
                            ) -> {
                                CarCommandUiState.Loading
                            }

                            else -> {
                                CarCommandUiState.Ready
                            }
                        }
                    }

                    containsPosition -> {
                        when {
                            executingCommands.contains("POSITION") -> {
                                CarCommandUiState.Loading
                            }

                            else -> {
                                CarCommandUiState.Ready
                            }
                        }
                    }

                    containsLightOn -> {
                        when {
                            executingCommands.contains("LIGHT_ON") -> {
                                CarCommandUiState.Loading
                            }

                            else -> {
                                CarCommandUiState.Ready
                            }
                        }
                    }

                    else -> {
                        CarCommandUiState.Ready
                    }
                }
            }

            else -> {
                return when {
                    // Every other view is Ready unless it is the find icon and FINDME_ON is
                    // running.
                    icFindContent == btn && executingCommands.contains("FINDME_ON") -> {
                        CarCommandUiState.Loading
                    }

                    else -> {
                        CarCommandUiState.Ready
                    }
                }
            }
        }
    }

    /**
     * Applies the Loading and Ready results to the three buttons. When the UI is locked or the car
     * is in guaranty mode, it dims them instead.
     */
    internal fun resolveCommandUiState(
        execCommands: List<String>,
        guarantyMode: Boolean,
        containsSmartHelp: Boolean,
        containsBalance: Boolean,
        containsRemoteControl: Boolean,
        containsGuardControl: Boolean,
        containsValet: Boolean,
        containsPosition: Boolean,
        containsLightOn: Boolean
    ) {
        if (isUiEnabled && !guarantyMode) {
            val listOfButtons = listOf<View>(
                icIgnitionContent, icServiceContent, icFindContent
            )
            listOfButtons.forEach {
                when (val btnState = convertToUiState(
                    it,
                    execCommands,
                    containsRemoteControl,
                    containsGuardControl,
                    containsValet,
                    containsPosition,
                    containsLightOn
                )) {
                    is CarCommandUiState.Loading -> {
                        when (it) {
                            icIgnitionContent -> {
                                icIgnitionContent.visibility = View.INVISIBLE
                                progressBarIgnition.visibility = View.VISIBLE
                                btnIgnition.isEnabled = false
                            }

                            icServiceContent -> {
                                // With SmartHelp the middle button stays active even while a
                                // command is running, because its click only opens the SOS order
                                // screen.
                                if (containsSmartHelp) {
                                    icServiceContent.visibility = View.VISIBLE
                                    progressBarService.visibility = View.INVISIBLE
                                    btnService.isEnabled = true
                                } else {
                                    icServiceContent.visibility = View.INVISIBLE
                                    progressBarService.visibility = View.VISIBLE
                                    btnService.isEnabled = false
                                }
                            }

                            icFindContent -> {
                                // With Balance, which means FINDME_ON is available, a running
                                // FINDME_ON keeps the icon and the button active and shows no
                                // spinner.
                                if (containsBalance) {
                                    icFindContent.visibility = View.VISIBLE
                                    progressBarFind.visibility = View.INVISIBLE
                                    btnFind.isEnabled = true
                                } else {
                                    icFindContent.visibility = View.INVISIBLE
                                    progressBarFind.visibility = View.VISIBLE
                                    btnFind.isEnabled = false
                                }
                            }
                        }
                    }

                    is CarCommandUiState.Ready -> {
                        when (it) {
                            icIgnitionContent -> {
                                icIgnitionContent.visibility = View.VISIBLE
                                progressBarIgnition.visibility = View.INVISIBLE
                                btnIgnition.isEnabled = true
                            }

                            icServiceContent -> {
                                icServiceContent.visibility = View.VISIBLE
                                progressBarService.visibility = View.INVISIBLE
                                btnService.isEnabled = true
                            }

                            icFindContent -> {
                                icFindContent.visibility = View.VISIBLE
                                progressBarFind.visibility = View.INVISIBLE
                                btnFind.isEnabled = true
                            }
                        }
                    }
                }
            }
        } else {
            blockUiGuarantyMode(
                false, containsBalance, containsSmartHelp
            )
        }
    }

    /**
     * Sets the logo, background, name and state badge, then redraws the Bluetooth icon; the two
     * flags pass through to blockUiGuarantyMode.
     */
    internal fun updateCar(car: CarAVM, containsBalance: Boolean, containsSmartHelp: Boolean) {
        binding.ivLogo.setImageResource(BrandUtils.getBrandLogo(car.brandName))

        // The dark background is used only when the brand name matches, ignoring case, and the
        // build's app type is the matching one; every other car gets the white thumb drawable.
        if (car.brandName?.equals("exeed", true) == true && BuildConfigUtils.getAppType() == AppType.EXEED) {
            frameLayout?.setBackgroundColor(Color.parseColor("#30363A"))
        } else {
            frameLayout?.background = binding.tvName.context.getDrawable(R.drawable.white_thumb)
        }
        binding.tvName.text = car.getName()
        updateState(car, containsBalance, containsSmartHelp)
        updateBluetoothState(availableBle, BleService.stateData.value)

        handleShowingDialog()
    }

    /**
     * true restores full colour and enables all three buttons. false tints icons and text with
     * white_5, except the middle button with SmartHelp and the find button with Balance, which
     * keep their colour and stay enabled. A null flag counts as false.
     */
    private fun blockUiGuarantyMode(
        isEnabled: Boolean, containsBalance: Boolean? = null, containsSmartHelp: Boolean? = null
    ) {
        val disableColor = Application.context.getColor(R.color.white_5)
        when (isEnabled) {
            true -> {
                icIgnitionContent.colorFilter = null
                icServiceContent.colorFilter = null
                icFindContent.colorFilter = null
                tvIgnitionContent.setTextColor(Color.WHITE)
                tvServiceContent.setTextColor(Color.WHITE)
                tvFindContent.setTextColor(Color.WHITE)
            }

            false -> {
                icIgnitionContent.setColorFilter(
                    disableColor, PorterDuff.Mode.MULTIPLY
                )
                tvIgnitionContent.setTextColor(disableColor)
                if (containsSmartHelp != true) {
                    icServiceContent.setColorFilter(
                        disableColor, PorterDuff.Mode.MULTIPLY
                    )
                    tvServiceContent.setTextColor(disableColor)
                }
                if (containsBalance != true) {
                    icFindContent.setColorFilter(
                        disableColor, PorterDuff.Mode.MULTIPLY
                    )
                    tvFindContent.setTextColor(disableColor)
                }
            }
        }
        // Both branches end by showing the icons and hiding the spinners, so a call here clears
        // any Loading state.
        icIgnitionContent.visibility = View.VISIBLE
        icServiceContent.visibility = View.VISIBLE
        icFindContent.visibility = View.VISIBLE
        progressBarService.visibility = View.INVISIBLE
        progressBarIgnition.visibility = View.INVISIBLE
        progressBarFind.visibility = View.INVISIBLE
        btnIgnition.isEnabled = isEnabled
        if (isEnabled) {
            btnService.isEnabled = true
            btnFind.isEnabled = true
        } else {
            btnService.isEnabled = containsSmartHelp ?: false
            btnFind.isEnabled = containsBalance ?: false
        }
    }

    /**
     * Guaranty mode dims the buttons; otherwise the badge follows modeState, and a null modeState
     * counts as GUARD_MODE_OFF.
     */
    private fun updateState(car: CarAVM, containsBalance: Boolean, containsSmartHelp: Boolean) {

        val color: Int
        val stringId: Int
        val background: Int

        if (car.isGuarantyMode) {
            blockUiGuarantyMode(false, containsBalance, containsSmartHelp)
            color = resources.getColor(R.color.white, null)
            stringId = R.string.state_guaranty
            background = R.drawable.bg_state_guaranty
        } else {
            blockUiGuarantyMode(true, containsBalance, containsSmartHelp)

            when (car.modeState ?: "GUARD_MODE_OFF") {
                "SERVICE_STATE_MODE" -> {
                    color = resources.getColor(R.color.white, null)
                    stringId = R.string.state_service_mode
                    background = R.drawable.bg_state_service_mode
                }

                "GUARD_MODE_ON", "SUPER_GUARD_MODE" -> {
                    color = resources.getColor(R.color.status_color, null)
                    stringId = R.string.guard_mode_short
                    background = R.drawable.bg_state_white
                }

                else -> {
                    color = resources.getColor(R.color.white, null)
                    stringId = R.string.menu_guard_mode_off_short
                    background = R.drawable.bg_state_guard_mode_off
                }
            }
        }

        // The badge is filled only when uiSettings contain StateSecurity; otherwise it is made
        // INVISIBLE.
        if (car.uiSettings.contains("StateSecurity")) {
            tvState.setText(stringId)
            tvState.setTextColor(color)
            tvState.setBackgroundResource(background)
        } else {
            tvState.visibility = View.INVISIBLE
        }
    }

    /**
     * Counts as connected only when BleService is AUTHORIZED and its MAC is this car's, so other
     * cars' pages show the dimmed icon.
     */
    internal fun updateBluetoothState(available: Boolean, value: BleState?) {
        setBluetoothState(available, value == BleState.AUTHORIZED && isCurrent())
    }

    /**
     * Shows the prepaid tariff dialog for each entry whose VIN matches this car; the observer is
     * replaced on each resume.
     */
    private fun observePrepaidTariff() {
        vModel.tariffPrepaid.removeObservers(viewLifecycleOwner)
        vModel.tariffPrepaid.observe(viewLifecycleOwner) { event ->
            event.forEach { tariff ->
                if (tariff.vin == car?.vin) {
                    showAlarmTariffDialog(tariff)
                }
            }
        }
    }

    /**
     * The dialog is built on the first call only, so later calls show it again with the text and
     * booking target of the first tariff.
     */
    private fun showAlarmTariffDialog(tariff: PrepaidTariffMonitoring) {
        if (dialog == null) {
            val dialogView = requireActivity().layoutInflater.inflate(R.layout.popup_tariff_alarm, null)
            val checkBoxText = dialogView.findViewById<TextView>(R.id.check_box_text)
            val btnDetailsPopup = dialogView.findViewById<TextView>(R.id.btn_show_events)
            val checkBox = dialogView.findViewById<CheckBox>(R.id.check_box)
            val btnOk = dialogView.findViewById<Button>(R.id.btn_ok_popup)
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            btnDetailsPopup.text =
                "Вам доступен бесплатный \nмониторинг на ${tariff.count} ${tariff.tariff?.duration} с тарифом \n${tariff.tariff?.title}"
            alertDialog.setView(dialogView)
            dialog = alertDialog.create()
            dialog?.setCancelable(false)
            // Tapping the offer text loads the offer URL, which observeOfferUrl opens; the
            // checkbox switches the OK button on or off.
            checkBoxText.text = HtmlCompat.fromHtml("Я согласен с условиями <u>оферты</u>", 0)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                btnOk.isEnabled = isChecked
            }
            checkBoxText.setOnClickListener {
                cVM.loadOfferUrl()
            }
            // OK books the tariff and dismisses the dialog; because it is not cancellable, OK is
            // the only button in its layout that closes it here.
            btnOk.setOnClickListener {
                sendBookRequest(tariff)
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

    /**
     * The count must be non-null; the other values go through toString, so a null becomes the text
     * "null".
     */
    private fun sendBookRequest(tariff: PrepaidTariffMonitoring) {
        vModel.postTariffsBook(
            tariff.vin.toString(), tariff.tariff?.code.toString(), tariff.promoCode.toString(), tariff.count!!
        )
    }

    companion object {

        /**
         * Builds the page for one car. The position must match the car's index in
         * guardRepository.getObjectInfo(), because setMenu reads the options from there.
         */
        @JvmStatic
        fun newInstance(position: Int, car: CarAVM): CarFragment {
            val fragment = CarFragment()
            val args = Bundle()
            args.putParcelable(KEY_CAR, car)
            args.putInt(TAG_FRAGMENT, position)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_CAR = "KEY_CAR"
        private const val TAG_FRAGMENT = "TAG_FRAGMENT"
        private const val dvr = R.string.video_register
        private const val car_settings = R.string.car_settings
        private const val events = R.string.events
        private const val dealer = R.string.my_dealer
        private const val monitoring = R.string.monitoring
        private const val security = R.string.security
        private const val subscription_and_monitoring = R.string.subscription_and_monitoring
        private const val tireService = R.string.tire_service
        private const val BALANCE_KEY = "Balance"
        private const val OWNER_SIM = "OWNER_SIM"
        private const val SMART_HELP_KEY = "SmartHelp"
        private const val SUBSCRIPTION_KEY = "Subscription"
        private const val my_style = R.string.my_style
        /**
         * Reference point and radius in kilometres that observeLocation uses to decide
         * isCarInMSKRadius.
         */
        const val MSK_RADIUS_LATITUDE = 55.75438
        const val MSK_RADIUS_LONGITUDE = 37.62019
        const val MSK_RADIUS_KM = 75.8
    }
}
