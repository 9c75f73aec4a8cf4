/*
 * Tracks one swipe at a time on the attached RecyclerView. Interception picks the row under
 * ACTION_DOWN and claims the gesture once a horizontal move passes the touch slop. From then on,
 * onTouchEvent feeds the clamped offset to onChildDraw, and UP or CANCEL hands it to release to
 * settle. The settle's end records the single open row or calls onSwiped. selected, opened and
 * animator are shared by these paths, and each new settle first ends the running one at its
 * target.
 */
package ru.priridex.key.helpers.item_touch_helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe helper for rows with an action area behind them (a delete button). A row swiped past half
 * of its {@link Extension#getActionWidth()} stays open on that width until {@link #closeOpened()}
 * or a touch on another row; a row settled past the callback's swipe threshold counts as swiped
 * away and the callback's {@code onSwiped} is told. Rows move only by what the callback's
 * {@code onChildDraw} does with dX; other rows take a horizontal swipe as the platform's
 * {@link ItemTouchHelper} would, without staying open.
 */
public class ItemTouchHelperExtension implements RecyclerView.OnItemTouchListener {

    /**
     * The callback of the platform's ItemTouchHelper: the movement flags tell which rows swipe and
     * which way, {@code onChildDraw} moves the row and {@code onSwiped} hears of a swiped-away row.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }

    /** Shift of the swipe directions in the movement flags (see makeMovementFlags). */
    private static final int SWIPE_FLAGS_SHIFT = 8;

    private final Callback callback;
    /** Handed to onChildDraw: rows move by translation, nothing is drawn on it. */
    private final Canvas canvas = new Canvas();
    /**
     * Null until attached; while null, draw does nothing and settles take no time.
     */
    private RecyclerView recyclerView;
    private int touchSlop;

    /**
     * Row under the current gesture's ACTION_DOWN; null when the touch missed every row or the
     * gesture ended.
     */
    private RecyclerView.ViewHolder selected;
    /**
     * Holds only the LEFT and RIGHT swipe bits of that row, already made absolute for the layout
     * direction.
     */
    private int selectedSwipeDirs;
    private float downX;
    private float downY;
    /**
     * Offset the row had at ACTION_DOWN, so a drag continues from where the row sits.
     */
    private float startDx;
    private float currentDx;
    private boolean swiping;

    /**
     * At most one row stays open; openedDx is its settled offset, plus or minus its action width.
     */
    private RecyclerView.ViewHolder opened;
    private float openedDx;
    private ValueAnimator animator;

    public ItemTouchHelperExtension(Callback callback) {
        this.callback = callback;
    }

    /**
     * Attaching the same view again returns early so the listener is not added twice; passing null
     * only detaches.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnItemTouchListener(this);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(this);
        }
    }

    /**
     * Puts the open row back at once, so a row removed or recycled after a delete does not stay
     * open.
     */
    public void closeOpened() {
        // Ending first lets a running settle record its result before the open row is cleared.
        endAnimation();
        if (opened != null) {
            RecyclerView.ViewHolder holder = opened;
            opened = null;
            openedDx = 0;
            draw(holder, 0, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // ACTION_DOWN returns false so taps and vertical scrolls still reach the list; the gesture
        // is claimed from the first qualifying MOVE on.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = e.getX();
                downY = e.getY();
                swiping = false;
                View child = rv.findChildViewUnder(downX, downY);
                selected = child == null ? null : rv.getChildViewHolder(child);
                if (opened != null && opened != selected) {
                    // A touch anywhere else closes the open row.
                    animateTo(opened, openedDx, 0);
                }
                if (selected != null) {
                    // Swipe directions sit in the byte from bit 8: makeMovementFlags(0, LEFT)
                    // gives 0x404, and (0x404 >> 8) & 0xFF is 4, which is LEFT.
                    int flags = callback.convertToAbsoluteDirection(
                            callback.getMovementFlags(rv, selected), ViewCompat.getLayoutDirection(rv));
                    selectedSwipeDirs = (flags >> SWIPE_FLAGS_SHIFT) & 0xFF;
                    startDx = selected == opened ? openedDx : 0;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!swiping && selected != null && startsSwipe(e.getX() - downX, e.getY() - downY)) {
                    swiping = true;
                    currentDx = clamp(startDx + e.getX() - downX);
                    // Jumps any settle, such as the close started at ACTION_DOWN, to its end
                    // before the finger takes over.
                    endAnimation();
                    if (rv.getParent() != null) {
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return swiping;
            }
            default:
                if (!swiping) {
                    selected = null;
                }
                return swiping;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (selected == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Recomputed from the down position on each move instead of added up, so clamping
                // never accumulates.
                currentDx = clamp(startDx + e.getX() - downX);
                draw(selected, currentDx, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(selected, currentDx);
                selected = null;
                swiping = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * A horizontal move past the touch slop in a direction the row swipes to; an open row may
     * always move back.
     */
    private boolean startsSwipe(float dx, float dy) {
        // With a slop of 8, dx 10 and dy 4 starts a swipe, while dx 10 and dy 12 is left to
        // vertical scrolling.
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        // An open row may move either way; clamp still bounds it.
        if (startDx != 0) {
            return true;
        }
        int dir = dx < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
        return (selectedSwipeDirs & dir) != 0;
    }

    private float clamp(float dx) {
        float width = selected.itemView.getWidth();
        // For a row 1000 wide that swipes LEFT only and is open at -300, the range is -1000..0, so
        // it can close but never go right.
        float min = (selectedSwipeDirs & ItemTouchHelper.LEFT) != 0 ? -width : Math.min(0, startDx);
        float max = (selectedSwipeDirs & ItemTouchHelper.RIGHT) != 0 ? width : Math.max(0, startDx);
        return Math.max(min, Math.min(max, dx));
    }

    /**
     * Settles the row: open on its action width when moved past half of it, else closed.
     */
    private void release(RecyclerView.ViewHolder holder, float dx) {
        // Holders not implementing Extension use the whole row width, so they settle either closed
        // or a full row width out.
        float actionWidth = holder instanceof Extension
                ? ((Extension) holder).getActionWidth()
                : holder.itemView.getWidth();
        // With an action width of 200, dx -130 passes 100 and settles at -200, while dx -90
        // closes.
        float target = Math.abs(dx) > actionWidth / 2 ? Math.signum(dx) * actionWidth : 0;
        animateTo(holder, dx, target);
    }

    private void animateTo(final RecyclerView.ViewHolder holder, float from, final float to) {
        endAnimation();
        // Counts as swiped away at the threshold times the row width or more: with 0.5 and a 1000
        // row, a 200 target stays open but a 1000 target does not.
        final boolean swipedAway = to != 0
                && Math.abs(to) >= holder.itemView.getWidth() * callback.getSwipeThreshold(holder);
        long duration = recyclerView == null ? 0 : callback.getAnimationDuration(recyclerView,
                swipedAway ? ItemTouchHelper.ANIMATION_TYPE_SWIPE_SUCCESS : ItemTouchHelper.ANIMATION_TYPE_SWIPE_CANCEL,
                to - from, 0);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> draw(holder, (float) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                draw(holder, to, false);
                // A non-zero target that is not swiped away becomes the open row; ending at 0 or
                // swiped away clears the open row if it was this one.
                if (to != 0 && !swipedAway) {
                    opened = holder;
                    openedDx = to;
                } else if (opened == holder) {
                    opened = null;
                    openedDx = 0;
                }
                // Reported after the row is drawn at its target and the open state is updated.
                if (swipedAway) {
                    callback.onSwiped(holder, to < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
                }
            }
        });
        animator.start();
    }

    /**
     * Ends a running settle at its target, so the row it moved is left open or closed as meant.
     */
    private void endAnimation() {
        // Cleared before end(), which runs onAnimationEnd at once and so draws the target and
        // updates opened.
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.end();
        }
    }

    private void draw(RecyclerView.ViewHolder holder, float dx, boolean active) {
        if (recyclerView != null) {
            callback.onChildDraw(canvas, recyclerView, holder, dx, 0, ItemTouchHelper.ACTION_STATE_SWIPE, active);
        }
    }
}
