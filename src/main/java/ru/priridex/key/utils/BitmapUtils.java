package ru.priridex.key.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bitmaps drawn from drawables, for places that take only bitmaps (map markers).
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The drawable (vector or not) drawn at its own size; null when there is no context or no
     * such drawable.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableId) {
        if (context == null) {
            return null;
        }
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
