/*
 * Copies a text view's current text into a spannable, lays one underline span over it and sets it
 * back.
 */
package ru.priridex.key.utils.ui.spans;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Span helpers for text views.
 */
public final class SpansUtils {

    private SpansUtils() {
    }

    /**
     * Underlines the view's whole current text.
     */
    public static void underline(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        // The span runs from 0 to the length, so it covers every character; text set on the view
        // later comes without it.
        text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }
}
