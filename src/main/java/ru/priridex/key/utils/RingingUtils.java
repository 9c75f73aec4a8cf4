/*
 * Triggers a single vibration of a given length in milliseconds, either at the system default
 * strength or at a chosen amplitude.
 */
package ru.priridex.key.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 *  Класс для работы с вибрацией
 */
public class RingingUtils {
    /**
     * Suggested arguments for the vibrate methods: amplitudes on the 1 to 255 scale of
     * VibrationEffect and durations in milliseconds.
     */
    public static final int AMPLITUDE_LOW = 100;
    public static final int AMPLITUDE_HIGH = 255;
    public static final int TIME_SHORT = 100;
    public static final int TIME_LONG = 300;

    public static void vibrate(Context context, long time) {
        Vibrator v = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /**
     * createOneShot throws IllegalArgumentException for a non-positive time or an amplitude
     * outside 1 to 255 other than DEFAULT_AMPLITUDE; the VibrationEffect API needs Android 8.0 or
     * later.
     */
    public static void vibrate(Context context, long time, int amplitude ) {
        Vibrator v = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(time, amplitude));
    }

}
