/*
 * Frames a route geometry with the map camera and tracks, in a stateful channel, whether the map
 * is showing that route overview. attachToMap keeps the map's camera and subscribes to its
 * behaviour changes: a new behaviour with a position clears the flag, while showRoute sets it
 * after moving the camera. After detachFromMap closes the camera and subscriptions, showRoute and
 * cancelRouteOverview do nothing.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet

import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.map.Camera
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.map.StyleZoomToTiltRelation
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.findMapView
import ru.alneria.sdk.map.getPadding

public class ShowRouteControl @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    MapControl(context, attrs, defStyle) {

    public val isRouteOverview: Boolean
        get() = isRouteOverviewChannel.value

    private val _isRouteOverviewChannel = MutableStatefulChannel(false)
    public val isRouteOverviewChannel: StatefulChannel<Boolean> = _isRouteOverviewChannel

    private var camera: Camera? = null
    private val closeables = mutableListOf<AutoCloseable>()

    override fun attachToMap(map: Map) {
        camera =
            map.camera.also {
                it.behaviourChannel
                    .connect { change ->
                        if (change.newBehaviour.position != null) {
                            // Behaviours without a position leave the flag as it is.
                            _isRouteOverviewChannel.value = false
                        }
                    }
                    .also { closeable -> closeables += closeable }
            }
    }

    override fun detachFromMap(map: Map) {
        camera?.close()
        camera = null

        closeables.forEach { it.close() }
        closeables.clear()
    }

    /**
     * Отображение маршрута.
     *
     * @param geometry геометрия для отображения
     * @param styleZoomToTiltRelation параметры отображения
     */
    public fun showRoute(geometry: Geometry, styleZoomToTiltRelation: StyleZoomToTiltRelation?) {
        // Without an attached camera or an enclosing map view, nothing moves and the flag stays
        // unchanged.
        val camera = camera ?: return
        val mapView = findMapView(this) ?: return
        val padding = getPadding(this, mapView)

        val position = calcPosition(camera, geometry, styleZoomToTiltRelation, padding)
        camera.move(position.point, position.zoom, null, position.bearing)
        _isRouteOverviewChannel.value = true
    }

    public fun cancelRouteOverview() {
        // Changes only the camera behaviour; the flag is cleared through the behaviour
        // subscription when that behaviour has a position.
        camera?.setBehaviour(FollowControl.FOLLOW_BEHAVIOUR)
    }

    // Sets the flag without touching the camera.
    public fun setRouteOverview(value: Boolean) {
        _isRouteOverviewChannel.value = value
    }
}
