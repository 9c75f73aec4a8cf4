package ru.priridex.key.utils.ui.itemdecorations;

import android.graphics.Rect;

/**
 * An adapter that gives each of its items its own offsets, for {@link DynamicOffsetsItemDecoration}.
 */
public interface DynamicOffsetsItemDecorationAdapter {

    /**
     * The offsets (left, top, right, bottom) around the item at this position; null for none.
     */
    Rect getItemOffsets(int position);
}
