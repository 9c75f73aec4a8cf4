/*
 * Sets up the bottom sheet's four-column command grid and its collapsed peek height once the sheet
 * has a real width. As a global layout listener it ignores passes with zero width and unregisters
 * itself on the first pass with a nonzero width, so this setup runs only once.
 */
package ru.priridex.key.ui.car

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.priridex.key.R
import ru.priridex.key.databinding.BottomSheetBinding
import ru.priridex.key.utils.ui.itemdecorations.OffsetsItemDecoration

class BottomSheetLayoutListener(
    private val activity: Activity,
    private val bottomSheet: BottomSheetBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These raw pixel counts go straight to padding and item decoration, with no density scaling.
     */
    private val fixedOffset = 10
    private val verticalPadding = 5
    private val spanCount = 4


    private var minBottomHoldOnMargin: Float = 0f

    override fun onGlobalLayout() {
        val rvList: RecyclerView = bottomSheet.rvCommands
        val containerWidth: Int = bottomSheet.root.width
        if (containerWidth > 0) {
            bottomSheet.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val cellWidth =
                activity.resources.getDimensionPixelSize(R.dimen.item_command_width)
            val cellHeight =
                activity.resources.getDimensionPixelSize(R.dimen.item_command_height)

            rvList.layoutManager = GridLayoutManager(activity, spanCount)
            // This is the even gap when four cells share the width across five gaps, using integer
            // division. For example, width 1080 and cell 200 give (1080 - 800) / 5 = 56. It feeds
            // only the peek height.
            val offset = ((containerWidth - (cellWidth * spanCount)) / (spanCount + 1))
            rvList.setPadding(fixedOffset, verticalPadding, fixedOffset, verticalPadding)
            rvList.addItemDecoration(OffsetsItemDecoration(fixedOffset))


            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet.root)

            // For example, cell height 220 and offset 56 give 220 + 5 + 103.6 = 328.6, which
            // truncates to a 328 px peek.
            minBottomHoldOnMargin =
                ((cellHeight + verticalPadding.toDouble() + (offset * 1.85)).toFloat())
            behavior.peekHeight = minBottomHoldOnMargin.toInt()

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            })
        }
    }
}
