package ru.priridex.key.utils.ui.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets each item by what its adapter gives for it, when the adapter is a
 * {@link DynamicOffsetsItemDecorationAdapter}; other adapters' items get none.
 */
public class DynamicOffsetsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (!(adapter instanceof DynamicOffsetsItemDecorationAdapter) || position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        Rect offsets = ((DynamicOffsetsItemDecorationAdapter) adapter).getItemOffsets(position);
        if (offsets == null) {
            outRect.setEmpty();
        } else {
            outRect.set(offsets);
        }
    }
}
