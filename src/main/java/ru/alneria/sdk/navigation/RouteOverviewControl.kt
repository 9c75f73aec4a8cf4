/*
 * Shows the remaining distance and duration of the current route. It subscribes to the model's
 * route and route-position channels only while a model is set and the control is visible. Each
 * route update stores the route length, and each position update subtracts the distance already
 * travelled from that length.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import ru.alneria.sdk.databinding.DgisRouteOverviewControlBinding
import ru.alneria.sdk.routing.RouteDistance
import ru.alneria.sdk.routing.meters
import ru.alneria.sdk.routing.minus

public class RouteOverviewControl @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NavigationControl(context, attrs, defStyle) {

    private val binding =
        DgisRouteOverviewControlBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true,
        )

    private var routeLength = RouteDistance(0)

    // The argument is not used; updateModelConnection reads the control's model property instead.
    override fun attachToModel(model: Model) {
        updateModelConnection()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        updateModelConnection()
    }

    private fun updateModelConnection() {
        val model = model
        if (model != null && visibility == View.VISIBLE) {
            // Connects only when no subscriptions exist, so repeated visibility changes never
            // subscribe twice.
            if (closeables.isEmpty()) {
                connectToModel(model)
            }
            return
        }
        // No model or the control is hidden: drop all subscriptions.
        closeables.forEach { it.close() }
        closeables.clear()
    }

    private fun connectToModel(model: Model) {
        closeables +=
            model.routeChannel.connect {
                routeLength = it.route.geometry.length
            }

        // Example: a 5000 m route with the route point at 1200 m shows the formatted 3800 m with
        // its unit, while a null route point shows "--".
        closeables +=
            model.routePositionChannel.connect { routePoint ->
                binding.dgisNavigatorRouteOverviewDistanceTextView.text =
                    routePoint
                        ?.let { (routeLength - it.distance).meters.toInt().formatMeters(context) }
                        ?.let { "${it.value} ${it.unit}" } ?: "--"

                // Duration comes from the model rather than the route point and is refreshed on
                // each position update, falling back to "--" when null.
                binding.dgisNavigatorRouteOverviewDurationTextView.text =
                    model.duration?.toFormattedMeasure(context)?.let { "${it.value} ${it.unit}" }
                        ?: "--"
            }
    }
}
