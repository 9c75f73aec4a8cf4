/*
 * Formats driving-score statistics for display through string and plural resources and maps a
 * score to a color resource.
 */
package ru.priridex.key.utils;

import android.content.Context;

import ru.priridex.key.R;

public class ScoringFormatUtils {

    public static String formatSpeed(final Context context, int speed) {
        return context.getString(R.string.kmh, String.valueOf(speed));
    }

    public static String formatMileage(final Context context, int km) {
        return context.getString(R.string.km, String.valueOf(km));
    }

    public static String formatFuel(final Context context, int fuel) {
        // Passes the int itself as the format argument, while speed and mileage pass a String, so
        // each must match its resource placeholder.
        return context.getString(R.string.lpkm, fuel);
    }

    public static String formatTrips(final Context context, int trips) {
        // The count both chooses the plural form for the locale and fills its placeholder.
        return context.getResources().getQuantityString(R.plurals.trips, trips, trips);
    }

    /**
     * Zero returns the empty-stats text; when at least one hour exists only hours are shown, so
     * 135 gives h=2, m=15 and prints just the 2-hour text. Negative input such as -5 appends
     * nothing and returns an empty string.
     */
    public static String formatTime(final Context context, int min) {
        if (min == 0) return context.getString(R.string.time_empty_stats);

        StringBuilder builder = new StringBuilder();
        int h = min / 60;
        int m = min % 60;

        if (h > 0) builder.append(formatHours(context, h)).append(" ");
        else if (m > 0) builder.append(formatMinutes(context, m));

        return builder.toString().trim();
    }

    public static String formatHours(final Context context, int h) {
        return context.getString(R.string.h_about, h);
    }

    public static String formatMinutes(final Context context, int m) {
        return context.getString(R.string.m, m);
    }

    /**
     * Ranges are inclusive at the top: up to 20 white, 21 to 40 light yellow, 41 to 60 yellow, 61
     * to 80 light green, above 80 green; negative scores fall in the white range.
     */
    public static int resolveScoreColor(int score) {
        if (score <= 20) return R.color.white;
        if (score <= 40) return R.color.scoring_light_yellow;
        if (score <= 60) return R.color.scoring_yellow;
        if (score <= 80) return R.color.scoring_light_green;
        return R.color.scoring_green;
    }
}
