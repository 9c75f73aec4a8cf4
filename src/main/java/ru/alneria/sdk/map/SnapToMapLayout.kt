package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * ViewGroup для отображения вью над точками карты.
 *
 * Для использования необходимо добавить SnapToMapLayout в MapView:
 *
 * ```
 *  <ru.alneria.sdk.map.MapView ...>
 *      <ru.alneria.sdk.map.SnapToMapLayout ... />
 *  </ru.alneria.sdk.map.MapView>
 * ```
 *
 * Для добавления вью в контейнер необходимо использовать {@link LayoutParams}:
 *
 * ```
 *  val textView = TextView(context).apply {
 *     layoutParams = LayoutParams(
 *          width = LayoutParams.WRAP_CONTENT,
 *          height = LayoutParams.WRAP_CONTENT,
 *          position = pin.position
 *      )
 *      snapToMapLayout.addView(this)
 *  }
 * ```
 */
class SnapToMapLayout  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    /**
     * Every resource opened for the current attachment; all are closed on detach so the camera and
     * its position subscription do not outlive the view.
     */
    private val closeables = mutableListOf<AutoCloseable>()
    private var camera: Camera? = null
    internal var needUpdateAllChildren = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        val mapView = findMapView(this)
            ?: throw RuntimeException("SnapToMapLayout should be placed inside MapView")
        // The map may arrive after the view was detached; the guard inside the callback keeps a
        // stale camera from being stored or subscribed.
        mapView.getMapAsync { map ->
            if (!isAttachedToWindow) return@getMapAsync
            val camera = map.camera
            this.camera = camera
            closeables.add(camera)
            closeables.add(
                camera.positionChannel.connect {
                    // A camera move shifts every point on screen, so all children must be
                    // repositioned, not only those that asked for layout.
                    needUpdateAllChildren = true
                    requestLayout()
                }
            )
        }
    }

    override fun onDetachedFromWindow() {
        this.camera = null
        // The list is cleared after closing, so a later attach starts with no closed entries.
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Until the map is ready there is no projection, so children keep their previous
        // translation.
        val camera = this.camera ?: return
        camera.projection.use { projection ->
            for (index in 0 until childCount) {
                val view = getChildAt(index)
                if (view.visibility == GONE) {
                    continue
                }
                // Children are measured unconstrained and laid out at the origin; their on-screen
                // place comes only from translation, which avoids a full relayout on each camera
                // move.
                if (view.isLayoutRequested) {
                    val measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    view.measure(measureSpec, measureSpec)
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                } else if (!needUpdateAllChildren) {
                    continue
                }
                // The cast holds because checkLayoutParams only accepts this LayoutParams type, so
                // addView converts any other params.
                val lp = view.layoutParams as LayoutParams
                val screenPoint = projection.mapToScreen(lp.position)
                if (screenPoint == null) {
                    // A point that cannot be projected is pushed far off screen instead of being
                    // hidden, so visibility stays under the caller's control.
                    view.translationX = CL_COORDINATE_UNSPECIFIED
                    view.translationY = CL_COORDINATE_UNSPECIFIED
                } else {
                    // Anchor is a fraction of the view size: with width 100 and anchor x 0.5 the
                    // view shifts 50 px left, centring it on the point, then offsetX is added.
                    val left = -view.width * lp.anchor.x + lp.offsetX
                    val top = -view.height * lp.anchor.y + lp.offsetY
                    view.translationX = left + screenPoint.x
                    view.translationY = top + screenPoint.y
                }
            }
        }
        // Reset only after all children are placed, so a camera change seen mid-pass is not lost.
        needUpdateAllChildren = false
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams? {
        if (attrs == null) return null
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams? {
        if (p == null) return null
        return LayoutParams(p)
    }

    /**
     * LayoutParams для отображения вью на карте.
     * @property width Ширина вью в пикселах.
     * @property height Высота вью в писелах.
     * @property position Географические координаты вью.
     * @property anchor Точка для якорения вью.
     * @property offsetX Смещение по-горизонтали, в пикселах.
     * @property offsetY Смещение по-вертикали, в пикселах.
     */
    class LayoutParams : ViewGroup.LayoutParams {
        var position: GeoPointWithElevation
        var anchor: Anchor
        var offsetX: Float
        var offsetY: Float

        /**
         * Создает LayoutParams.
         * @param width Ширина вью в пикселах.
         * @param height Высота вью в писелах.
         * @param position Географические координаты вью.
         * @param anchor Точка для якорения вью.
         * @param offsetX Смещение по-горизонтали, в пикселах.
         * @param offsetY Смещение по-вертикали, в пикселах.
         */
        constructor(
            width: Int,
            height: Int,
            position: GeoPointWithElevation,
            anchor: Anchor = Anchor(),
            offsetX: Float = 0f,
            offsetY: Float = 0f
        ) : super(width, height) {
            this.position = position
            this.anchor = anchor
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /**
         * Layout params inflated from XML start at coordinates 0,0 with default anchor and no
         * offset; the position has to be set in code.
         */
        internal constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            position = GeoPointWithElevation(0.0, 0.0)
            anchor = Anchor()
            offsetX = 0f
            offsetY = 0f
        }

        internal constructor(source: ViewGroup.LayoutParams) : super(
            source
        ) {
            // Only the size is taken from a foreign params object; map fields fall back to the
            // defaults.
            val params: LayoutParams? = source as? LayoutParams
            this.position =
                if (params != null) params.position else GeoPointWithElevation(0.0, 0.0)
            this.anchor =
                if (params != null) params.anchor else Anchor()
            this.offsetX =
                if (params != null) params.offsetX else 0f
            this.offsetY =
                if (params != null) params.offsetY else 0f
        }
    }

    companion object {
        /**
         * Off-screen translation in pixels used for children whose point has no screen projection.
         */
        private const val CL_COORDINATE_UNSPECIFIED = 1e6f
    }
}
