/*
 * Builds a hint line by taking the scoring hint at a given index and appending the signal
 * description after a colon.
 */
package ru.priridex.key.utils;

import android.content.Context;

import ru.priridex.key.R;

public class ScoringHintUtils {

    public static String resolveHint(Context context, int position, String signalDescription) {
        String notification = context.getString(R.string.unknown_parameter);

        String[] hints = context.getResources().getStringArray(R.array.scoringHints);

        // Only the upper bound is checked: with three hints, position 3 keeps the
        // unknown-parameter text without appending the description.
        if(hints.length > position) notification = hints[position].concat(": ").concat(signalDescription);

        return notification;
    }
}
