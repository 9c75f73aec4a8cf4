/*
 * Shows a dealer's position on a map screen. onCreate inflates the layout, asks for the map
 * asynchronously and passes the intent extras to the presenter. When the map arrives, invoke
 * stores it, builds the object manager, centres the camera on a default point and only then calls
 * the presenter's onMapReady. The presenter then drives the screen through the DealerMapView
 * methods. The marker methods return early while map is still null, because objectManager is
 * assigned in the same callback.
 */
package ru.priridex.key.ui.menu.dealer.map

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.annotation.DrawableRes
import ru.csat.key.location.BaseLocationMvpActivity
import ru.csat.key.location.BaseLocationMvpPresenter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.databinding.ActivityDealerMapBinding
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.ComplexGeometry
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PointGeometry
import ru.alneria.sdk.map.BaseCamera
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.imageFromResource
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.SimpleMapObject
import ru.alneria.sdk.map.Zoom

/**
 * Implementing (Map) -> Unit lets the activity itself be passed to getMapAsync as the map-ready
 * callback.
 */
class DealerMapActivity : BaseLocationMvpActivity(), DealerMapView, (Map) -> Unit {

    @Inject
    lateinit var daggerPresenter: DealerMapPresenter

    @ProvidePresenter
    fun providePresenter(): DealerMapPresenter {
        return daggerPresenter
    }

    @InjectPresenter
    @JvmField
    var presenter: DealerMapPresenter? = null

    private var _binding: ActivityDealerMapBinding? = null
    /**
     * The lazy delegate reads _binding once, on first access; checkNotNull throws if that access
     * comes before onCreate assigns it.
     */
    private val binding: ActivityDealerMapBinding by lazy { checkNotNull(_binding) }

    private lateinit var objectManager: MapObjectManager
    private var map: Map? = null
    private var dealerMarker: Marker? = null
    private var userMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDealerMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setClickListeners()
        setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_reversed)

        binding.map.getMapAsync(this)
        // Missing latitude or longitude extras fall back to 0.0, so the presenter always gets a
        // non-null point.
        presenter?.init(
            address = intent.getStringExtra(EXTRA_ADDRESS),
            name = intent.getStringExtra(EXTRA_NAME),
            point = GeoPoint(
                latitude = intent.getDoubleExtra(EXTRA_LAT, 0.0),
                longitude = intent.getDoubleExtra(EXTRA_LNG, 0.0)
            )
        )
    }

    private fun setClickListeners() {
        with(binding) {
            fab.setOnClickListener { presenter?.onFindLocationClick() }
        }
    }

    override fun invoke(dGisMap: Map) {
        this.map = dGisMap
        // objectManager is lateinit and set only here, so any method that uses it must first check
        // that map is not null.
        this.objectManager = MapObjectManager(dGisMap)
        // The starting view uses the default coordinates at zoom 12, until the presenter moves the
        // camera to the dealer.
        map?.camera?.apply {
            move(
                CameraPosition(
                    point = GeoPoint(
                        latitude = DEFAULT_LOCATION_LAT,
                        longitude = DEFAULT_LOCATION_LNG
                    ),
                    zoom = Zoom(ZOOM.toFloat())
                )
            )
        }
        // This runs last so that the dealer marker the presenter triggers finds both map and
        // objectManager already set.
        presenter?.onMapReady()
    }

    override fun updateTitle(title: String) {
        setTitle(title)
    }

    override fun showAddress(address: String) {
        binding.tvDealerAddress.text = address
    }

    /**
     * Frames both points: the two locations form one geometry, and calcPosition works out a camera
     * position that fits it.
     */
    override fun showLocationInBounds(dealerLocation: GeoPoint, userLocation: GeoPoint) {
        val complexGeometry = ComplexGeometry(
            listOf(
                PointGeometry(dealerLocation),
                PointGeometry(userLocation)
            )
        )
        // The padding is set before calcPosition so that the computed position leaves a 50 margin
        // on each side.
        map?.camera?.padding = Padding(50, 50, 50, 50)
        val camPos =
            calcPosition((map!!.camera as BaseCamera), complexGeometry)
        map?.camera?.apply {
            move(camPos)
        }
    }

    override fun getPresenter(): BaseLocationMvpPresenter<*>? = presenter

    override fun showDealerLocation(location: GeoPoint?) {
        if (map == null) return
        if (location == null) return
        // The old marker is removed first, so repeated calls leave one dealer marker rather than
        // piling them up.
        dealerMarker?.let {
            objectManager.removeObject(it)
        }
        dealerMarker = setMarker(
            lat = location.latitude.value,
            lon = location.longitude.value,
            res = R.drawable.ic_pin_main
        )
        objectManager.addObject(dealerMarker as SimpleMapObject)
    }

    /**
     * Places the same dealer marker as showDealerLocation but also moves the camera onto it at
     * zoom 16, closer than the starting zoom of 12.
     */
    override fun showOnlyDealerLocation(location: GeoPoint?) {
        if (map == null) return
        if (location == null) return
        dealerMarker?.let {
            objectManager.removeObject(it)
        }
        dealerMarker = setMarker(
            lat = location.latitude.value,
            lon = location.longitude.value,
            res = R.drawable.ic_pin_main
        )
        objectManager.addObject(dealerMarker as SimpleMapObject)
        map?.camera?.apply {
            move(CameraPosition(location, Zoom(16f)))
        }
    }

    /**
     * Only builds the marker with an icon loaded through Application.sdkContext; the caller must
     * still add it to objectManager before it shows.
     */
    private fun setMarker(lat: Double, lon: Double, @DrawableRes res: Int): Marker {
        val markerOptions = MarkerOptions(
            position = GeoPointWithElevation(
                latitude = lat,
                longitude = lon
            ),
            icon = imageFromResource(Application.sdkContext, res),
            draggable = true
        )
        return Marker(markerOptions)
    }

    override fun updateLocation(location: Location?, zoomToFitMarkers: Boolean) {
        if (map == null) return
        if (location == null) return
        userMarker?.let {
            objectManager.removeObject(it)
        }
    }

    /**
     * The EXTRA keys are shared by getIntent, which writes them, and onCreate, which reads them
     * back.
     */
    companion object {
        private const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_LAT = "EXTRA_LAT"
        private const val EXTRA_LNG = "EXTRA_LNG"
        /**
         * Default camera centre, used only between map creation and the presenter's first move.
         */
        private const val DEFAULT_LOCATION_LAT = 55.7522
        private const val DEFAULT_LOCATION_LNG = 37.6156

        private const val ZOOM = 12

        /**
         * Builds the launch intent; name and address may be null, and onCreate falls back to
         * defaults for any missing value.
         */
        @JvmStatic
        fun getIntent(
            context: Context?,
            dealerAddress: String?,
            dealerName: String?,
            lat: Double?,
            lng: Double?
        ): Intent =
            Intent(context, DealerMapActivity::class.java)
                .putExtra(EXTRA_ADDRESS, dealerAddress)
                .putExtra(EXTRA_NAME, dealerName)
                .putExtra(EXTRA_LAT, lat)
                .putExtra(EXTRA_LNG, lng)
    }
}
