/*
 * Forwards every setTranslationX call to one optional listener after the layout has moved, so
 * other views can copy the offset. Changes that do not go through setTranslationX are not
 * reported.
 */
package ru.priridex.key.utils.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that tells a listener of each change of its translationX, so views behind a
 * swiped row can follow it.
 */
public class ConstraintLayoutWithTranslationXChangeListener extends ConstraintLayout {

    public interface OnTranslationXChangeListener {
        void onTranslationXChange(float translationX);
    }

    private OnTranslationXChangeListener onTranslationXChangeListener;

    public ConstraintLayoutWithTranslationXChangeListener(Context context) {
        super(context);
    }

    public ConstraintLayoutWithTranslationXChangeListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutWithTranslationXChangeListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTranslationXChangeListener(OnTranslationXChangeListener listener) {
        // Only one listener is kept: a new one replaces the old, and null stops the calls.
        onTranslationXChangeListener = listener;
    }

    @Override
    public void setTranslationX(float translationX) {
        // super runs first, so a listener that reads getTranslationX gets the new value; the
        // listener is called even when the value is unchanged.
        super.setTranslationX(translationX);
        if (onTranslationXChangeListener != null) {
            onTranslationXChangeListener.onTranslationXChange(translationX);
        }
    }
}
