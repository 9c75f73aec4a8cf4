/*
 * Shows one system event. The presenter is initialised from the launching intent's extras and
 * calls back updateEvent, which fills the title, date, time and address. The map loads
 * asynchronously, so invoke and updateEvent can arrive in either order. Each of them calls setMap,
 * which places a pin and moves the camera once both the map and non-zero coordinates exist.
 * Deleting needs confirmation in a dialog before it reaches the presenter, and openEventsScreen
 * returns the event to the caller with RESULT_OK.
 */
package ru.priridex.key.ui.events.system.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.databinding.ActivitySystemEventBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.imageFromResource
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapView
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Tilt
import ru.alneria.sdk.map.Zoom

/**
 * Implementing (Map) -> Unit lets the activity itself be passed to getMapAsync as the map-ready
 * callback.
 */
class SystemEventActivity : BaseMvpActivity(), SystemEventView, (Map) -> Unit {

    private var _binding: ActivitySystemEventBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate inflates the layout.
     */
    private val binding get() = checkNotNull(_binding)

    @Suppress("WeakerAccess", "unused")
    @Inject
    lateinit var daggerPresenter: SystemEventPresenter

    /**
     * Moxy fills this field through SystemEventActivity$$PresentersBinder, which gets the instance
     * from providePresenter, that is, the Dagger-injected daggerPresenter.
     */
    @InjectPresenter
    @JvmField
    var presenter: SystemEventPresenter? = null

    private lateinit var mapObjectManager: MapObjectManager
    private lateinit var map: Map

    private var dialog: AlertDialog? = null
    private var event: SystemEventAVM? = null

    @ProvidePresenter
    fun providePresenter() = daggerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySystemEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        setDisplayHomeAsUpEnabled(true)
        val mapView = findViewById<MapView>(R.id.map_view_dgis)
        // getMapAsync is posted with a 100 ms delay, so invoke runs after onCreate returns and
        // possibly after updateEvent.
        binding.tvDate.postDelayed({
            mapView.getMapAsync(this)
        }, 100)
        // Depending on which getIntent overload built the intent, either EXTRA_EVENT or
        // EXTRA_EVENT_KEY is set, and the other arrives as null.
        presenter?.init(
            intent.getStringExtra(EXTRA_UNIT_ID),
            intent.getParcelableExtra(EXTRA_EVENT),
            intent.getStringExtra(EXTRA_EVENT_KEY)
        )
    }

    override fun onPause() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            dialog = null
        }
        super.onPause()
    }

    /**
     * setMap returns early if no event has arrived yet; updateEvent then places the marker once
     * the event arrives.
     */
    override fun invoke(dGisMap: Map) {
        mapObjectManager = MapObjectManager(dGisMap)
        map = dGisMap
        setMap(dGisMap)
    }

    override fun updateEvent(event: SystemEventAVM) {
        this.event = event
        binding.tvHeader.root.text = event.title
        binding.tvDate.text = event.date
        binding.tvTime.text = event.time
        // Falls back to no_address when the address is null, blank or the literal text "null".
        binding.tvAddress.text = event.address.takeIf {
            !it.isNullOrBlank() && event.address != "null"
        } ?: getString(R.string.no_address)
        // The map is hidden when either coordinate is exactly 0.0; for example, latitude 55.75
        // with longitude 0.0 shows the no-address block.
        if (event.latitude == 0.0 || event.longitude == 0.0) {
            binding.mapViewDgis.visibility = View.GONE
            binding.noAddressBlock.visibility = View.VISIBLE
        } else {
            binding.mapViewDgis.visibility = View.VISIBLE
            binding.noAddressBlock.visibility = View.GONE
        }
        // Without this check, reading the lateinit map would throw
        // UninitializedPropertyAccessException whenever the event arrives before the map.
        if (::map.isInitialized) {
            setMap(map)
        }
    }

    /**
     * This overload carries no event: it only switches to the no-address block and leaves the text
     * fields unchanged.
     */
    override fun updateEvent() {
        binding.mapViewDgis.visibility = View.GONE
        binding.noAddressBlock.visibility = View.VISIBLE
    }

    override fun openEventsScreen(event: SystemEventAVM) {
        // The caller reads the event back from Intent.EXTRA_RETURN_RESULT.
        setResult(Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT, event))
        finish()
    }

    private fun setClickListeners() {
        val activity = this@SystemEventActivity
        // The presenter's onDeleteClick runs only on the positive button; "leave" just closes the
        // dialog.
        findViewById<Button>(R.id.btn_delete).setOnClickListener {
            AlertDialog.Builder(activity)
                .setMessage(R.string.delete_event_question)
                .setPositiveButton(R.string.delete) { _, _ ->
                    presenter?.onDeleteClick()
                }
                .setNegativeButton(R.string.leave, null)
                .show()
        }
    }

    private fun setMap(map: Map) {
        event ?: return
        val latitude = event!!.latitude
        val longitude = event!!.longitude
        if (latitude != 0.0 && longitude != 0.0) {
            val geoPoint = GeoPoint(latitude, longitude)
            val marker = setMarker(
                geoPoint.latitude.value, geoPoint.longitude.value,
                R.drawable.ic_pin_main
            )
            // mapObjectManager is created in invoke, so this line needs invoke to have run; setMap
            // is called from invoke, or from updateEvent only once map is initialised.
            mapObjectManager.addObject(marker)
            // Centres on the point at zoom level 14 with no tilt, animated linearly over 500 ms.
            val cameraPosition = CameraPosition(geoPoint, Zoom(ZOOM.toFloat()), Tilt(0F))
            map.camera.move(cameraPosition, Duration.ofMilliseconds(500), CameraAnimationType.LINEAR)
        }
    }

    private fun setMarker(latitude: Double, longitude: Double, drawable: Int): Marker {
        val geoPoint = GeoPointWithElevation(latitude, longitude)
        val image = imageFromResource(Application.sdkContext, drawable)
        val markerOptions = MarkerOptions(
            position = geoPoint,
            icon = image,
            draggable = true,
        )
        return Marker(markerOptions)
    }

    override fun showError(throwable: Throwable) {
        val activity = this
        // The dialog cannot be cancelled, so the user must press OK, which closes the activity.
        AlertDialog.Builder(activity, R.style.AppTheme_Dialog)
            .setMessage(resolveErrorMessage(throwable))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .show()
    }

    companion object {
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        private const val EXTRA_EVENT = "EXTRA_EVENT"
        private const val EXTRA_EVENT_KEY = "EXTRA_EVENT_KEY"

        private const val ZOOM = 14

        /**
         * Passes the event object itself; the getIntent below passes only its key.
         */
        fun getIntent(context: Context?, unitId: String?, event: SystemEventAVM?): Intent {
            return Intent(context, SystemEventActivity::class.java)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_EVENT, event)
        }

        @JvmStatic
        fun getIntent(context: Context?, unitId: String?, eventKey: String?): Intent {
            return Intent(context, SystemEventActivity::class.java)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_EVENT_KEY, eventKey)
        }
    }
}
