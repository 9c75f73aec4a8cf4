package ru.priridex.key.utils.ui.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps of a grid, in pixels: {@code horizontal} on the left and right of each cell,
 * {@code vertical} above and below it, and {@code edge} more on the grid's outer left and right
 * (items on the first and last span).
 */
public class GridSimpleDecorator extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final int edge;

    public GridSimpleDecorator(int horizontal, int vertical, int edge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(horizontal, vertical, horizontal, vertical);
        int spanCount = spanCount(parent);
        int spanIndex = spanIndex(view);
        if (spanIndex == 0) {
            outRect.left += edge;
        }
        if (spanIndex == spanCount - 1) {
            outRect.right += edge;
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    private static int spanIndex(View view) {
        Object params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        if (params instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        return 0;
    }
}
