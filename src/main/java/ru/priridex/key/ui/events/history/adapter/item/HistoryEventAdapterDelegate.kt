/*
 * Binds trip history items in a RecyclerView list. Each row shows dates, distance, travel time,
 * speed, start and end addresses, and a small non-interactive map of the route.
 * HistoryEventAdapterDelegate takes HistoryEventAVM items, inflates the row layout and hands
 * binding to VH. VH.bind fills the texts, wires clicks to the listener, stores the item in
 * mapView.tag and requests the map. When the map arrives, invoke builds a MapObjectManager, and
 * setMap reads the item back from the tag, draws markers and the route, and fits the camera.
 * MapRecyclerListener clears the map objects when a row is recycled.
 */
package ru.priridex.key.ui.events.history.adapter.item

import android.content.Context
import android.text.TextUtils
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.ui.base.adapter.BaseAVM
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate
import ru.priridex.key.ui.events.base.BaseEventVH
import ru.priridex.key.utils.FormatUtils
import ru.priridex.key.utils.ViewUtils
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PolylineGeometry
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
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.imageFromResource

class HistoryEventAdapterDelegate(context: Context, private val onHistoryEventsClickListener: OnHistoryEventsClickListener) :
    BaseAbsListItemAdapterDelegate<HistoryEventAVM, HistoryEventAdapterDelegate.VH>(context) {

    /**
     * Callbacks that rows raise. onDeleteClick is not declared here and comes from the inherited
     * BaseEventVH.OnEventClickListener.
     */
    interface OnHistoryEventsClickListener : BaseEventVH.OnEventClickListener {
        fun onHistoryEventClick(event: HistoryEventAVM?)
        /**
         * Called during bind, not from a user action, whenever the item reports an address but
         * that address text is empty.
         */
        fun onEmptyAddress(item: HistoryEventAVM?)
    }

    /**
     * Every HistoryEventAVM matches; the position and the rest of the list play no part.
     */
    override fun isForViewType(item: BaseAVM, items: List<BaseAVM>, position: Int): Boolean {
        return item is HistoryEventAVM
    }

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.item_history_travel, parent, false))
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole row.
     */
    override fun onBindViewHolder(item: HistoryEventAVM, viewHolder: VH, payloads: List<Any>) {
        viewHolder.bind(item, onHistoryEventsClickListener)
    }

    /**
     * On recycle, removes markers and the route from a VH's map. Holders of any other type are
     * skipped.
     */
    class MapRecyclerListener : RecyclerView.RecyclerListener {
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is VH) {
                (holder as VH).clearMap()
            }
        }
    }

    /**
     * Implementing Function1<Map, Unit> lets the holder itself be passed to getMapAsync as the
     * callback that receives the map.
     */
    class VH constructor(itemView: View) : BaseEventVH(itemView), Function1<Map, Unit> {

        var mapView: MapView = itemView.findViewById(R.id.map_view)
        var dateText: TextView = itemView.findViewById(R.id.tv_date)
        var distanceText: TextView = itemView.findViewById(R.id.tv_distance)
        var startAddressText: TextView = itemView.findViewById(R.id.tv_start_address)
        var endAddressText: TextView = itemView.findViewById(R.id.tv_end_address)
        var startTimeText: TextView = itemView.findViewById(R.id.tv_start_time)
        var endTimeText: TextView = itemView.findViewById(R.id.tv_end_time)
        var travelTimeText: TextView = itemView.findViewById(R.id.tv_travel_time)
        var maxSpeedText: TextView = itemView.findViewById(R.id.tv_max_speed)
        var fuelText: TextView = itemView.findViewById(R.id.tv_fuel)
        var bImage: ImageView = itemView.findViewById(R.id.iv_pin_b)
        var speed: ViewGroup = itemView.findViewById(R.id.ll_speed)

        private val context: Context = itemView.context.applicationContext
        private var routePolyline: Polyline? = null
        private var startPointMarker: Marker? = null
        private var endPointMarker: Marker? = null
        /**
         * Stays null until the first map callback; setMap and clearMap do nothing while it is
         * null.
         */
        private var map: Map? = null
        /**
         * Assigned in invoke in the same call that sets map, so it is only used once map is
         * non-null.
         */
        private lateinit var mapObjectManager: MapObjectManager

        private val padding: Int

        init {
            padding = 2 * context.resources.getDimensionPixelSize(R.dimen.padding_large)
        }

        /**
         * Runs when the map is ready. It turns off map gestures, creates a fresh object manager
         * for this map and draws the current item.
         */
        override fun invoke(dGisMap: Map) {
            map = dGisMap
            map!!.interactive = false
            mapObjectManager = MapObjectManager(map!!)
            setMap()
        }

        /**
         * Fills the row for one item. The map is requested again on every bind, so setMap draws
         * whatever item is in mapView.tag when the callback fires.
         */
        fun bind(item: HistoryEventAVM, onHistoryEventsClickListener: OnHistoryEventsClickListener?) {

            mapView.getMapAsync(this)

            dateText.setText(FormatUtils.formatDateLong(item.getStartDate()))
            distanceText.setText(FormatUtils.formatDistance(distanceText.context, item.getDistance()))
            travelTimeText.setText(FormatUtils.formatTime(travelTimeText.context, item.getTimeInTravel()))
            maxSpeedText.setText(FormatUtils.formatSpeed(maxSpeedText.context, item.getAverageSpeed()))
            fuelText.setText(R.string.unknown)
            // The address text is shown only if it is non-null, not blank and not the literal text
            // "null"; otherwise a fixed fallback message is shown.
            startAddressText.setText(
                if (item.getStartAddress() != null &&
                    !item.getStartAddress()!!.isBlank() &&
                    item.getStartAddress() != "null"
                ) {
                    item.getStartAddress()
                } else {
                    "Не удалось определить адрес"
                }
            )
            // Visibility follows hasStartAddress. If the flag is set but the address is empty, the
            // view becomes INVISIBLE and keeps its space, so the fallback text is hidden in that
            // case.
            ViewUtils.setVisible(item.hasStartAddress(), startAddressText)
            if (startAddressText.visibility == View.VISIBLE && TextUtils.isEmpty(item.getStartAddress())) {
                ViewUtils.invisible(startAddressText)
            }
            endAddressText.setText(
                if (item.getEndAddress() != null &&
                    !item.getEndAddress()!!.isBlank() &&
                    item.getEndAddress() != "null"
                ) {
                    item.getEndAddress()
                } else {
                    "Не удалось определить адрес"
                }
            )
            // Applies the same visibility rule as for the start address.
            ViewUtils.setVisible(item.hasEndAddress(), endAddressText)
            if (endAddressText.visibility == View.VISIBLE && TextUtils.isEmpty(item.getEndAddress())) {
                ViewUtils.invisible(endAddressText)
            }
            startTimeText.setText(FormatUtils.formatTime(item.getStartDate()))
            endTimeText.setText(FormatUtils.formatTime(item.getEndDate()))

            // The "+++" key swaps the end pin for an hourglass and hides speed and distance. Any
            // other key restores them, which a reused holder needs.
            if (item.getKey() == "+++") {
                bImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_hourglass))
                speed.visibility = View.INVISIBLE
                distanceText.visibility = View.INVISIBLE
            } else {
                bImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_pin_map_blue))
                speed.visibility = View.VISIBLE
                distanceText.visibility = View.VISIBLE
            }

            // Example: hasStartAddress is true and the start address is empty, so onEmptyAddress
            // fires even if the end address is fine. This repeats on every bind of such a row.
            if ((item.hasStartAddress() && TextUtils.isEmpty(item.getStartAddress()) ||
                item.hasEndAddress() && TextUtils.isEmpty(item.getEndAddress())) &&
                onHistoryEventsClickListener != null
            ) {
                onHistoryEventsClickListener.onEmptyAddress(item)
            }

            // Row clicks and map clicks both report the item captured by this bind, so a reused
            // holder reports its new item.
            contentLayout.setOnClickListener {
                if (onHistoryEventsClickListener != null) {
                    onHistoryEventsClickListener.onHistoryEventClick(item)
                }
            }

            mapView.setOnClickListener {
                if (onHistoryEventsClickListener != null) {
                    onHistoryEventsClickListener.onHistoryEventClick(item)
                }
            }

            deleteButton?.setOnClickListener {
                if (onHistoryEventsClickListener != null) {
                    onHistoryEventsClickListener.onDeleteClick(item)
                }
            }

            // itemView.tag points back to this holder. mapView.tag carries the item that setMap
            // reads to know what to draw.
            itemView.tag = this

            mapView.tag = item
        }

        /**
         * Replaces the object manager with a new one for the same map and removes all objects
         * through it. Does nothing before the first map callback.
         */
        fun clearMap() {
            if (map != null) {
                mapObjectManager = MapObjectManager(map!!)
                mapObjectManager.removeAll()
            }
        }

        /**
         * Redraws from scratch. It clears every map object, adds a start marker and an end marker
         * when those points exist, adds the route polyline, then fits the camera to the route.
         */
        private fun setMap() {
            if (map == null) {
                return
            }
            mapObjectManager.removeAll()
            if (startPointMarker != null) {
                mapObjectManager.removeObject(startPointMarker!!)
            }
            if (endPointMarker != null) {
                mapObjectManager.removeObject(endPointMarker!!)
            }
            if (routePolyline != null) {
                mapObjectManager.removeObject(routePolyline!!)
            }
            // The cast throws if the tag is not a HistoryEventAVM, so bind must have stored the
            // item first.
            val item = mapView.tag as HistoryEventAVM
            val points = item.getPoints()
            val startPoint = item.getStartPoint()
            if (startPoint != null) {
                val startMarker = setMarker(
                    startPoint.latitude.value,
                    startPoint.longitude.value,
                    R.drawable.ic_pin_map_red
                )
                mapObjectManager.addObject(startMarker)
            }
            val endPoint = item.getEndPoint()
            // A normal end point gets the blue pin. The "+++" key goes to the car icon branch, and
            // a missing end point gets no marker.
            if (endPoint != null && item.getKey() != "+++") {
                val endMarker = setMarker(
                    endPoint.latitude.value,
                    endPoint.longitude.value,
                    R.drawable.ic_pin_map_blue
                )
                mapObjectManager.addObject(endMarker)
            } else if (endPoint != null) {
                val height = 110
                val width = 70
                val endMarkerCar = setMarkerWithSize(
                    endPoint.latitude.value,
                    endPoint.longitude.value,
                    height,
                    width,
                        R.drawable.car_small
                )
                mapObjectManager.addObject(endMarkerCar)
            }

            // The route colour is black. Its red, green and blue channels are extracted and passed
            // to the SDK Color constructor.
            val red = android.graphics.Color.red(ContextCompat.getColor(context,android.R.color.black).toInt())
            val green = android.graphics.Color.green(ContextCompat.getColor(context, android.R.color.black).toInt())
            val blue = android.graphics.Color.blue(ContextCompat.getColor(context, android.R.color.black).toInt())

            val sdkColor = Color(red, green, blue)

            // Copies only the latitude and longitude of each route point into a GeoPoint.
            val geoList = mutableListOf<GeoPoint>().apply {
                for (geoPoint in points) {
                    add(GeoPoint(geoPoint.latitude.value, geoPoint.longitude.value))
                }
            }
            // Reverses the point order. The camera fit below depends only on the set of points,
            // not their order.
            geoList.reverse()
            val polylineRender = Polyline(
                options = PolylineOptions(
                    points = geoList,
                    width = LogicalPixel(2f),
                    color = sdkColor
                )
            )

            mapObjectManager.addObject(polylineRender)

            // The camera is fitted to the drawn polyline's points, with 50 of padding on every
            // side, so the whole route is framed.
            val polylineGeometry = PolylineGeometry( polylineRender.points)
            map?.camera?.padding =
                Padding(
                    left = 50,
                    top = 50,
                    right = 50,
                    bottom = 50,
                )

            val cameraPosition = map?.camera?.let {
                calcPosition(it, polylineGeometry)
            }

            map!!.camera.move(cameraPosition!!)
        }

        /**
         * Builds a marker at raw coordinates, with its icon loaded through Application.sdkContext.
         */
        private fun setMarker(lat: Double, lon: Double, res: Int): Marker {
            return Marker(
                MarkerOptions(
                    position = GeoPointWithElevation(
                        latitude = lat,
                        longitude = lon
                    ),
                    icon = imageFromResource(Application.sdkContext, res)
                )
            )
        }

        /**
         * Works like setMarker, but loads the icon with an explicit Size built from the two
         * arguments.
         */
        private fun setMarkerWithSize(lat: Double, lon: Double, height: Int, width: Int, res: Int): Marker {
            return Marker(
                MarkerOptions(
                    position = GeoPointWithElevation(
                        latitude = lat,
                        longitude = lon
                    ),
                    icon = imageFromResource(Application.sdkContext, res, Size(height, width))
                )
            )
        }

    }
}
