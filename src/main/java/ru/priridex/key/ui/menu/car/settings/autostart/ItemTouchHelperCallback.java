/*
 * Swipe rules for the auto-start list: rows may be swiped only toward the start edge and never
 * dragged, and a swipe released past the row's delete threshold reports its adapter position
 * through OnDeleteItemListener. Horizontal drawing is left to AutoStartVH, which moves its own
 * content layer.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.priridex.key.helpers.item_touch_helper.ItemTouchHelperExtension;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartVH;

public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    public interface OnDeleteItemListener {
        void onDeleteItem(int position);
    }

    private final OnDeleteItemListener onDeleteItemListener;

    ItemTouchHelperCallback(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Stub rows, and rows whose item is disabled (swipeEnabled is set in bind), get no flags
        // at all.
        if(viewHolder instanceof AutoStartVH && ((AutoStartVH) viewHolder).isSwipeEnabled()) {
            final int swipeFlags = ItemTouchHelper.START;
            return makeMovementFlags(0, swipeFlags);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only a swipe that moved the content more than 60% of its width counts as a delete;
        // shorter swipes report nothing.
        if(((AutoStartVH) viewHolder).deleteBySwipe()){
            if (onDeleteItemListener != null) {
                onDeleteItemListener.onDeleteItem(viewHolder.getAdapterPosition());
            }
        }
    }

    /**
     * dX is always forwarded, so the content and the delete layers behind it follow the finger
     * even when the default drawing is skipped.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        //стандартная отрисовка только для вертикального смещения, горизонтальное делает сам ViewHolder
        if(dY != 0 && dX == 0)
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        ((AutoStartVH) viewHolder).setTranslationX(dX);
    }
}
