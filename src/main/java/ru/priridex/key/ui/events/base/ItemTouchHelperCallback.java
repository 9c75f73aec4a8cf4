/*
 * Drives swipe-to-delete for the events list: only BaseEventVH holders may be swiped, and only
 * toward the start edge, while no holder can be dragged. When a swipe finishes, the holder's
 * deleteBySwipe result decides whether the OnDeleteItemListener is given the adapter position to
 * delete. Horizontal movement is drawn by the holder itself through setTranslationX rather than by
 * the base callback.
 */
package ru.priridex.key.ui.events.base;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.priridex.key.helpers.item_touch_helper.ItemTouchHelperExtension;

public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {
    private final OnDeleteItemListener onDeleteItemListener;

    public ItemTouchHelperCallback(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Holders of any other type get zero flags, so they can be neither dragged nor swiped.
        if (viewHolder instanceof BaseEventVH) {
            int swipeFlags = ItemTouchHelper.START;
            return makeMovementFlags(0, swipeFlags);
        } else {
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The cast holds because getMovementFlags grants swipe flags to BaseEventVH holders alone.
        BaseEventVH eventHolder = (BaseEventVH) viewHolder;

        if (eventHolder.deleteBySwipe()) {
            // Notify the listener of the deletion
            final OnDeleteItemListener listener = onDeleteItemListener;
            if (listener != null) {
                // Passes the holder's adapter position as read when the swipe completes.
                listener.onDeleteItem(viewHolder.getAdapterPosition());
            }
        }
    }

    public interface OnDeleteItemListener {
        void onDeleteItem(int position);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {

        if (dY != 0 && dX == 0) {
            // only purely vertical movement is drawn by the base callback
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        // translate X only
        BaseEventVH eventHolder = (BaseEventVH) viewHolder;
        // Runs on every frame, so a purely vertical move also resets the horizontal offset to 0.
        eventHolder.setTranslationX(dX);
    }
}
