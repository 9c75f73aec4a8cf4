/*
 * Shows the remaining distance, remaining travel time and arrival clock time for the current
 * route. When the navigation manager reports indoor mode and the route has a named level, it
 * switches to a taller layout with the floor and the organisation name. Data arrives through
 * channel subscriptions made in attachToManager and attachToModel, and each one is added to
 * closeables. Route updates set routeLength and levels, which position updates and updateFloorName
 * then read. Both indoor changes and route changes refresh the floor name and the organisation
 * object id. The height published on heightChannel switches between the two dp constants.
 */
package ru.alneria.sdk.navigation

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Duration
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.routing.RouteDistance
import ru.alneria.sdk.routing.RouteLevelInfoRouteLongAttribute
import ru.alneria.sdk.routing.meters
import ru.alneria.sdk.routing.minus
import ru.alneria.sdk.ui.dp
import ru.alneria.sdk.ui.setMargins
import ru.alneria.sdk.ui.setTextAndVisibility

/**
 * Контрол для отображения информации об оставшемся маршруте: расстояние, время в пути, время прибытия,
 * а при навигации в помещении — этаж и название организации.
 *
 * @see [NavigationControl]
 */
public class RemainingRouteInfoControl @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NavigationControl(context, attrs, defStyle) {
    /**
     * Heights are in dp. NORMAL_HEIGHT is used without a floor name and EXTENDED_HEIGHT while one
     * is shown.
     */
    public companion object {
        private const val NORMAL_HEIGHT = 76
        private const val EXTENDED_HEIGHT = 104

        /** Нижний отступ названия организации и этажа, в dp */
        public const val MARGIN = 8
    }

    /**
     * Kept so the expanded setter can cancel a running margin animation before it starts another.
     */
    private var marginAnimator: ValueAnimator? = null
    private var levels: RouteLevelInfoRouteLongAttribute? = null
    /**
     * Caches the floor name last applied to the views, so updateFloorName can skip repeated
     * updates.
     */
    private var floorName: String? = null
    /**
     * Starts false, and the indoor subscription only acts when the reported value differs from it.
     */
    private var isIndoor = false

    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith("onLeftSideActionButtonClicked")
    )
    public var onAddRoadEventButtonClicked: (() -> Unit)? = null

    public var onLeftSideActionButtonClicked: (() -> Unit)? = null

    private val orgNameProvider = OrganisationNameProvider()
    /**
     * Stays zero until routeChannel delivers a route, so a position received earlier is subtracted
     * from zero.
     */
    private var routeLength = RouteDistance(0L)

    /**
     * Starts at NORMAL_HEIGHT converted to pixels.
     */
    private val _heightChannel = MutableStatefulChannel(context.dp(NORMAL_HEIGHT))

    /** Высота контрола */
    public val heightChannel: StatefulChannel<Int> = _heightChannel

    private val control: View
    private val distanceTextView: TextView
    private val distanceUnitTextView: TextView
    private val timeTextView: TextView
    private val timeUnitTextView: TextView
    private val remainingTimeTextView: TextView
    private val remainingTimeUnitTextView: TextView
    private val showMoreButton: ImageView
    private val leftSideActionButton: ImageButton

    private val remainingInfoViews: View
    private val indoorNavigationView: View
    private val floorTextView: TextView
    private val indoorNavigationOrgNameView: TextView

    private val initialHorizontalMargin: Int

    init {
        inflate(context, R.layout.dgis_navigator_remaining_route_info_control, this)

        // The first child of the inflated layout is clipped to its outline, and its background is
        // swapped when expanded changes.
        control = getChildAt(0).apply {
            clipToOutline = true
        }

        distanceTextView = findViewById(R.id.dgisNavigatorRemainingDistanceTextView)
        distanceUnitTextView = findViewById(R.id.dgisNavigatorRemainingDistanceUnitTextView)
        timeTextView = findViewById(R.id.dgisNavigatorApproximateArrivalTimeTextView)
        timeUnitTextView = findViewById(R.id.dgisNavigatorTimeApproximateArrivalTimeUnitTextView)
        remainingTimeTextView = findViewById(R.id.dgisNavigatorRemainingTimeTextView)
        remainingTimeUnitTextView = findViewById(R.id.dgisNavigatorRemainingTimeUnitTextView)

        showMoreButton = findViewById(R.id.dgisNavigatorRemainingShowMoreButton)

        leftSideActionButton = findViewById<ImageButton>(R.id.leftSideActionButton).apply {
            setOnClickListener { onLeftSideActionButtonClicked?.invoke() }
        }

        remainingInfoViews = findViewById(R.id.dgisNavigatorRemainingInfoViews)
        floorTextView = findViewById(R.id.dgisNavigatorFloorTextView)
        indoorNavigationOrgNameView = findViewById(R.id.dgisNavigatorOrgNameTextView)
        indoorNavigationView = findViewById(R.id.dgisNavigatorIndoorNavigationView)

        // Read once at construction and used as the collapsed margin. The cast requires the parent
        // to supply MarginLayoutParams.
        initialHorizontalMargin = (control.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    }

    override fun attachToManager(manager: NavigationManager) {
        // The finish point is read from manager.uiModel here, because this callback does not carry
        // a route.
        closeables += manager.indoorDetector.indoorChannel.connect { indoor ->
            if (isIndoor != indoor) {
                isIndoor = indoor
                updateFloorName()
                updateOrgNameProviderObjectId(manager.uiModel.route.routeBuildOptions?.finishPoint?.objectId)
            }
        }

        // The bottom margins of the indoor texts are set to MARGIN dp only while an organisation
        // name is present.
        closeables += orgNameProvider.name.connect { name ->
            indoorNavigationOrgNameView.setTextAndVisibility(name)

            val hasTitles = name != null
            setMarginsOfIndoorViews(hasTitles)
        }
    }

    private fun setMarginsOfIndoorViews(showTitle: Boolean) {
        // Converts dp to pixels. For example, with a density of 2.5, MARGIN 8 gives 20 px.
        val mul = context.resources.displayMetrics.density
        if (showTitle) {
            indoorNavigationOrgNameView.setMargins(bottom = (MARGIN * mul).toInt())
            floorTextView.setMargins(bottom = (MARGIN * mul).toInt())
        } else {
            indoorNavigationOrgNameView.setMargins(bottom = 0)
            floorTextView.setMargins(bottom = 0)
        }
    }

    private fun updateFloorName() {
        // Takes the last level entry whose name is not empty, or null when not indoors or when no
        // level is named. For example, levels named "1", "" and "3" give "3".
        val lastFloorName =
            levels?.entries?.lastOrNull { it.value.name.isNotEmpty() }?.value?.name.takeIf { isIndoor }
        if (floorName == lastFloorName) {
            return
        }

        floorName = lastFloorName

        floorTextView.setTextAndVisibility(lastFloorName?.let { context.getString(R.string.dgis_navi_floor, it) })

        indoorNavigationView.isVisible = lastFloorName != null
        // Made invisible rather than gone, so the outdoor views keep their space under the indoor
        // view.
        remainingInfoViews.isInvisible = lastFloorName != null

        // Listeners of heightChannel receive the new height in pixels.
        _heightChannel.value = (if (lastFloorName != null) context.dp(EXTENDED_HEIGHT) else context.dp(NORMAL_HEIGHT))
    }

    private fun updateOrgNameProviderObjectId(id: DgisObjectId?) {
        // The organisation name is looked up only indoors. Outdoors the provider gets null.
        if (isIndoor) {
            orgNameProvider.updateObjectId(id)
        } else {
            orgNameProvider.updateObjectId(null)
        }
    }

    override fun attachToModel(model: Model) {
        closeables += model.locationAvailableChannel.connect { locationAvailable ->
            val alpha = if (locationAvailable) 1.0f else 0.6f
            distanceTextView.alpha = alpha
            timeTextView.alpha = alpha
            remainingTimeTextView.alpha = alpha
        }

        closeables += model.routePositionChannel.connect { position ->
            if (position != null) {
                // Remaining distance is the route length minus the distance travelled. For
                // example, a 5000 m route at position 1200 m shows 3800 m.
                val distance = (routeLength - position.distance).meters.toInt()
                val distanceFormatted = distance.formatMeters(context)
                distanceTextView.text = distanceFormatted.value
                distanceUnitTextView.text = distanceFormatted.unit

                // One duration computed from the traffic durations at this position feeds both the
                // remaining-time text and the arrival clock.
                val routeDuration = model.dynamicRouteInfo.traffic.durations.calculateDuration(position)
                val formattedDuration = routeDuration.toFormattedMeasure(context)
                remainingTimeTextView.text = formattedDuration.value
                remainingTimeUnitTextView.text = formattedDuration.unit
                timeTextView.text = routeDuration.toArrivalTimeString()
            } else {
                // Without a position, every value and unit shows "--".
                distanceTextView.text = "--"
                distanceUnitTextView.text = "--"
                remainingTimeTextView.text = "--"
                remainingTimeUnitTextView.text = "--"
                timeTextView.text = "--"
            }
        }

        // Length and levels are stored before updateFloorName runs, because it reads levels.
        closeables += model.routeChannel.connect { route ->
            routeLength = route.route.geometry.length
            levels = route.route.levels
            updateFloorName()

            updateOrgNameProviderObjectId(route.routeBuildOptions?.finishPoint?.objectId)
        }
    }

    override fun detachFromManager() {
        super.detachFromManager()

        // Clears the organisation object id after the base detach.
        orgNameProvider.updateObjectId(null)
    }

    /**
     * Setting the same value returns early. Otherwise the icon and background are swapped, and in
     * portrait the horizontal margins animate to 0 when expanded or back to
     * initialHorizontalMargin when collapsed.
     */
    public var expanded: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value

            // expanded here reads the field that was just assigned, so the icon matches the new
            // state.
            showMoreButton.setImageResource(
                if (expanded) {
                    R.drawable.dgis_navi_ic_collapse
                } else {
                    R.drawable.dgis_navi_ic_show_more
                }
            )

            control.setBackgroundResource(
                if (expanded) R.drawable.dgis_expanded_eta_background else R.drawable.dgis_eta_background
            )

            // In other orientations the margins are not animated.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                marginAnimator?.cancel()
                marginAnimator = control.animateHorizontalMargin(if (expanded) 0 else initialHorizontalMargin)
            }
        }

    internal fun hideLeftSideActionButton() {
        leftSideActionButton.isGone = true
    }
}

/**
 * For an hour or more the text is "h:mm". For example, 125 minutes gives inHours 2 and minutes 125
 * - 120 = 5, so "2:05" with the hours unit. Under an hour, more than one minute shows the minute
 * count, and one minute or less shows "<1".
 */
public fun Duration.toFormattedMeasure(context: Context): FormattedMeasure {
    return if (inHours > 0) {
        val hours = inHours
        val minutes = inMinutes - inHours * 60
        FormattedMeasure("$hours:${if (minutes < 10) "0$minutes" else minutes}", context.resources.getString(R.string.dgis_h__hours))
    } else {
        if (inMinutes > 1) {
            FormattedMeasure("$inMinutes", context.resources.getString(R.string.dgis_min__minutes))
        } else {
            FormattedMeasure("<1", context.resources.getString(R.string.dgis_min__minutes))
        }
    }
}

/**
 * Adds the duration to the current system time and formats the result as 24-hour "HH:mm" in the
 * default time zone. For example, 90 minutes from 14:40 gives "16:10".
 */
private fun Duration.toArrivalTimeString(): String {
    val formatter = SimpleDateFormat("HH:mm", Locale.US)
    val currentTimeMillis = System.currentTimeMillis()
    val arrivalTimeMillis = this.inMilliseconds
    return formatter.format(Date(currentTimeMillis + arrivalTimeMillis))
}

/**
 * Starts from the current left margin and sets both left and right margins to each animated value
 * over 200 ms. It writes into the same layout params object and requests a layout on every frame.
 * The animator is returned so the caller can cancel it.
 */
private fun View.animateHorizontalMargin(margin: Int): ValueAnimator {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val valueAnimator = ValueAnimator.ofInt(layoutParams.leftMargin, margin)
    valueAnimator.duration = 200
    valueAnimator.addUpdateListener {
        layoutParams.leftMargin = it.animatedValue as Int
        layoutParams.rightMargin = it.animatedValue as Int
        requestLayout()
    }
    valueAnimator.start()
    return valueAnimator
}
