package ru.priridex.key.utils.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins of a grid of {@code columns} columns: every item gets the margin on its right and
 * bottom, items of the first row on their top, and items of the first column on their left, so
 * all gaps come out equal.
 */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private final int margin;
    private final int columns;

    public RecyclerViewMargin(int margin, int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        outRect.right = margin;
        outRect.bottom = margin;
        if (position < columns) {
            outRect.top = margin;
        }
        if (position % columns == 0) {
            outRect.left = margin;
        }
    }
}
