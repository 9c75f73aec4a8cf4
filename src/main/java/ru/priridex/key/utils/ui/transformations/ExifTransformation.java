/*
 * Rotates a decoded photo for Picasso. Before transforming, it reopens the photo's uri and reads
 * the EXIF rotation; if that is nonzero, it returns a rotated copy and recycles the decoded
 * bitmap.
 */
package ru.priridex.key.utils.ui.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picasso transformation that turns a photo upright by the orientation its EXIF data records
 * (camera photos are often stored sideways).
 */
public class ExifTransformation implements Transformation {

    private final Context context;
    private final Uri uri;

    public ExifTransformation(Context context, Uri uri) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // object.
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int degrees = rotationDegrees();
        if (degrees == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // At 90 or 270 degrees the width and height swap, so a 4000x3000 bitmap comes back as
        // 3000x4000; filtering smooths the resampling.
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // Picasso requires a transformation that returns a new bitmap to recycle the source; the
        // source is recycled only when createBitmap returned a different bitmap, so a source
        // handed back unchanged stays usable.
        if (rotated != source) {
            source.recycle();
        }
        return rotated;
    }

    /**
     * 0 when the photo has no orientation or cannot be read.
     */
    private int rotationDegrees() {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException | SecurityException e) {
            return 0;
        }
    }

    @Override
    public String key() {
        // The uri in the key keeps the cached results of different photos apart.
        return "exif(" + uri + ")";
    }
}
