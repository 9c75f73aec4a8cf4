/*
 * Sets up the command bottom sheet once its root has a measured width. Commands are laid out in a
 * four-column grid with fixed padding and item spacing. The sheet's peek height is then worked out
 * from the item height and the gap left between the columns. The listener removes itself on the
 * first pass with a non-zero width, so the setup runs only once.
 */
package ru.priridex.key.ui.car

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.priridex.key.R
import ru.priridex.key.databinding.BottomSheetBinding
import ru.priridex.key.utils.ui.itemdecorations.OffsetsItemDecoration

class LocationBSLayoutListener(
    private val activity: Activity,
    private val bottomSheet: BottomSheetBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val fixedOffset = 10
    private val verticalPadding = 5
    private val spanCount = 4

    private var minBottomHoldOnMargin = 0

    override fun onGlobalLayout() {

        val recyclerView = bottomSheet.rvCommands
        val parentWidth = bottomSheet.root.width
        // Until the root has been measured its width is 0, and the gap computed below would come
        // out negative.
        if (parentWidth > 0) {
            bottomSheet.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val commandItemWidth = activity.resources.getDimensionPixelSize(R.dimen.item_command_width)

            val commandItemHeightLocation =
                activity.resources.getDimensionPixelSize(R.dimen.item_command_height_location)

            recyclerView.layoutManager = GridLayoutManager(activity, spanCount)
            // Example: a width of 1080 and an item width of 200 give (1080 - 800) / 5 = 56 px per
            // gap, using integer division.
            val ordinaryOffset = (parentWidth - (spanCount * commandItemWidth)) / (spanCount + 1)

            recyclerView.setPadding(
                fixedOffset,
                verticalPadding,
                fixedOffset,
                verticalPadding
            )
            recyclerView.addItemDecoration(OffsetsItemDecoration(fixedOffset))

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.root)

            // The peek shows one row of commands plus the top padding and three gaps. With an item
            // height of 150 and the 56 px gap, this is 150 + 5 + 168 = 323 px.
            minBottomHoldOnMargin = commandItemHeightLocation + verticalPadding + (3 * ordinaryOffset)
            bottomSheetBehavior.peekHeight = minBottomHoldOnMargin

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }

    }


}
