package ru.priridex.key.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawables (vectors included) loaded as fresh copies, so tinting one never tints the others
 * loaded from the same resource.
 */
public final class VectorUtils {

    private VectorUtils() {
    }

    public static Drawable getTintDrawable(Context context, @DrawableRes int resId, @ColorInt int color) {
        Drawable drawable = DrawableCompat.wrap(getDrawableWithoutTint(context, resId));
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * The drawable with its own colours (an empty one if it does not load).
     */
    public static Drawable getDrawableWithoutTint(Context context, @DrawableRes int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        return drawable == null ? new ColorDrawable() : drawable.mutate();
    }
}
