/*
 * Stand-in for com.ebanx:swipe-button (not served by any registry), with the members the app calls
 * (the app used a modified copy with setInProgress, setActiveQuiet and setImageDrawable). A text
 * label with a thumb at the start; dragging the thumb across more than half of the width flips
 * the state and tells the listener. Written from the app's callers.
 */
package com.ebanx.swipebtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SwipeButton extends FrameLayout {

    private final TextView label;
    private final ImageView thumb;
    private boolean active;
    private boolean inProgress;
    private float downX;
    private OnStateChangeListener listener;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // The label starts with the text the layout gives (android:text), if any.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            label.setText(a.getText(0));
            a.recycle();
        }
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        thumb = new ImageView(context);
        addView(thumb, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START));
    }

    public void setText(String text) {
        label.setText(text);
    }

    public CharSequence getText() {
        return label.getText();
    }

    public void setImageDrawable(Drawable drawable) {
        thumb.setImageDrawable(drawable);
    }

    /** While a command runs the thumb is dimmed and swipes are ignored. */
    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        thumb.setAlpha(inProgress ? 0.5f : 1f);
    }

    /** Sets the state without telling the listener. */
    public void setActiveQuiet(boolean active) {
        this.active = active;
        placeThumb();
    }

    public boolean isActive() {
        return active;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    private void placeThumb() {
        LayoutParams lp = (LayoutParams) thumb.getLayoutParams();
        lp.gravity = Gravity.CENTER_VERTICAL | (active ? Gravity.END : Gravity.START);
        thumb.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || inProgress) {
            return false;
        }
        // ACTION_MOVE falls to default, so the thumb stays put until the finger lifts; in the
        // library the thumb follows the finger while it drags.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = active ? downX - event.getX() : event.getX() - downX;
                if (moved > getWidth() / 2f) {
                    active = !active;
                    placeThumb();
                    if (listener != null) {
                        listener.onStateChange(active);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
