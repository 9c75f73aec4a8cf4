package ru.priridex.key.utils.ui.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offset, in pixels, on all four sides of every item.
 */
public class OffsetsItemDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public OffsetsItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(offset, offset, offset, offset);
    }
}
