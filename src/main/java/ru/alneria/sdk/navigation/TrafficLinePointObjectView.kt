/*
 * Shows one point object next to the traffic line: it inflates the left or right layout, sets the
 * large and small icons and the optional label from the point object, then runs its animations. On
 * creation the marker fades and grows in, and ten seconds later the large icon with text shrinks
 * away while the small icon fades in. removeWithAnimation plays the reverse of the appearance and
 * detaches the view from its parent only when that finishes, with isRemoved keeping it from
 * running twice.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import ru.alneria.sdk.R
import ru.alneria.sdk.ui.setTextAndVisibility

class TrafficLinePointObjectView(
    context: Context,
    val pointObject: TrafficLinePointObject,
    position: TrafficLineControl.PointObjectsPosition,
) : FrameLayout(context) {

    /**
     * Becomes true as soon as removal starts, while the view is still fading out on screen, and
     * never goes back to false.
     */
    var isRemoved: Boolean = false
        private set
    private val root: View
    private val normalIcon: ImageView
    private val smallIcon: ImageView
    private val normalIconWithText: View

    init {
        val layoutResource = when (position) {
            TrafficLineControl.PointObjectsPosition.LEFT -> R.layout.dgis_navigator_traffic_line_point_object_view_left
            TrafficLineControl.PointObjectsPosition.RIGHT -> R.layout.dgis_navigator_traffic_line_point_object_view
        }
        // Passing this as the root attaches the inflated layout as the only child, so
        // getChildAt(0) below is the layout root that the show and remove animations scale.
        inflate(context, layoutResource, this)
        root = getChildAt(0)

        normalIcon = findViewById<ImageView>(R.id.dgisNavigatorTrafficLinePointObjectNormalIcon).apply {
            setImageResource(pointObject.type.toNormalIcon(position))
        }

        smallIcon = findViewById<ImageView>(R.id.dgisNavigatorTrafficLinePointObjectSmallIcon).apply {
            setImageResource(pointObject.type.toSmallIcon())
        }

        findViewById<TextView>(R.id.dgisNavigatorTrafficLinePointObjectText).setTextAndVisibility(pointObject.text)

        normalIconWithText = findViewById(R.id.dgisNavigatorTrafficLinePointObjectNormalIconWithText)

        // Both animations start from construction: the show takes 250 ms, and the collapse waits
        // 10 000 ms, so they never overlap.
        runShowAnimation()
        runCollapseAnimation()
    }

    fun removeWithAnimation() {

        if (isRemoved) return
        isRemoved = true

        val animator = root.animate()
        animator.duration = ANIMATION_DURATION
        animator.alpha(0.0f)
        animator.scaleX(0.0f)
        animator.scaleY(0.0f)
        // The view stays in its parent during the 250 ms fade and is removed only in the end
        // action.
        animator.withEndAction {
            (parent as ViewGroup).removeView(this@TrafficLinePointObjectView)
        }
        animator.start()
    }

    private fun runShowAnimation() {

        root.run {
            // The start values are set before animating, so the marker first appears invisible at
            // zero size and reaches full size after ANIMATION_DURATION.
            alpha = 0.0f
            scaleX = 0.0f
            scaleY = 0.0f

            val animator = animate()
            animator.duration = ANIMATION_DURATION
            animator.alpha(1.0f)
            animator.scaleX(1.0f)
            animator.scaleY(1.0f)
            animator.start()
        }
    }

    private fun runCollapseAnimation() {

        // Сворачивание через 10 секунд
        normalIconWithText.animate().apply {
            // The collapse begins 10 s after construction and ends at 10.25 s.
            startDelay = 10_000
            duration = ANIMATION_DURATION
            alpha(0.0f)
            scaleX(0.0f)
            scaleY(0.0f)
        }.start()

        // Only alpha is animated here, so the small icon keeps its size and fades in during the
        // same 250 ms as the large icon shrinks.
        smallIcon.animate().apply {
            startDelay = 10_000
            duration = ANIMATION_DURATION
            alpha(1.0f)
        }.start()
    }

    companion object {
        /**
         * One duration is shared by the show, collapse and remove animations.
         */
        const val ANIMATION_DURATION = 250L
    }
}

/**
 * Picks the large icon by both the side of the line and the type, matching the mirrored left
 * layout.
 */
@DrawableRes
internal fun TrafficLinePointObject.Type.toNormalIcon(position: TrafficLineControl.PointObjectsPosition): Int = when (position) {
    TrafficLineControl.PointObjectsPosition.LEFT -> when (this) {
        TrafficLinePointObject.Type.ACCIDENT -> R.drawable.dgis_navigator_traffic_line_accident_left
        TrafficLinePointObject.Type.ROAD_WORKS -> R.drawable.dgis_navigator_traffic_line_roadworks_left
        TrafficLinePointObject.Type.INTERMEDIATE_POINT -> R.drawable.dgis_navigator_traffic_line_intermediate_point_left
    }
    TrafficLineControl.PointObjectsPosition.RIGHT -> when (this) {
        TrafficLinePointObject.Type.ACCIDENT -> R.drawable.dgis_navigator_traffic_line_accident
        TrafficLinePointObject.Type.ROAD_WORKS -> R.drawable.dgis_navigator_traffic_line_roadworks
        TrafficLinePointObject.Type.INTERMEDIATE_POINT -> R.drawable.dgis_navigator_traffic_line_intermediate_point
    }
}

/**
 * The small icon depends only on the type, so both sides use the same drawable.
 */
@DrawableRes
internal fun TrafficLinePointObject.Type.toSmallIcon(): Int = when (this) {
    TrafficLinePointObject.Type.ACCIDENT -> R.drawable.dgis_navigator_traffic_line_accident_small
    TrafficLinePointObject.Type.ROAD_WORKS -> R.drawable.dgis_navigator_traffic_line_roadworks_small
    TrafficLinePointObject.Type.INTERMEDIATE_POINT -> R.drawable.dgis_navigator_traffic_line_intermediate_point_small
}
