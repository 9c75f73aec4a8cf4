/*
 * Paints a clickable run of text from fixed constructor values and hands taps to a Runnable; the
 * span keeps no state beyond its three final fields.
 */
package ru.priridex.key.utils.ui.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A link inside a text: drawn in its own colour, underlined or not, and running the action on a
 * tap. The text view needs a LinkMovementMethod for taps to reach it.
 */
public class UnderlineClickableSpan extends ClickableSpan {

    @ColorInt
    private final int color;
    private final boolean underline;
    private final Runnable onClick;

    public UnderlineClickableSpan(@ColorInt int color, boolean underline, Runnable onClick) {
        this.color = color;
        this.underline = underline;
        this.onClick = onClick;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The tapped view is not passed on, and onClick must not be null or a tap throws.
        onClick.run();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so only this colour and underline flag apply, never the theme's
        // link colour.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
