/*
 * Shows one trip from the history on a screen with text details and a map, and lets the user ask
 * for its deletion. The trip arrives as a parcelable intent extra, goes into TripVM, and the
 * activity observes the view model's event, ignition and error streams. Each event update
 * refreshes the text views and redraws markers and the route, but drawing waits until the
 * asynchronous map callback has stored the map and built the object manager. Trips whose key is
 * "+++" (what start() produces) get a car marker and fewer stats.
 */
package ru.priridex.key.ui.events.history.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.models.TripPoint
import ru.priridex.key.databinding.ActivityHistoryEventBinding
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.dialogs.showError
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.utils.FormatUtils
import ru.priridex.sdk.models.TripLogData
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PolylineGeometry
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Color
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapView
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Polyline
import ru.alneria.sdk.map.PolylineOptions
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.imageFromBitmap
import ru.alneria.sdk.map.imageFromResource

/**
 * The activity is also the map-ready callback, so it passes itself to getMapAsync and receives the
 * Map in invoke.
 */
class TripActivity : BaseActivityStatusBar(), (Map)->Unit {

    private var _binding: ActivityHistoryEventBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var carVMNew: CarVMNew
    private lateinit var viewModel: TripVM
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var mapObjectManager: MapObjectManager

    private var map: Map? = null
    private var startMarker: Marker? = null
    private var finishMarker: Marker? = null
    private var route: Polyline? = null
    private var mapUserMoved: Boolean = false

    /**
     * Runs once the map is ready. If the event was already set before the map arrived, it is drawn
     * here, because the earlier updateMap call returned early.
     */
    override fun invoke(_map: Map) {
        map = _map
        // The manager has to exist before updateMap runs, since updateMap adds and removes every
        // marker and the route through it.
        mapObjectManager = MapObjectManager(map!!)
        viewModel.event.value?.let { updateMap(it) }
    }

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHistoryEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, vmFactory)[TripVM::class.java]

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val mapView: MapView = findViewById(R.id.map)
        // The map request is posted 100 ms later on a view's queue rather than made directly, so
        // it runs after onCreate returns.
        binding.date.postDelayed({ mapView.getMapAsync(this@TripActivity) }, 100)

        // The extra is required, and a missing one throws here. Both getIntent and start always
        // put it.
        val event: HistoryEventAVM = intent.getParcelableExtra<HistoryEventAVM>(EXTRA_EVENT)!!
        viewModel.set(event)

        // The title is chosen once from the initial event's key. Later event updates do not change
        // it.
        if (viewModel.event.value?.key == "+++") {
            supportActionBar?.setTitle(R.string.trip_current_activity_header)
        } else {
            supportActionBar?.setTitle(R.string.trip_old_activity_header)
        }

        viewModel.event.observe(this) { event ->
            binding.tripTime.text = FormatUtils.formatTime(this@TripActivity, event.timeInTravel);
            binding.distance.text = FormatUtils.formatDistance(this@TripActivity, event.distance);
            binding.speed.text = FormatUtils.formatSpeed(this@TripActivity, event.averageSpeed);
            // The value set here is overwritten by the key branch below, which sets speedLayout
            // visibility explicitly.
            binding.speedLayout.isVisible = binding.speed.text.isNotBlank();
            binding.fuel.text = getText(R.string.unknown)
            binding.date.text = FormatUtils.formatDateLong(event.startDate)

            with(binding.startTime) {
                text = FormatUtils.formatTime(event.startDate)
            }

            with(binding.finishTime) {
                text = FormatUtils.formatTime(event.endDate)
            }


            // A null address leaves the view's text as it is. A blank address or the literal text
            // "null" gets the fixed fallback text instead.
            event.startAddress?.let { address ->
                with(binding.startAddress) {
                    text =
                        if (address.isNullOrBlank() || address == "null") "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441" else address
                }
            }

            event.endAddress?.let { address ->
                with(binding.finishAddress) {
                    text =
                        if (address.isNullOrBlank() || address == "null") "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441" else address
                }
            }

            // For a "+++" trip, the finish pin becomes an hourglass icon, and distance, speed,
            // divider and delete button are hidden.
            if (event.key == "+++") {

                binding.finishIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_hourglass
                    )
                )

                binding.speedLayout.isVisible = false
                binding.distance.isVisible = false
                binding.divider.isVisible = false
                binding.deleteBtn.isVisible = false
            } else {
                binding.finishIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_pin_map_blue
                    )
                )

                binding.speedLayout.isVisible = true
                binding.distance.isVisible = true
                binding.divider.isVisible = true
                binding.deleteBtn.isVisible = true
            }



            updateMap(event)

        }

        // A change in ignition redraws the current event, so the car marker is rebuilt from the
        // latest data.
        viewModel.ignition.observe(this) {
            viewModel.event.value?.let {updateMap(it)}
        }

        viewModel.error.observe(this) {
            showError(it)
        }

        // The activity deletes nothing itself. Confirming returns the event with RESULT_OK and
        // finishes, leaving the removal to the caller.
        binding.deleteBtn.setOnClickListener {
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.delete_travel_question)
                .setPositiveButton(R.string.delete) { _, _ ->
                    setResult(Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT, viewModel.event.value))
                    finish()}
                .setNegativeButton(R.string.leave, null)
                .show()
        }


    }

    override fun onPause() {
        // The dialog is dismissed when the activity pauses, so it is not left showing.
        dialog?.dismiss()
        super.onPause()
    }

    /**
     * Builds a draggable marker at the given coordinates with a drawable resource as its icon. The
     * caller is responsible for adding it to the map.
     */
    private fun setMarker(lat: Double, lon: Double, res: Int): Marker {
        val geoPoint = GeoPointWithElevation(lat, lon)
        val icon = imageFromResource(Application.sdkContext, res)
        val options = MarkerOptions(position = geoPoint, icon = icon, draggable = true)
        return Marker(options)
    }

    private fun updateMap(event: HistoryEventAVM) {

        // Calls made before invoke has stored the map are skipped. invoke redraws the event once
        // the map is ready.
        if(map == null) return

        // Objects from the previous draw are removed first, so repeated updates do not stack
        // markers or routes.
        startMarker?.let { mapObjectManager.removeObject(it) }
        finishMarker?.let { mapObjectManager.removeObject(it) }
        route?.let { mapObjectManager.removeObject(it) }

        // The start marker goes on the last point and the finish marker on the first. An empty
        // points list throws NoSuchElementException here.
        event.points.last().run {
            startMarker = setMarker(latitude.value, longitude.value, R.drawable.ic_pin_map_red)
            mapObjectManager.addObject(startMarker!!)
        }

        if (event.key == "+++") {
            // The car drawable is scaled to a fixed 150x90 pixels without filtering before it
            // becomes the marker icon.
            val bm = BitmapFactory.decodeResource(resources, R.drawable.car_small)
            val smallbm = Bitmap.createScaledBitmap(bm, 150, 90, false)

            event.points.first().run {
                val geoPoint = GeoPointWithElevation(latitude.value, longitude.value)
                val icon = imageFromBitmap(Application.sdkContext, smallbm)
                val options = MarkerOptions(position = geoPoint, icon = icon, draggable = true)
                finishMarker = Marker(options)
                mapObjectManager.addObject(finishMarker!!)
            }
        } else {
            event.points.first().run {
                finishMarker =
                    setMarker(latitude.value, longitude.value, R.drawable.ic_pin_map_blue)
                mapObjectManager.addObject(finishMarker!!)
            }
        }

        // When mapUserMoved is true, the camera only centers on the first point at zoom 14, and no
        // route is drawn.
        if(mapUserMoved) {

            map!!.camera.move(
                CameraPosition(
                    GeoPoint(event.points.first().latitude.value, event.points.first().longitude.value),
                    Zoom(14f),
                )
            )
        } else {
            // The Android color int is split into red, green and blue parts because the map SDK
            // takes its own Color type.
            val colorInt = ContextCompat.getColor(this, android.R.color.black)
            val color = Color(
                android.graphics.Color.red(colorInt),
                android.graphics.Color.green(colorInt),
                android.graphics.Color.blue(colorInt)
            )

            val list = arrayListOf<GeoPoint>()
            event.points.forEach {
                list.add(GeoPoint(it.latitude.value, it.longitude.value))
            }

            val width = LogicalPixel(2.0f)
            val polylineOptions = PolylineOptions(list, width, color)
            route = Polyline(polylineOptions)
            mapObjectManager.addObject(route!!)
            // The camera fit uses the points as read back from the created polyline.
            val polylineGeometry = PolylineGeometry(route!!.points)

            // The padding is set before calcPosition so that the fitted position keeps a 50-unit
            // margin around the route on each side.
            map!!.camera.padding = Padding(50, 50, 50, 50)
            val cameraPosition = calcPosition(map!!.camera, polylineGeometry)
            map!!.camera.move(cameraPosition)
        }


    }



    companion object {
        private const val EXTRA_EVENT = "EXTRA_EVENT"

        @JvmStatic
        fun getIntent(context: Context, event: HistoryEventAVM?): Intent {
            return Intent(context, TripActivity::class.java)
                .putExtra(EXTRA_EVENT, event)
        }

        /**
         * Builds a "+++" trip from raw points and opens the screen for it. Each TripPoint is
         * copied field by field into a TripLogData.Point.
         */
        fun start(context: Context, unitId: String, points: List<TripPoint>) {
            val gp: MutableList<TripLogData.Point> = arrayListOf()
            points.forEach {
                gp.add(TripLogData.Point(
                    it.latitude,
                    it.longitude,
                    it.course,
                    it.speed,
                    it.date
                ))
            }

            // The two float fields are zero. The last point's date is passed before the first
            // point's date, so with points at 10:00 and 10:30 the arguments are 10:30, then 10:00.
            // An empty list throws IndexOutOfBoundsException.
            val trip = TripLogData(
                unitId,
                "+++",
                0f,
                0f,
                points[points.size - 1].date,
                points[0].date,
                gp,
            )
            context.startActivity(getIntent(context, HistoryEventAVM(trip)))
        }
    }
}
