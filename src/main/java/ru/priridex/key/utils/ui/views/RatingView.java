/*
 * A rating bar fixed at five whole stars that relays each change through one RateListener field.
 * clearRating empties that field around its own reset, so the reset goes unheard.
 */
package ru.priridex.key.utils.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Five stars to rate the app, whole stars only.
 */
public class RatingView extends AppCompatRatingBar {

    public interface RateListener {
        void onRate(float rating, boolean fromUser);
    }

    private RateListener rateListener;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        // The 1- and 2-argument constructors pass appcompat's ratingBarStyle attribute as the
        // default style.
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are set after super, so they override any numStars or stepSize given in XML.
        setNumStars(5);
        setStepSize(1f);
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rateListener != null) {
                rateListener.onRate(rating, fromUser);
            }
        });
    }

    public void setRateListener(RateListener listener) {
        rateListener = listener;
    }

    /**
     * Back to no stars, without telling the listener (nothing was rated).
     */
    public void clearRating() {
        // The bridge reads the field at each change, so nulling it here silences only this one
        // setRating.
        RateListener listener = rateListener;
        rateListener = null;
        setRating(0f);
        rateListener = listener;
    }
}
