/*
 * Shows an SOS help-request screen for the unit and VIN passed in the start intent, with the
 * unit's position on a map and its address. onCreate reads both ids, asks carVMNew to load
 * statuses, executing commands, location and UI settings, and hands the ids to the presenter.
 * onResume repeats those loads, and channel messages repeat them while the screen is resumed.
 * LiveData from carVMNew then drives the screen: location moves the map marker, a Ready smart-help
 * state wires both buttons, and rateApp opens the rating dialog. The map arrives asynchronously
 * through invoke, and nothing is drawn until it has.
 */
package ru.priridex.key.ui.sos.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.databinding.ActivitySosOrderBinding
import ru.priridex.key.models.Message
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.base.BaseMvpActivityNew
import ru.priridex.key.ui.dialogs.DialogHelper
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.car.model.state.SmartHelpState
import ru.priridex.key.ui.menu.car.settings.sos.SosHoldOnDialogFragment
import ru.priridex.key.ui.rate_app.RateAppDialog
import ru.priridex.key.ui.rate_app.RateAppDialog.RateDialogNum
import ru.priridex.key.ui.rate_app.RateAppDialog.RateStatusNum
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.ui.start.StartVM
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.imageFromResource
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapView
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.SimpleMapObject
import ru.alneria.sdk.map.Zoom

class SosOrderActivity : BaseMvpActivityNew(), SosOrderView, (Map) -> Unit, RateAppDialog.ClickListener {

    private var _binding: ActivitySosOrderBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns _binding or while it is null.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var cVM: StartVM

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var daggerPresenter: SosOrderPresenter

    /**
     * Moxy's binder fills this with the instance from providePresenter, so it is the
     * Dagger-injected daggerPresenter; calls use ?. because it starts null.
     */
    @InjectPresenter
    var presenter: SosOrderPresenter? = null

    /**
     * Assigned only in invoke; updateCarLocation checks map first so this is never touched before
     * the map is ready.
     */
    private lateinit var mapObjectManager: MapObjectManager
    private var map: Map? = null

    private var coordinatesSentSuccessDialog: AlertDialog? = null

    /**
     * Both come from intent extras and may be null; each load below runs only for the ids that are
     * present.
     */
    private var unitId: String? = null
    private var vin: String? = null

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_VIN = "EXTRA_VIN"
        private const val ZOOM_LEVEL = 15F
        /**
         * Key looked up in SmartHelpState.Ready.uiSettings; its presence switches both buttons to
         * hold-to-confirm behaviour.
         */
        private const val SMART_HELP = "SmartHelp"


        /**
         * Either id may be null; the screen then skips every load that needs the missing one.
         */
        fun start(context: Context, unitId: String?, vin: String?) {
            context.startActivity(getIntent(context, unitId, vin))
        }

        private fun getIntent(context: Context, unitId: String?, vin: String?) =
            Intent(context, SosOrderActivity::class.java).putExtra(EXTRA_ID, unitId).putExtra(
                EXTRA_VIN, vin
            )
    }

    @Inject
    lateinit var carVMNew: CarVMNew

    /**
     * Map-ready callback from getMapAsync: stores the map, builds the object manager on it, then
     * lets the presenter continue work that needs the map.
     */
    override fun invoke(dGisMap: Map) {
        map = dGisMap
        mapObjectManager = MapObjectManager(dGisMap)
        presenter?.onMapReady()
    }

    @ProvidePresenter
    fun providePresenter() = daggerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySosOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setTitle(R.string.title_intro_sos)


        unitId = intent.getStringExtra(EXTRA_ID)
        vin = intent.getStringExtra(EXTRA_VIN)

        // Statuses need both ids; with unitId "A" and a null vin, commands and location still load
        // for "A" but statuses do not.
        unitId?.let { unitId ->
            vin?.let { vin ->
                carVMNew.getStatuses(unitId, vin)
            }
        }

        unitId?.let { unitId ->
            carVMNew.getExecutingCommands(unitId)
            carVMNew.getLocation(unitId)
        }
        vin?.let { vin -> carVMNew.getSecurityObjectUiSettings(vin) }

        presenter?.init(unitId, vin)

        // The activity itself is the callback, so invoke runs once the map is ready.
        findViewById<MapView>(R.id.map)?.getMapAsync(this)

        // The block runs while the activity is resumed; both observers below are registered from
        // inside it.
        lifecycleScope.launchWhenResumed {
            MessageChannel.observe(this@SosOrderActivity) { message ->
                when (message.type) {
                    // Statuses and location are reloaded only when the message names this
                    // screen's unit; statuses are paired with this screen's VIN.
                    Message.Type.STATUS_CHANGED -> this@SosOrderActivity.vin?.takeIf { message.unitId == this@SosOrderActivity.unitId }?.let { carVMNew.getStatuses(message.unitId, it) }
                    Message.Type.LOCATION_CHANGED -> message.unitId.takeIf { it == this@SosOrderActivity.unitId }?.let { carVMNew.getLocation(it) }
                    // Unlike the two cases above, this reloads for whichever unit the message
                    // names, without matching it to this screen's unit.
                    Message.Type.COMMAND_LOG_CHANGED -> carVMNew.getExecutingCommands(message.unitId)
                    else -> Unit // mute
                }
            }

            // Only the Ready state configures the buttons; other states leave the current
            // listeners, texts and visibility unchanged.
            carVMNew.getSmartHelpState().observe(this@SosOrderActivity) {
                if (it is SmartHelpState.Ready) {
                    configureUpdateCoordinatesButton(it)
                    configureSendCoordinatesButton(it)
                }
            }
        }

        // A position with a null latitude or longitude is ignored, so the previous marker stays on
        // the map.
        carVMNew.location.observe(this@SosOrderActivity) {
            val latitude = it.latitude
            val longitude = it.longitude

            if (latitude != null && longitude != null) {
                updateCarLocation(GeoPoint(latitude, longitude))
            }
        }
        // Each error string is wrapped in a Throwable so it can be shown through
        // DialogHelper.showError.
        carVMNew.errorUpdatingCoordinates.observe(this@SosOrderActivity) { errorMessage->
            DialogHelper.showError(this@SosOrderActivity, Throwable(errorMessage))
        }

        // Every emission opens the first rating dialog with the postpone status, whatever value
        // was emitted.
        carVMNew.rateApp.observe(this@SosOrderActivity) { aBoolean ->
            RateAppDialog(this@SosOrderActivity, this@SosOrderActivity)
                .onCreateDialog(RateDialogNum.DIALOG1, RateStatusNum().POSTPONE)
        }
    }

    /**
     * Runs on each Ready emission, so the button's listener is replaced every time the state
     * updates.
     */
    private fun configureSendCoordinatesButton(smartHelpState: SmartHelpState.Ready) {
        // True when SmartHelp appears in the unit's UI settings; it shadows the parameter for the
        // rest of the method.
        val smartHelpState = smartHelpState.uiSettings.contains(SMART_HELP)

        if (smartHelpState) {
            // With SmartHelp, help is requested by holding the button: pressing opens the hold
            // dialog and releasing dismisses it. Only the dialog's onConfirm sends the request,
            // and the presenter shows the success dialog once the request succeeds.
            val listener = object : SosHoldOnDialogFragment.HoldSosButtonListener {
                // Called by the hold dialog when the hold completes; this path passes false to
                // requestHelp, the plain tap below passes true.
                override fun isFinish() {
                    presenter?.requestHelp(false)
                }
            }

            val dialog = SosHoldOnDialogFragment(listener)

            // Every touch event returns true, so the view's own touch handling and any click
            // listener on the button do not run.
            binding.btnOrder.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dialog.show(this@SosOrderActivity.supportFragmentManager, "dialog")
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        dialog.dismiss()
                        true
                    }
                    else -> true
                }
            }
        } else {
            // Without SmartHelp a single tap sends the request straight away, with no hold dialog.
            binding.btnOrder.setOnClickListener {
                presenter?.requestHelp(true)
            }
        }
    }

    /**
     * Holding the update button shows the hold dialog; when the hold completes, a position command
     * is sent for unitId, and nothing is sent if unitId is null.
     */
    private fun configureUpdateCoordinatesButton(smartHelpState: SmartHelpState.Ready) {
        val listener = object : SosHoldOnDialogFragment.HoldSosButtonListener {
            override fun isFinish() {
                unitId?.let {
                    carVMNew.sendPositionCommand(it)
                }
            }
        }

        val dialog = SosHoldOnDialogFragment(listener)
        // Same press-and-release handling as the order button: down shows the dialog, up dismisses
        // it, and every event is consumed.
        binding.btnUpdateCoordinates.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    dialog.show(this@SosOrderActivity.supportFragmentManager, "dialog")
                    true
                }
                MotionEvent.ACTION_UP -> {
                    dialog.dismiss()
                    true
                }
                else -> true
            }
        }

        // With SmartHelp and a running POSITION command the button hides behind the loader; with
        // SmartHelp and none running the button shows; without SmartHelp both stay hidden.
        val smartHelpEnabled: Boolean = smartHelpState.uiSettings.contains(SMART_HELP)

        if (smartHelpEnabled && smartHelpState.executingCommands.contains("POSITION")) {
            binding.btnUpdateCoordinates.visibility = GONE
            binding.progressLoader.visibility = VISIBLE
        } else if (smartHelpEnabled && !smartHelpState.executingCommands.contains("POSITION")) {
            binding.btnUpdateCoordinates.visibility = VISIBLE
            binding.progressLoader.visibility = GONE
        } else {
            binding.btnUpdateCoordinates.visibility = GONE
            binding.progressLoader.visibility = GONE
        }

        // Texts are swapped only when SmartHelp is present; otherwise the layout's own texts
        // remain.
        if (smartHelpState.uiSettings.contains(SMART_HELP)) {
            binding.tvDescription.text = getString(R.string.sos_order_description)
            binding.btnOrder.text = getString(R.string.send_a_signal)
        }
    }

    /**
     * Reloads the same data as onCreate each time the screen returns to the foreground, so on
     * first start every load is requested twice.
     */
    override fun onResume() {
        super.onResume()
        unitId?.let { unitId ->
            vin?.let { vin -> carVMNew.getStatuses(unitId, vin) }
        }

        unitId?.let { unitId ->
            carVMNew.getExecutingCommands(unitId)
            carVMNew.getLocation(unitId)
        }
        vin?.let { carVMNew.getSecurityObjectUiSettings(it) }
    }

    /**
     * Does nothing until invoke has stored the map; removeAll clears earlier objects so the map
     * holds at most one marker.
     */
    override fun updateCarLocation(latLng: GeoPoint) {
        if (map == null) return
        if (latLng == null) return

        mapObjectManager.removeAll()

        // Adding the marker and moving the camera are posted to the address view's queue, so they
        // run after the current UI work finishes.
        binding.tvAddress.post {
            mapObjectManager.addObject(setMarker(
                latLng.latitude.value,
                latLng.longitude.value,
                R.drawable.ic_pin_main
            ) as SimpleMapObject)

            // Centres on the car at ZOOM_LEVEL 15, animated over 500 ms.
            map?.camera?.move(
                CameraPosition(
                    GeoPoint(latLng.latitude, latLng.longitude),
                    Zoom(ZOOM_LEVEL)
                ), Duration.ofMilliseconds(500)
            )
        }
    }

    /**
     * The icon is loaded through the map SDK context held by Application; the marker is built as
     * draggable.
     */
    private fun setMarker(lat: Double, lon: Double, res: Int): Marker {
        val position = GeoPointWithElevation(latitude = lat, longitude = lon)
        val image = imageFromResource(Application.sdkContext, res)
        val markerOptions = MarkerOptions(
            position = position,
            icon = image,
            draggable = true,
        )

        return Marker(markerOptions)
    }

    /**
     * Pressing OK also finishes the activity, closing the screen.
     */
    override fun showInfoDialog(messageId: Int) {
        AlertDialog
            .Builder(this, R.style.AppTheme_Dialog)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .show()
    }

    /**
     * A null, blank or literal "null" address is replaced by a fixed fallback message.
     */
    override fun updateAddress(address: String) {
        binding.tvAddress.text = address.takeIf {
            !it.isNullOrBlank() && it != "null"
        } ?: "Не удалось определить адрес"
    }

    /**
     * OK finishes the activity; the dialog is cancelable, so dismissing it with back keeps the
     * screen open.
     */
    override fun showCoordinatesSentSuccessDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_coordinates_sent, null)
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            finish()
        }
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setView(view)
        coordinatesSentSuccessDialog = builder.create()
        coordinatesSentSuccessDialog?.setCancelable(true)
        coordinatesSentSuccessDialog?.show()
    }

    /**
     * Stores NOT_SHOW under RATE_STATUS before any branch runs, whatever the choice, then sends a
     * score chosen by which dialog reported it.
     */
    override fun clicked(
        rateChosen: Int,
        dialog: RateDialogNum,
        comment: String,
        rejOrNewer: String
    ) {
        Storage.saveString(
            Application.context, "RATE_STATUS", RateStatusNum().NOT_SHOW
        )
        when (dialog) {
            RateDialogNum.NEVER -> {
                cVM.sendRateScore(
                    RateStatusNum().REFUSE, comment, false
                )
            }

            RateDialogNum.DISMISS -> {
                cVM.sendRateScore(rejOrNewer, comment, false)
            }

            RateDialogNum.DIALOG1 -> {
                // From the first dialogs only a score of 5 is sent; rateChosen 4 on DIALOG1 just
                // stores NOT_SHOW and sends nothing.
                if (rateChosen == 5) {
                    cVM.sendRateScore(
                        RateStatusNum().SCORE, comment, true, rateChosen
                    )
                }
            }

            RateDialogNum.DIALOG1_1 -> {
                if (rateChosen == 5) {
                    cVM.sendRateScore(
                        RateStatusNum().SCORE, comment, true, rateChosen
                    )
                }
            }

            // The second dialog sends any chosen score, with the flag set to false.
            RateDialogNum.DIALOG2 -> {
                cVM.sendRateScore(
                    RateStatusNum().SCORE, comment, false, rateChosen
                )
            }

            RateDialogNum.DIALOG3 -> {}
        }
    }
}
