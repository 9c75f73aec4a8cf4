/*
 * Lets the bottom sheet be dragged only by touches that land inside a chosen view, and otherwise
 * leaves BottomSheetBehavior's handling as it is.
 */
package ru.priridex.key.ui.car

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomDraggableBottomSheetBehaviour<V : View> : BottomSheetBehavior<V> {

    var draggableView: View? = null

    constructor() : super()

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // This check runs again on every intercepted event, so the latest touch decides whether
        // the sheet is draggable. When draggableView is null, the draggable flag keeps its
        // previous value.
        draggableView?.let {
            setDraggable(
                parent.isPointInChildBounds(it, event.x.toInt(), event.y.toInt())
            )
        }

        return super.onInterceptTouchEvent(parent, child, event)
    }


}
