/*
 * Base ViewHolder for a swipeable event row, where the content layer slides sideways over a delete
 * layer. Through Extension, the swipe helper asks getActionWidth how far the row may open. Once
 * the content has moved more than 60% of its width, the full content width is returned, so the
 * swipe runs on as a delete.
 */
package ru.priridex.key.ui.events.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.priridex.key.R;
import ru.priridex.key.helpers.item_touch_helper.Extension;

/**
 * ViewHolder события.
 */
public abstract class BaseEventVH extends RecyclerView.ViewHolder implements Extension {
    /**
     * Looked up from itemView while the holder is built; a row layout without a delete view leaves
     * deleteLayout null, which getActionWidth handles.
     */
    protected FrameLayout deleteLayout = itemView.findViewById(R.id.delete);
    protected ImageButton deleteButton = itemView.findViewById(R.id.btn_delete);
    protected ConstraintLayout contentLayout = itemView.findViewById(R.id.content);

    public BaseEventVH(View itemView) {
        super(itemView);
    }

    public interface OnEventClickListener {
        void onDeleteClick(BaseEventAVM event);
    }

    @Override
    public float getActionWidth() {
        if (deleteBySwipe()) {
            return contentLayout.getWidth();
        }
        if (deleteLayout != null) {
            return deleteLayout.getWidth();
        }
        return 0;
    }

    public boolean deleteBySwipe() {
        // Example: content 1000 px wide, translated -650 px, gives 650 > 600, so true; at -500 it
        // is false.
        return Math.abs(contentLayout.getTranslationX()) > contentLayout.getWidth() * 0.6f;
    }

    public void setTranslationX(float translationX) {
        contentLayout.setTranslationX(translationX);
    }
}
