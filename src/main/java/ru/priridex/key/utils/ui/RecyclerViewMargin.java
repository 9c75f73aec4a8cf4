package ru.priridex.key.utils.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of {@code columns} columns: every item gets the margin on its right and
 * bottom, the first row also on top and the first column also on the left, so gaps never double.
 */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {
  private final int columns;
  private final int margin;

  public RecyclerViewMargin(@IntRange(from = 0) int margin, @IntRange(from = 1) int columns) {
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
