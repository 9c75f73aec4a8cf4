/*
 * Draws a vertical traffic bar for the current route, with the route start at the bottom. Traffic
 * speed colours are painted into a one-pixel-wide bitmap on a background dispatcher. The bitmap is
 * clipped so the travelled part is hidden, a location marker is moved, and marker views are shown
 * for road events and intermediate points still ahead. attachToModel subscribes to three channels;
 * each one stores its data and then refreshes only the parts that depend on it. All vertical
 * placement uses the fraction routePosition / routeLength multiplied by the image height, so
 * nothing is laid out while that height is zero.
 */
package ru.alneria.sdk.navigation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import kotlin.coroutines.coroutineContext
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive

import ru.alneria.sdk.R
import ru.alneria.sdk.routing.GeoPointRouteEntry
import ru.alneria.sdk.routing.RoadEventRouteEntry
import ru.alneria.sdk.routing.TrafficSpeedColorRouteLongEntry
import ru.alneria.sdk.ui.dp
import ru.alneria.sdk.routing.TrafficSpeedColor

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

    /**
     * Stays null until attachToModel runs, and until then updateTrafficImage launches nothing.
     */
    private var coroutineScope: CoroutineScope? = null
    private var routePosition = 0.0
    internal var routeLength = 0.0
    internal var speedColors = emptyList<TrafficSpeedColorRouteLongEntry>()
    private var roadEvents = emptyList<RoadEventRouteEntry>()
    private var intermediatePoints = emptyList<GeoPointRouteEntry>()
    private var pointObjects = setOf<TrafficLinePointObject>()
    /**
     * Rebuilt from scratch on every updatePointObjectViews call; it lists the objects whose views
     * are kept.
     */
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
            // Returning early keeps the marker views from being removed and recreated when the
            // side has not changed.
            if (field == value) return

            field = value
            updatePointObjectsPosition()
        }

    init {
        // Turning off clipping lets marker views with a negative left margin (-27 dp) draw outside
        // this view's bounds.
        clipChildren = false
        clipToPadding = false

        inflate(context, R.layout.dgis_navigator_traffic_line_control, this)
        root = getChildAt(0)
        locationIndicator = findViewById(R.id.dgisTrafficLineLocationIndicator)
        pointObjectsContainer = findViewById(R.id.dgisTrafficLinePointObjects)

        trafficImageView = findViewById(R.id.dgisTrafficLineImage)
        trafficImageView.clipToOutline = true
        // Every pixel position depends on the image height, so a height change repositions
        // everything; the indicator jumps there instead of animating.
        trafficImageView.onHeightChanged {
            updateLocationIndicator(animated = false)
            updateTrafficImage()
            updatePointObjectViews()
        }

        updatePointObjectsPosition()
    }

    override fun attachToModel(model: Model) {
        // A new scope is made for each attach; the closeable cancels it on detach, which also
        // cancels any pending traffic job.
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
                // Lengths and distances are kept in millimeters as Double, so they can be divided
                // into fractions.
                routeLength = it.route.geometry.length.millimeters.toDouble()
                intermediatePoints = it.route.intermediatePoints.entries

                updateLocationIndicator()
                updatePointObjects()
            }
        )

        closeables.add(
            model.routePositionChannel.connect {
                // A null position counts as the route start.
                routePosition = it?.distance?.millimeters?.toDouble() ?: 0.0

                updateTrafficImageClip()
                updateLocationIndicator()
                updatePointObjectViews()
            }
        )
    }

    private fun updateTrafficImage() {
        // Cancelling the previous job stops a slower, stale rendering from replacing a newer one;
        // createTrafficDrawable checks for cancellation between colour layers.
        updateTrafficImageJob?.cancel()
        updateTrafficImageJob = coroutineScope?.launch {
            val trafficDrawable = withContext(Dispatchers.Default) {
                createTrafficDrawable(
                    trafficImageView.context,
                    trafficImageView.height,
                    routeLength,
                    speedColors
                )
            }
            // A null drawable clears the image. Anchoring the ClipDrawable to TOP means lowering
            // its level hides rows from the bottom, which is the travelled part.
            trafficImageView.setImageDrawable(trafficDrawable?.let {
                ClipDrawable(it, Gravity.TOP, ClipDrawable.VERTICAL)
            })
            // A fresh ClipDrawable starts at level 0 and shows nothing until its level is set
            // here.
            updateTrafficImageClip()
        }
    }

    /**
     * Example: position 0.25 gives level 7500, so the top 75% stays visible and the bottom quarter
     * is hidden.
     */
    private fun updateTrafficImageClip() {
        (trafficImageView.drawable as? ClipDrawable)?.level = (10_000 * (1 - position)).toInt()
    }

    private fun updateLocationIndicator(animated: Boolean = true) {
        // Example: height 400 and position 0.25 give 300 minus 4 dp.
        val top = (trafficImageView.height * (1 - position)).toInt() - dp(context, 4)

        // Cancelling first keeps two animators from both writing the same margin.
        locationAnimator?.cancel()
        locationAnimator = locationIndicator.setTopMargin(top, animated)
    }

    private fun updatePointObjects() {
        pointObjects = getPointObjects(routeLength, roadEvents, intermediatePoints)
        updatePointObjectViews()
    }

    private fun updatePointObjectViews() {
        val viewHeight = trafficImageView.height
        // A height of zero means layout has not happened yet; onHeightChanged calls this again
        // once a height exists.
        if (viewHeight == 0) return

        val unvisibleViews = mutableListOf<TrafficLinePointObjectView>()
        visiblePointObjects.clear()

        val children = pointObjectsContainer.childCount
        for (i in 0 until children) {
            val child = pointObjectsContainer.getChildAt(i)
            // Views already fading out are skipped, so they are neither kept nor removed twice.
            if (child !is TrafficLinePointObjectView || child.isRemoved) continue

            // A view is kept only if its object is still in the current set and lies ahead of the
            // current position; otherwise it is queued for removal.
            if (pointObjects.contains(child.pointObject) && child.pointObject.position > position) {
                visiblePointObjects.add(child.pointObject)
            } else {
                unvisibleViews.add(child)
            }
        }

        // Each object ahead that has no kept view gets a new view.
        for (event in pointObjects) {
            if (!visiblePointObjects.contains(event) && event.position > position) {
                val novelty = TrafficLinePointObjectView(context, event, pointObjectsPosition)
                // Objects nearer the start sit lower on the bar and get a higher z, so they draw
                // on top. For example, position 0.2 gives z 0.8 and position 0.7 gives z 0.3.
                novelty.z = 1f - event.position

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Example: height 400 and event position 0.5 give a top margin of 200 minus 12 dp.
                val top = (viewHeight * (1f - event.position)).toInt() - dp(context, 12)
                layoutParams.topMargin = top
                // -27 dp puts the view to the left of the line; 5 dp puts it to the right.
                layoutParams.leftMargin =
                    dp(context, if (pointObjectsPosition == PointObjectsPosition.LEFT) -27 else 5)

                pointObjectsContainer.addView(novelty, layoutParams)
            }
        }

        // Removal runs after the loops over the children, so removeWithAnimation does not run
        // while the loop over pointObjectsContainer's children is still reading them.
        for (view in unvisibleViews) {
            view.removeWithAnimation()
        }
    }

    private fun updatePointObjectsPosition() {
        // Every view is dropped at once, with no animation, and updatePointObjectViews then
        // recreates them on the new side.
        pointObjectsContainer.removeAllViews()

        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        val minMargin = dp(root.context, 8)
        val maxMargin = dp(root.context, 24)
        // The wider margin goes on the side where the markers sit.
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

    /**
     * Zero length yields 0 so nothing divides by zero. The value is not clamped, so a position
     * past the route end gives a result above 1.
     */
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

/**
 * Returns null when there is nothing to draw or the coroutine was cancelled. It returns a solid
 * colour when no traffic entries exist. Otherwise it returns a one-column bitmap with one pixel
 * per row of height.
 */
internal suspend fun createTrafficDrawable(
    context: Context,
    height: Int,
    routeLength: Double,
    itemObjects: List<TrafficSpeedColorRouteLongEntry>
): Drawable? {

    if (height == 0) return null
    if (routeLength == 0.0) return null

    if (itemObjects.isEmpty()) return ColorDrawable(context.getThemeColor(R.attr.dgis_blueLineColor))

    val minimumItemHeight = context.dp(2) // Минимальная высота пробки

    val pixels = IntArray(height)

    // Отрисовывается снизу вверх. Первым идет зеленый цвет, затем это перекрывают другие цвета
    for (i in pixels.indices) {
        pixels[i] = context.getThemeColor(R.attr.dgis_greenLineColor)
    }

    data class Layer(val type: TrafficSpeedColor, val color: Int)

    // Добавляем цвета в порядке убывания скорости, более медленные перекрывают более быстрые
    val colors = listOf(
        Layer(TrafficSpeedColor.UNDEFINED, context.getThemeColor(R.attr.dgis_undefinedLineColor)),
        Layer(TrafficSpeedColor.YELLOW, context.getThemeColor(R.attr.dgis_yellowLineColor)),
        Layer(TrafficSpeedColor.RED, context.getThemeColor(R.attr.dgis_redLineColor)),
        Layer(TrafficSpeedColor.DEEP_RED, context.getThemeColor(R.attr.dgis_deepRedLineColor)),
    )

    // Layers go from fastest to slowest, so where segments overlap the slower colour is written
    // last and wins.
    for (layer in colors) {

        /**
         * Checked once per layer so a cancelled job stops early instead of building a bitmap
         * nobody uses.
         */
        if (!coroutineContext.isActive) return null

        // Находим все элементы соответствующие цвету
        for (itemObject in itemObjects) {
            if (itemObject.value != layer.type) continue

            // По distance и length вычисляем, какие пиксели нужно перекрасить
            val start = itemObject.point.distance.millimeters.toDouble()
            // Example: routeLength 10,000,000, height 500, start 2,000,000 and length 500,000 give
            // fromPixel 100 and toPixel ceil(125) = 125.
            val end = start + itemObject.length.millimeters

            // Отрезок между start и end переводим в пиксельные координаты
            var fromPixel = (height * (start / routeLength)).toInt().coerceIn(0, height - 1)
            var toPixel = ceil(height * (end / routeLength)).toInt()

            // Если отрезок короче минимальной высоты, растягиваем его до минимальной высоты
            if ((toPixel - fromPixel) < minimumItemHeight) {
                toPixel = fromPixel + minimumItemHeight
            }

            // fromPixel was clamped above; toPixel is clamped here so the loop never indexes past
            // the array.
            toPixel = toPixel.coerceIn(0, height - 1)
            // The range is inclusive, so the example segment fills rows 100 through 125, which are
            // array indices 399 down to 374.
            for (pixel in fromPixel..toPixel) {
                // Рисуем снизу вверх, поэтому по pixel нужно перевернуть индекс pixels
                pixels[(height - 1) - pixel] = layer.color
            }
        }
    }

    if (!coroutineContext.isActive) return null

    // A single-pixel-wide bitmap holds the whole bar; setPixels copies the array with a stride of
    // 1.
    val bitmap = Bitmap.createBitmap(1, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, 1, 0, 0, 1, height)
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Returns the running animator so the caller can cancel it, or null when the margin is set
 * immediately.
 */
internal fun View.setTopMargin(value: Int, animate: Boolean): ValueAnimator? {
    val params = layoutParams as ViewGroup.MarginLayoutParams

    if (!animate) {
        params.topMargin = value
        requestLayout()
        return null
    }

    // Animates from the current margin to the target over 250 ms, requesting a layout on each
    // frame.
    val animator = ValueAnimator.ofInt(params.topMargin, value)
    animator.addUpdateListener { animation ->
        params.topMargin = animation.animatedValue as Int
        requestLayout()
    }
    animator.duration = 250

    animator.start()

    return animator
}
/**
 * Runs the action only when a layout pass changes the height; changes to width or position alone
 * are ignored.
 */
internal fun View.onHeightChanged(action: () -> Unit) {

    addOnLayoutChangeListener { _, _, _, _, _, _, top, _, bottom ->
        val oldHeight = bottom - top
        if (height == oldHeight) return@addOnLayoutChangeListener

        action()
    }
}
