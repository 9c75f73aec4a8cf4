package ru.alneria.sdk.navigation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.alneria.sdk.R
import ru.alneria.sdk.routing.GeoPointRouteEntry
import ru.alneria.sdk.routing.RoadEventRouteEntry
import ru.alneria.sdk.routing.TrafficSpeedColorRouteLongEntry
import ru.alneria.sdk.ui.dp

/**
 * Виджет дорожная линия с событиями на дорогах.
 *
 * Подключение к модели представления происходит методом [attachToModel]
 */
public class TrafficLineControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NavigationControl(context, attrs, defStyle) {
    private val root: View
    private val locationIndicator: View
    private val pointObjectsContainer: ViewGroup
    internal val trafficImageView: ImageView

    private var coroutineScope: CoroutineScope? = null
    private var routePosition = 0.0
    internal var routeLength = 0.0
    internal var speedColors = emptyList<TrafficSpeedColorRouteLongEntry>()
    private var roadEvents = emptyList<RoadEventRouteEntry>()
    private var intermediatePoints = emptyList<GeoPointRouteEntry>()
    private var pointObjects = setOf<TrafficLinePointObject>()
    private var visiblePointObjects = mutableSetOf<TrafficLinePointObject>()
    private var updateTrafficImageJob: Job? = null
    private var locationAnimator: ValueAnimator? = null

    /**
     * Позиция событий на дорогах относительно дорожной линии
     *
     * @see PointObjectsPosition
     */
    public var pointObjectsPosition: PointObjectsPosition = PointObjectsPosition.RIGHT
        set(value) {
            if (field == value) return

            field = value
            updatePointObjectsPosition()
        }

    init {
        clipChildren = false
        clipToPadding = false

        inflate(context, R.layout.dgis_navigator_traffic_line_control, this)
        root = getChildAt(0)
        locationIndicator = findViewById(R.id.dgisTrafficLineLocationIndicator)
        pointObjectsContainer = findViewById(R.id.dgisTrafficLinePointObjects)

        trafficImageView = findViewById(R.id.dgisTrafficLineImage)
        trafficImageView.clipToOutline = true
        // The drawable, indicator and markers all scale with the image height, so each is rebuilt
        // when it changes, with no animation for the indicator.
        trafficImageView.onHeightChanged {
            updateLocationIndicator(animated = false)
            updateTrafficImage()
            updatePointObjectViews()
        }

        updatePointObjectsPosition()
    }

    override fun attachToModel(model: Model) {
        // A fresh scope per attach; the closeable cancels it so detached controls start no
        // drawable jobs.
        coroutineScope = MainScope()
        closeables.add {
            coroutineScope?.cancel()
            coroutineScope = null
        }

        closeables.add(
            model.dynamicRouteInfoChannel.connect {
                speedColors = it.traffic.speedColors.entries
                roadEvents = it.roadEvents.entries

                updateTrafficImage()
                updatePointObjects()
            }
        )

        closeables.add(
            model.routeChannel.connect {
                routeLength = it.route.geometry.length.millimeters
                intermediatePoints = it.route.intermediatePoints.entries

                updateLocationIndicator()
                updatePointObjects()
            }
        )

        closeables.add(
            model.routePositionChannel.connect {
                routePosition = it?.distance?.millimeters ?: 0.0

                updateTrafficImageClip()
                updateLocationIndicator()
                updatePointObjectViews()
            }
        )
    }

    private fun updateTrafficImage() {
        // A newer drawable always replaces a pending one, so a slow build for stale data never
        // overwrites fresh data.
        updateTrafficImageJob?.cancel()
        updateTrafficImageJob = coroutineScope?.launch {
            // Drawable construction runs off the main thread; the result is set on the main scope.
            // Before attachToModel the scope is null and nothing is drawn.
            val trafficDrawable = withContext(Dispatchers.Default) {
                createTrafficDrawable(
                    trafficImageView.context,
                    trafficImageView.height,
                    routeLength,
                    speedColors
                )
            }
            // A null drawable clears the image, and the clip is reapplied because a new
            // ClipDrawable starts at level 0, which would hide it entirely.
            trafficImageView.setImageDrawable(trafficDrawable?.let {
                ClipDrawable(it, Gravity.TOP, ClipDrawable.VERTICAL)
            })
            updateTrafficImageClip()
        }
    }

    private fun updateTrafficImageClip() {
        (trafficImageView.drawable as? ClipDrawable)?.level = (10_000 * (1 - position)).toInt()
    }

    private fun updateLocationIndicator(animated: Boolean = true) {
        // The line fills bottom-up: at position 0.0 the indicator sits at the bottom (top =
        // height), at 1.0 at the top. With height 400 and position 0.25, top = 300 minus 4 dp, so
        // the indicator is centred on that point.
        val top = (trafficImageView.height * (1 - position)).toInt() - dp(context, 4)

        locationAnimator?.cancel()
        locationAnimator = setTopMargin(locationIndicator, top, animated)
    }

    private fun updatePointObjects() {
        pointObjects = getPointObjects(routeLength, roadEvents, intermediatePoints)
        updatePointObjectViews()
    }

    private fun updatePointObjectViews() {
        val viewHeight = trafficImageView.height
        // Before layout there is no height to place markers against, so nothing is added or
        // removed; the height listener calls this again once the height is known.
        if (viewHeight == 0) return

        val unvisibleViews = mutableListOf<TrafficLinePointObjectView>()
        visiblePointObjects.clear()

        val children = pointObjectsContainer.childCount
        for (i in 0 until children) {
            val child = pointObjectsContainer.getChildAt(i)
            // Views already animating out still sit in the container, so they are skipped to avoid
            // keeping or removing them twice.
            if (child !is TrafficLinePointObjectView || child.isRemoved) continue

            // A view is kept only while its object is still in the current set and ahead of the
            // current position; anything passed or replaced is collected and removed with
            // animation after the new views are added.
            if (pointObjects.contains(child.pointObject) && child.pointObject.position > position) {
                visiblePointObjects.add(child.pointObject)
            } else {
                unvisibleViews.add(child)
            }
        }

        for (event in pointObjects) {
            if (!visiblePointObjects.contains(event) && event.position > position) {
                val novelty = TrafficLinePointObjectView(context, event, pointObjectsPosition)
                // Objects nearer the route end have a smaller position, so they get a larger z and
                // are drawn over later ones when markers overlap.
                novelty.z = 1f - event.position

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val top = (viewHeight * (1f - event.position)).toInt() - dp(context, 12)
                layoutParams.topMargin = top
                layoutParams.leftMargin =
                    dp(context, if (pointObjectsPosition == PointObjectsPosition.LEFT) -27 else 5)

                pointObjectsContainer.addView(novelty, layoutParams)
            }
        }

        for (view in unvisibleViews) {
            view.removeWithAnimation()
        }
    }

    private fun updatePointObjectsPosition() {
        // Existing markers were laid out for the old side, so all are dropped and rebuilt by
        // updatePointObjectViews.
        pointObjectsContainer.removeAllViews()

        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        val minMargin = dp(root.context, 8)
        val maxMargin = dp(root.context, 24)
        // The wider margin is reserved on the side where markers hang, leaving room for them
        // outside the line.
        layoutParams.leftMargin = if (pointObjectsPosition == PointObjectsPosition.LEFT) {
            maxMargin
        } else {
            minMargin
        }
        layoutParams.rightMargin = if (pointObjectsPosition == PointObjectsPosition.RIGHT) {
            maxMargin
        } else {
            minMargin
        }

        updatePointObjectViews()
    }

    private val position: Float
        get() = if (routeLength == 0.0) {
            0f
        } else {
            (routePosition / routeLength).toFloat()
        }

    /**
     * Переключение положения событий на дорогах дорожной линии
     */
    public enum class PointObjectsPosition {
        LEFT,
        RIGHT
    }
}
