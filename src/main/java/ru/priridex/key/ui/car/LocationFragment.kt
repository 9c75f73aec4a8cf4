/*
 * Shows a car and the phone user on a map, with a bottom sheet of car commands below it. When the
 * map is ready, invoke decodes the marker bitmaps, starts or requests GPS updates and registers
 * the CarVM observers. The car location and current-trip LiveData then redraw the car marker, a
 * trip line and a start-point marker. User and car points feed a route request through the view
 * model. The car and user markers, the single route polyline and the trip start marker are shared
 * fields that several observers add, move or remove through one MapObjectManager. A slider switch
 * toggles between a user-to-car route and centring on the car.
 */
package ru.priridex.key.ui.car

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.Debug
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.csat.key.location.LocationCallbackUtils
import ru.csat.key.location.LocationHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.models.TripPoint
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.databinding.FragmentCarLocationBinding
import ru.priridex.key.models.Command
import ru.priridex.key.models.Message
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.car.adapter.CommandRecyclerAdapter
import ru.priridex.key.ui.dialogs.DialogHeater
import ru.priridex.key.utils.BitmapUtils
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PolylineGeometry
import ru.alneria.sdk.geometry.point
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Color
import ru.alneria.sdk.map.DashedPolylineOptions
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Polyline
import ru.alneria.sdk.map.PolylineOptions
import ru.alneria.sdk.map.Tilt
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.imageFromBitmap
import ru.alneria.sdk.routing.CarRouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchPoint
import ru.alneria.sdk.routing.TrafficRouter

/**
 * Implements (Map) -> Unit so the fragment itself can be passed to getMapAsync. invoke is the
 * map-ready callback, and mapManager, carMarkerBmp and userMarkerBmp are only assigned there, so
 * any code that touches them has to run after the map arrives.
 */
class LocationFragment :
    NewBaseFragment<FragmentCarLocationBinding>(FragmentCarLocationBinding::inflate),
    (Map) -> Unit {

    /**
     * Field injection target; it must be filled before onActivityCreated, which uses it to build
     * carVM.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Obtained from the activity's ViewModelStore, so the host activity and this fragment share
     * one CarVM instance; the command callbacks hand that same instance to CarActivity.
     */
    private lateinit var carVM: CarVM
    private var vin: String? = null
    private var unitId: String? = null

    /**
     * Stays null until the map-ready callback runs, so each map access is null-checked or guarded.
     */
    private var mMap: Map? = null
    private lateinit var mapManager: MapObjectManager
    /**
     * Holds the two endpoints of the last route or trip pair. In showUserToCarRoute the user point
     * comes first and the car point second.
     */
    private var locations = listOf<GeoPoint>()

    /**
     * A single polyline shared by the user-to-car route and the current-trip line. Each writer
     * removes the old one from mapManager before drawing, so the two lines never show together.
     */
    private var routeLine: Polyline? = null
    private var carMarker: Marker? = null
    private var userMarker: Marker? = null
    /**
     * The point-A marker at the start of the current trip; it is replaced on each trip update and
     * removed when the trip is empty.
     */
    private var currentTripFirstPointMarker: Marker? = null
    private lateinit var carMarkerBmp: Bitmap
    private lateinit var userMarkerBmp: Bitmap
    /**
     * Kept in a field so the dialog's own negative button can cancel it.
     */
    private var targetLocationDialog: AlertDialog? = null

    /**
     * userLocation is what the markers and route use. gpsLocation is the last accepted fix that
     * new fixes are measured against; both are set together in startGps.
     */
    private var userLocation: GeoPoint? = null
    private var gpsLocation: GeoPoint? = null
    /**
     * Lets the first fix through the 50-metre filter in startGps, even though no earlier fix
     * exists to measure from.
     */
    private var firstLocationUpdate: Boolean = true
    /**
     * Set by startGps to a closure that removes the location callback; onDestroyView calls it once
     * and clears it.
     */
    private var stopGps: (() -> Unit)? = null

    /**
     * Turns on the action bar's up arrow, then lets the base class inflate the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Order matters here: carVM must exist before the location fetch, the trip refresh and the
     * adapter callbacks that capture it, and getMapAsync later calls invoke, which registers the
     * remaining observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        carVM = ViewModelProvider(requireActivity().viewModelStore, vmFactory)[CarVM::class.java]
        unitId = arguments?.getString(KEY_UNIT_ID)
        if (null != unitId) {
            // Only fetched when the fragment was created with a unit id; a null id skips the
            // fetch.
            carVM.getLocation(unitId!!)
        }
        // Runs whether or not unitId is set; it only needs the vin argument.
        updateCurrentTrip()

        binding.map.getMapAsync(this)

        // These four types are fully handled in onTouch, so the short- and long-touch handlers
        // skip them and never start the hold flow for them.
        val simpleLCommandTypes = listOf(
            CommandType.SOS,
            CommandType.MAP,
            CommandType.VALET,
            CommandType.LOCK
        )

        // onTouch returns true for the types this fragment acts on itself and false for the rest.
        // For example, HEATER returns true only in the NOT_SUPPORTED state, and COMBO returns true
        // only when ON. onLongTouch turns a NOT_SUPPORTED command into OFF before forwarding it.
        val adapter = CommandRecyclerAdapter(
            coroutineScope = lifecycleScope,
            onTouch = { command, isHolding ->
                when (command.type) {
                    // The SOS action runs even while the button is held, unlike the other simple
                    // types.
                    CommandType.SOS -> {
                        (activity as? CarActivity)?.onSosClick(carVM)
                        true
                    }

                    // Only the ON and OFF states open a dialog, and only on release. ON offers to
                    // stop the service and OFF asks for a date; other states do nothing but still
                    // report the touch as handled.
                    CommandType.VALET -> {
                        when (command.state) {
                            CommandState.ON -> {
                                if (!isHolding)
                                    (activity as? CarActivity)?.dialogServiceStop(carVM)
                            }

                            CommandState.OFF -> {
                                if (!isHolding)
                                    (activity as? CarActivity)?.dialogServiceSetDate(carVM)
                            }

                            else -> {}
                        }
                        true
                    }

                    CommandType.MAP -> {
                        if (!isHolding) {
                            (activity as? CarActivity)?.onMapClick()
                        }
                        true
                    }

                    // A new lock dialog is created on each release and shown through the
                    // activity's fragment manager; its two callbacks send LOCK commands through
                    // carVM.
                    CommandType.LOCK -> {
                        if (!isHolding)
                            activity?.supportFragmentManager?.let { fragmentManager ->
                                val dialog =
                                    LockDialogFragment()
                                        .setOnCommandOff {
                                            carVM.doCommand(
                                                Command(
                                                    type = CommandType.LOCK,
                                                    state = CommandState.ON
                                                )
                                            )
                                        }
                                        .setOnCommandOn {
                                            carVM.doCommand(
                                                Command(
                                                    type = CommandType.LOCK,
                                                    state = CommandState.OFF
                                                )
                                            )
                                        }
                                dialog.show(fragmentManager, "lockDialogFragment")
                            }
                        true
                    }

                    // The heater dialog gets two actions: the first sends HEATER OFF and the
                    // second sends HEATER ON. It is built only in the NOT_SUPPORTED state and
                    // shown only on release.
                    CommandType.HEATER -> {
                        if (command.state == CommandState.NOT_SUPPORTED) {
                            val dialogHeater = DialogHeater(
                                listOf(
                                    {
                                        carVM.doCommand(
                                            Command(
                                                type = CommandType.HEATER,
                                                state = CommandState.OFF
                                            )
                                        )
                                    },
                                    {
                                        carVM.doCommand(
                                            Command(
                                                type = CommandType.HEATER,
                                                state = CommandState.ON
                                            )
                                        )
                                    }
                                )
                            )
                            if (!isHolding)
                                dialogHeater.showDialog(requireActivity())
                            true
                        } else {
                            false
                        }
                    }

                    // COMBO is reported as handled only when its state is ON. It runs no action of
                    // its own.
                    CommandType.COMBO -> command.state == CommandState.ON
                    else -> {
                        false
                    }
                }
            },
            onShortTouch = { command, isHold ->
                if (isHold && !simpleLCommandTypes.contains(command.type)) {
                    (activity as? CarActivity)?.onShortTouchControlBtn(
                        command,
                        binding.holdOn
                    )
                }
            },
            onLongTouch = { command ->
                if (command.state == CommandState.NOT_SUPPORTED)
                    command.state = CommandState.OFF
                if (!simpleLCommandTypes.contains(command.type)) {
                    (activity as? CarActivity)?.onLongTouchControlBtn(
                        command,
                        carVM,
                        binding.holdOn
                    )
                }
            },
            onProgress = { progress ->
                (activity as? CarActivity)?.onHoldControlBtn(progress, binding.holdOn)
            },
        )

        binding.locationBottomSheet.rvCommands.adapter = adapter

        // The global layout listener is attached to the bottom sheet root, so it runs on every
        // layout pass of that view tree.
        val observer = binding.locationBottomSheet.root.viewTreeObserver
        observer.addOnGlobalLayoutListener(
            activity?.let { LocationBSLayoutListener(it, binding.locationBottomSheet) }
        )

        binding.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }
        // Removes the trip start marker from the map, then animates to the user marker at zoom 16
        // over 500 ms. Without a user marker it only checks whether location services are off.
        binding.targetBtn.setOnClickListener {
            currentTripFirstPointMarker?.let {
                mapManager.removeObject(it)
            }
            if (null != userMarker) {
                val position = CameraPosition(
                    GeoPoint(
                        userMarker!!.position.latitude,
                        userMarker!!.position.longitude
                    ),
                    Zoom(16f)
                )
                mMap?.camera?.move(position, Duration.ofMilliseconds(500))
            } else isLocationServicesThere()
        }

        observeViewModel(adapter)
    }

    /**
     * Rereads the vin on each call. A null vin leaves the trip untouched. Called at start, on
     * resume, half a second after the map is ready, and on status or location messages.
     */
    private fun updateCurrentTrip() {
        vin = arguments?.getString(KEY_VIN)
        vin?.let { carVM.updateCurrentTrip(it) }
    }

    /**
     * The settings dialog appears only when both the GPS and network providers are disabled; if
     * either one is on, the method returns without doing anything.
     */
    private fun isLocationServicesThere() {
        val locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps_enabled && !network_enabled) {
            checkLocationService()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. OK opens the system location settings
     * and Cancel closes the dialog.
     */
    private fun checkLocationService() {
        targetLocationDialog = AlertDialog.Builder(
            requireContext(),
            R.style.AppTheme_Dialog_Delete
        )
            .setCancelable(false)
            .setTitle(getString(R.string.gps_check_title))
            .setMessage(R.string.location_permission_rationale)
            .setPositiveButton(
                R.string.ok
            ) { _: DialogInterface?, _: Int ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
            .setNegativeButton(
                R.string.cancel_2
            ) { _, _ ->
                targetLocationDialog?.cancel()
            }
            .create()
        // AlertDialog creates its buttons when shown, so the positive button's colour can only be
        // set after show().
        targetLocationDialog?.apply {
            show()
            getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                resources.getColor(
                    R.color.blue_maine,
                    null
                )
            )
        }
    }

    /**
     * Removes the route line, then animates to the car marker's position at zoom 16 over 500 ms.
     * It does nothing more when the car marker or the map is missing.
     */
    private fun centerOnCar() {
        routeLine?.let { mapManager.removeObject(it) }

        val carLat = carMarker?.position?.latitude
        val carLng = carMarker?.position?.longitude

        if (carLat != null && carLng != null && mMap != null) {
            mMap!!.camera.move(
                CameraPosition(
                    GeoPoint(carLat, carLng),
                    zoom = Zoom(16f)
                ),
                Duration.ofMilliseconds(500)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        Debug.getLocation()
    }

    /**
     * Refreshes the car location and the trip each time the screen comes back, but only when a
     * unit id was given.
     */
    override fun onResume() {
        super.onResume()
        if (null != unitId) {
            carVM.getLocation(unitId!!)
            updateCurrentTrip()
        }
    }

    /**
     * Stops location updates before the view goes, so the callback no longer touches markers. It
     * also clears the marker references so the next map recreates them through setMarker.
     */
    override fun onDestroyView() {
        stopGps?.invoke()
        stopGps = null
        userMarker = null
        carMarker = null
        currentTripFirstPointMarker = null
        super.onDestroyView()
    }

    /**
     * Wires the command list and the slider switch; the map-related observers are registered
     * separately once the map exists.
     */
    private fun observeViewModel(adapter: CommandRecyclerAdapter) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.locationBottomSheet.draggableView as View)

        // More than four commands make the sheet expandable. For example, 5 commands show the
        // handle and enable dragging, while 4 or a null list hide the handle and lock the sheet.
        carVM.mapCommands.observe(viewLifecycleOwner) {
            if (it != null && it.size > 4) {
                binding.locationBottomSheet.handle.visibility = View.VISIBLE
                bottomSheetBehavior.isDraggable = true
            } else {
                binding.locationBottomSheet.handle.visibility = View.GONE
                bottomSheetBehavior.isDraggable = false
            }
            // The list is passed to the adapter even when it is null.
            adapter.submit(it, true)
        }

        // Switching on removes the old line and requests a user-to-car route, but only once the
        // map exists; switching off centres on the car.
        binding.locationBottomSheet.sliderSwitch.setOnStateChangeListener { state ->
            if (state) mMap?.let {
                routeLine?.let { line -> mapManager.removeObject(line) }
                showUserToCarRoute(it)
            } else centerOnCar()
        }
    }

    /**
     * Map-ready callback: stores the map, creates the object manager every other map call depends
     * on, and then sets up markers, location and observers.
     */
    override fun invoke(map: Map) {
        mMap = map
        mapManager = MapObjectManager(mMap!!)
        Debug.getLocation()

        // A second trip refresh runs 500 ms after the map is ready, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            updateCurrentTrip()
        }

        // Restores the user marker when a location was already known before this map arrived.
        if (null != userLocation) {
            setMarker(
                userLocation!!.latitude.value,
                userLocation!!.longitude.value,
                userMarkerBmp,
                MarkerType.USER
            )
        }

        // Asks for permission when LocationHelper reports it missing; otherwise location updates
        // start at once.
        if (!LocationHelper.checkLocationPermissions(requireActivity())) {
            requestPermissions()
        } else {
            startGps()
        }

        // The car bitmap is decoded and scaled once to the marker dimensions, without filtering;
        // drawCarLocationsOnMap rotates this cached copy for normal updates.
        carMarkerBmp = BitmapFactory.decodeResource(resources, R.drawable.car_small)
        val hCar = requireContext().resources.getDimension(R.dimen.car_marker_h).toInt()
        val wCar = requireContext().resources.getDimension(R.dimen.car_marker_w).toInt()
        carMarkerBmp = Bitmap.createScaledBitmap(carMarkerBmp, wCar, hCar, false)
        userMarkerBmp = BitmapUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_ellipse)
        // The map observers are registered last, after both marker bitmaps exist, because their
        // draw paths read them.
        observeViewModel()
    }

    /**
     * Needs both markers; otherwise nothing happens. The route search is asynchronous, and the
     * line and camera are updated inside its callback.
     */
    private fun showUserToCarRoute(map: Map) {
        if (userMarker != null && carMarker != null) {
            val userPosition =
                userMarker?.position?.point
            val carPosition =
                carMarker?.position?.point
            // Both markers are non-null here, so the list has two points: first is the user and
            // last is the car.
            locations = listOf(userPosition, carPosition).filterNotNull()
            routeLine?.let { mapManager.removeObject(it) }
            getRoute(locations.first(), locations.last()) { routePoints ->
                val lineOptions = PolylineOptions(
                    points = routePoints,
                    width = LogicalPixel(3f),
                    color = Color(android.graphics.Color.BLUE),
                    dashedPolylineOptions = DashedPolylineOptions(dashSpaceLength = LogicalPixel(3.2f))
                )

                // A 3 px blue dashed line with 3.2 px dashes, stored in the shared routeLine field
                // so later updates can remove it.
                routeLine = Polyline(lineOptions)
                mapManager.addObject(routeLine!!)

                // The 50 px padding on all sides keeps the fitted line away from the screen edges.
                map.camera.padding = Padding(50, 50, 50, 50)

                if (routeLine?.points?.isNotEmpty() == true) {
                    map.camera.move(
                        calcPosition(
                            map.camera,
                            PolylineGeometry(points = routeLine!!.points)
                        ), Duration.ofMilliseconds(500)
                    )
                } else {
                    // Fallback when the route has no points: the camera fits the user location and
                    // the car position instead, leaving out whichever is null.
                    val carLatitude = carMarker?.position?.latitude
                    val carLongitude = carMarker?.position?.longitude
                    map.camera.move(
                        calcPosition(
                            map.camera,
                            PolylineGeometry(
                                points = listOfNotNull(
                                    userLocation,
                                    carLatitude?.let { lat ->
                                        carLongitude?.let { lng ->
                                            GeoPoint(lat, lng)
                                        }
                                    }),
                            ),

                            ), Duration.ofMilliseconds(500)
                    )
                }
            }
        }
    }

    /**
     * Returns at once unless both the trip start marker and the car marker exist. The observer
     * sets the start marker just before calling this.
     */
    private fun showCurrentTripRoute(map: Map, currentTrip: List<TripPoint>) {
        if (currentTripFirstPointMarker == null || carMarker == null) return
        val userPosition =
            carMarker?.position?.point

        val currentTripFirstPointMarkerCoord =
            currentTripFirstPointMarker?.position?.point
        locations = listOf(userPosition, currentTripFirstPointMarkerCoord).filterNotNull()

        // A non-empty existing line is re-added and its points swapped for the trip. Otherwise a
        // new line is built from the trip points.
        if (routeLine?.points?.isNotEmpty() == true) {
            mapManager.addObject(routeLine!!)

            routeLine?.points = currentTrip.map { GeoPoint(it.latitude, it.longitude) }

            // Camera target is taken from the trip line before the car marker is redrawn
            val position = calcPosition(
                map.camera,
                PolylineGeometry(points = routeLine!!.points)
            )

            // The car is drawn at element 0 of the trip, while the observer puts the start marker
            // at the final element.
            val last =
                currentTrip.first()
            // currentTrip = true selects the lights icon and skips the car-centred camera move, so
            // the fit computed above is the one that applies.
            drawCarLocationsOnMap(
                GeoPoint(
                    last.latitude,
                    last.longitude
                ), last.course.toDouble(), currentTrip = true
            )

            map.camera.move(position, Duration.ofMilliseconds(500))
        } else {

            val lineOptions = PolylineOptions(
                points = currentTrip.map { GeoPoint(it.latitude, it.longitude) },
                width = LogicalPixel(3f),
                color = Color(android.graphics.Color.BLUE),
                dashedPolylineOptions = DashedPolylineOptions(dashSpaceLength = LogicalPixel(3.2f))
            )

            // Same 3 px dashed blue style as the user-to-car route. It replaces routeLine, so
            // later removals target this line.
            routeLine = Polyline(lineOptions)
            mapManager.addObject(routeLine!!)

            map.camera.padding = Padding(50, 50, 50, 50)

            if (routeLine?.points?.isNotEmpty() == true) {
                map.camera.move(
                    calcPosition(
                        map.camera,
                        PolylineGeometry(points = routeLine!!.points)
                    ), Duration.ofMilliseconds(500)
                )
            } else {
                // Fallback fit over the trip's final point and the car position, leaving out
                // whichever is null.
                val carLatitude = carMarker?.position?.latitude
                val carLongitude = carMarker?.position?.longitude
                map.camera.move(
                    calcPosition(
                        map.camera,
                        PolylineGeometry(
                            points = listOfNotNull(
                                currentTrip.last()
                                    .let { GeoPoint(it.latitude, it.longitude) },
                                carLatitude?.let { lat -> carLongitude?.let { lng -> GeoPoint(lat, lng) } }
                            ),
                        ),

                        ), Duration.ofMilliseconds(500)
                )
            }
        }
    }

    private enum class MarkerType {
        USER,
        CAR
    }

    /**
     * Converts the bitmap to a map image on every call. Updating the icon as well as the position
     * lets a newly rotated car bitmap replace the old one.
     */
    private fun setMarker(
        startLat: Double,
        startLon: Double,
        bmp: Bitmap,
        markerType: MarkerType
    ) {
        val iconUserMarker = imageFromBitmap(Application.sdkContext, bmp)
        when (markerType) {
            MarkerType.USER -> {
                // Each marker is created and added once per map. Later calls only update its icon
                // and position, so a single user marker and a single car marker exist per map.
                if (null == userMarker) {
                    userMarker = Marker(
                        MarkerOptions(
                            position = GeoPointWithElevation(
                                startLat,
                                startLon
                            ),
                            icon = iconUserMarker,
                            draggable = true
                        )
                    )
                    mapManager.addObject(userMarker!!)
                } else {
                    userMarker!!.icon = iconUserMarker
                    userMarker!!.position = GeoPointWithElevation(startLat, startLon)
                }
            }

            MarkerType.CAR -> {
                if (null == carMarker) {
                    carMarker = Marker(
                        MarkerOptions(
                            position = GeoPointWithElevation(
                                startLat,
                                startLon
                            ),
                            icon = iconUserMarker,
                            draggable = true
                        )
                    )
                    mapManager.addObject(carMarker!!)
                } else {
                    carMarker!!.icon = iconUserMarker
                    carMarker!!.position = GeoPointWithElevation(startLat, startLon)
                }
            }
        }
    }

    /**
     * Builds a fresh point-A marker each time and removes the previous one first, so at most one
     * start marker is on the map.
     */
    private fun setCurrentFirstPointMarker(startLat: Double, startLon: Double) {
        val pointA_bmp = BitmapUtils.getBitmapFromVectorDrawable(
            context,
            R.drawable.ic_point_a
        )

        val marker = Marker(
            options = MarkerOptions(
                position = GeoPointWithElevation(startLat, startLon),
                icon = imageFromBitmap(Application.sdkContext, pointA_bmp!!),
                draggable = true
            )
        )

        currentTripFirstPointMarker?.let { mapManager.removeObject(it) }
        currentTripFirstPointMarker = marker
        mapManager.addObject(currentTripFirstPointMarker!!)
    }

    /**
     * Centres on the point at zoom 16 with no tilt, using a linear 500 ms animation.
     */
    private fun moveCamera(lat: Double, lon: Double, map: Map) {
        val newPosition = CameraPosition(
            point = GeoPoint(lat, lon),
            zoom = Zoom(16f),
            tilt = Tilt(0f)
        )
        map.camera.move(
            newPosition,
            Duration.ofMilliseconds(500),
            CameraAnimationType.LINEAR
        )
    }

    /**
     * Acts only when fine location is not yet granted; if it is granted, nothing happens.
     */
    private fun startUserPositionAutoUpdate() {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale is due, a dialog explains it first: cancel pops this fragment off
            // the back stack, and OK makes the request under RC_FINE_LOCATION.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                    .setMessage(R.string.location_permission_rationale)
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        parentFragmentManager.popBackStack()
                    }
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            RC_FINE_LOCATION
                        )
                    }
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    RC_FINE_LOCATION
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == RC_FINE_LOCATION) {
            // An empty grantResults means the request was interrupted, and it is treated like a
            // denial. Results for REQUEST_PERMISSIONS_REQUEST_CODE start GPS updates when any
            // location permission is granted.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return
            }
            startUserPositionAutoUpdate()
        } else if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Any granted entry is enough. For example, a result granting only coarse location
            // still starts GPS, and startGps accepts coarse alone.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) startGps()
        }
    }

    /**
     * Uses the fragment's own requestPermissions, so the result comes back to this fragment's
     * onRequestPermissionsResult under REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private fun requestPermissions() {
        val manageExternalStorage = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // When a rationale is due, only fine location is asked for; otherwise fine and coarse are
        // requested together.
        if (manageExternalStorage) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * The lint warning is suppressed because the permission check happens below, after the
     * callback is built and before updates are requested.
     */
    @SuppressLint("MissingPermission")
    private fun startGps() {
        val locationRequest =
            LocationHelper.createLocationRequest()
        val fusedLocationClient =
            LocationHelper.getFusedLocationClient(requireActivity())

        // The callback ignores results with no last location. Both coordinates must be present
        // before a point is built.
        val locationCallback = LocationCallbackUtils.createLocationCallback { locationResult ->
            val latitude = locationResult?.lastLocation?.latitude
            val longitude = locationResult?.lastLocation?.longitude
            if (latitude != null && longitude != null) {
                val newGpsLocation = GeoPoint(latitude, longitude)

                // With no earlier fix, distanceBetween is skipped and the entry stays 0, so only
                // firstLocationUpdate lets that first fix through.
                val distanceArray = FloatArray(1)
                gpsLocation?.let {
                    Location.distanceBetween(
                        it.latitude.value,
                        it.longitude.value,
                        newGpsLocation.latitude.value,
                        newGpsLocation.longitude.value,
                        distanceArray
                    )
                }

                // Only react to the first fix or to moves of at least 50 metres
                if (firstLocationUpdate || distanceArray[0] >= 50.0f) {
                    // The distance is measured from the last accepted fix, not the last received
                    // one. For example, three 20 m steps in a straight line give 20 and 40 (both
                    // ignored), then 60, which is accepted.
                    firstLocationUpdate = false
                    gpsLocation = newGpsLocation
                    userLocation = gpsLocation
                    setMarker(
                        gpsLocation!!.latitude.value,
                        userLocation!!.longitude.value,
                        userMarkerBmp,
                        MarkerType.USER
                    )
                }
            }
        }

        // Returns without registering when neither fine nor coarse location is granted, leaving
        // stopGps unchanged.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Delivering on the main looper lets the callback update markers directly.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        // Keeps the exact callback instance so onDestroyView can unregister it.
        stopGps = { fusedLocationClient.removeLocationUpdates(locationCallback) }
    }

    /**
     * Creates a new TrafficRouter per call and searches for a car route. Only the first route's
     * geometry values are passed on, and onRouteFound is never called when no route comes back.
     */
    private fun getRoute(
        startPoint: GeoPoint,
        endPoint: GeoPoint,
        onRouteFound: (List<GeoPoint>) -> Unit
    ) {
        val startRoutePoint =
            RouteSearchPoint(coordinates = startPoint)
        val endRoutePoint =
            RouteSearchPoint(coordinates = endPoint)

        val trafficRouterInst = TrafficRouter(Application.sdkContext)

        trafficRouterInst.findRoute(
            startRoutePoint,
            endRoutePoint,
            RouteSearchOptions(CarRouteSearchOptions())
        )
            .onResult { routes ->
                routes.firstOrNull()?.route?.let { route ->
                    route.geometry.entries.map { it.value }
                }?.let { routePoints ->
                    onRouteFound(routePoints)
                }
            }
    }

    /**
     * Map-dependent observers, registered from the map-ready callback once the bitmaps and
     * mapManager exist.
     */
    private fun observeViewModel() {
        // A route is calculated only when at least two points are known, and only the first two
        // are used.
        carVM.locationList.observe(viewLifecycleOwner) { locations ->
            if (locations.size > 1) {
                val pointA = locations[0]
                val pointB = locations[1]
                carVM.calculateRoute(pointA, pointB)
            }
        }

        // Seeds the user point once at registration, when a fix arrived before the map did.
        userLocation?.let {
            drawUserLocationsOnMap(it)
            carVM.updateLocationList(it)
        }

        // A non-empty route redraws the car from carVM.location, but only when latitude, longitude
        // and course are all non-null. The user marker is then refreshed.
        carVM.route.observe(this) { route ->
            if (route.isNotEmpty()) {
                carVM.location.value?.let {
                    val carLatitude = it.latitude
                    val carLongitude = it.longitude
                    if (carLatitude != null && carLongitude != null)
                        it.course?.let { course ->
                            drawCarLocationsOnMap(
                                GeoPoint(carLatitude, carLongitude),
                                course
                            )
                        }
                }

                userLocation?.let { drawUserLocationsOnMap(it) }
            }
        }

        val sliderSwitch = binding.locationBottomSheet.sliderSwitch

        // Drawing the car needs latitude, longitude and course. A non-empty trip selects the
        // lights icon and skips the car-centred camera move.
        carVM.currentTripWithCarLocation.observe(viewLifecycleOwner) {
            val carLatitude = it.location?.latitude
            val carLongitude = it.location?.longitude
            if (carLatitude != null && carLongitude != null) {
                val carLatLng = GeoPoint(carLatitude, carLongitude)
                it.location?.course?.let { course ->
                    drawCarLocationsOnMap(
                        carLatLng,
                        course,
                        !it.currentTrip.isNullOrEmpty()
                    )
                }
                // Feeds the car position into locationList, which can then trigger calculateRoute
                // above.
                carVM.updateLocationList(carLatLng)
            }
            // With no trip, the line and start marker are removed, the car is redrawn where its
            // marker already is with course 0 as the fallback, and the route slider is shown.
            if (it.currentTrip.isNullOrEmpty()) {
                routeLine?.let { mapManager.removeObject(it) }
                currentTripFirstPointMarker?.let { mapManager.removeObject(it) }
                val carLatLng = if (carMarker?.position?.latitude != null &&
                    carMarker?.position?.longitude != null
                ) {
                    GeoPoint(carMarker!!.position.latitude, carMarker!!.position.longitude)
                } else {
                    null
                }
                if (carLatLng != null) {
                    drawCarLocationsOnMap(carLatLng, it.location?.course ?: 0.0)
                }
                sliderSwitch.visibility = View.VISIBLE
            } else {
                // A non-empty trip puts point A at its final element, hides the slider and draws
                // the trip line once the map exists.
                val last =
                    it.currentTrip!!.last()
                setCurrentFirstPointMarker(
                    last.latitude,
                    last.longitude
                )
                sliderSwitch.visibility = View.GONE
                mMap?.let { map ->
                    showCurrentTripRoute(map, it.currentTrip!!)
                }
            }

        }
        // Status and location messages both trigger a trip refresh; other message types are
        // ignored.
        MessageChannel.observe(viewLifecycleOwner) {
            when (it.type) {
                Message.Type.STATUS_CHANGED,
                Message.Type.LOCATION_CHANGED -> {
                    updateCurrentTrip()
                }

                else -> {}
            }
        }
    }

    /**
     * For normal updates the camera follows the car. During a trip the camera is left to
     * showCurrentTripRoute.
     */
    private fun drawCarLocationsOnMap(coord: GeoPoint, direction: Double, currentTrip: Boolean = false) {
        if (!currentTrip)
            mMap?.let { moveCamera(coord.latitude.value, coord.longitude.value, it) }
        val matrix = Matrix()
        ((direction.toFloat() + 90 + 360) % 360f).let { matrix.postRotate(it) }
        // The lights icon is decoded and scaled on every trip update; normal updates reuse the
        // cached carMarkerBmp.
        val bitmap = if (currentTrip) {
            BitmapFactory.decodeResource(resources, R.drawable.car_small_with_lights).let { bmp ->
                val hCar = requireContext().resources.getDimension(R.dimen.car_marker_h).toInt()
                val wCar = requireContext().resources.getDimension(R.dimen.car_marker_w).toInt()
                Bitmap.createScaledBitmap(bmp, wCar, hCar, false)
            }
        } else carMarkerBmp

        // Creates a filtered, rotated copy. For angles that are not multiples of 90, the result is
        // sized to the rotated bounds, so it is larger than the source.
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        ).let { rotatedBMP ->
            setMarker(
                startLat = coord.latitude.value,
                startLon = coord.longitude.value,
                bmp = rotatedBMP,
                markerType = MarkerType.CAR
            )

        }
    }

    /**
     * An existing user marker is only moved, without a camera change. A new marker is created only
     * when the map exists, and the camera then centres on it; with no map, nothing happens.
     */
    private fun drawUserLocationsOnMap(it: GeoPoint) {
        if (null != userMarker) {
            userMarker!!.position = GeoPointWithElevation(it)
        } else if (mMap != null) {
            setMarker(
                startLat = it.latitude.value,
                startLon = it.longitude.value,
                bmp = userMarkerBmp,
                markerType = MarkerType.USER
            )
            moveCamera(it.latitude.value, it.longitude.value, mMap!!)
        }
    }

    companion object {

        /**
         * Argument keys read in onActivityCreated and updateCurrentTrip.
         */
        private const val KEY_UNIT_ID = "KEY_UNIT_ID"
        private const val KEY_VIN = "KEY_VIN"


        /**
         * Two request codes separate the two permission paths handled in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 1
        private const val RC_FINE_LOCATION = 1001

        /**
         * Null arguments are stored as null, so the fragment skips the location fetch for a null
         * unitId and the trip refresh for a null vin.
         */
        @JvmStatic
        fun newInstance(vin: String?, unitId: String?): LocationFragment {
            val fragment = LocationFragment()
            val args = Bundle()
            args.putString(KEY_VIN, vin)
            args.putString(KEY_UNIT_ID, unitId)
            fragment.arguments = args
            return fragment
        }
    }
}
