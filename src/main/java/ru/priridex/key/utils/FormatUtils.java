/*
 * Formats dates, times, durations, distances, mileage and weekday names for display, and strips
 * phone input down to digits and other kept characters. Every date pattern goes through
 * getSimpleDateFormat, which keeps one lazily built ThreadLocal per pattern string in a shared
 * map, so each thread reuses its own SimpleDateFormat per pattern. Text-producing methods that
 * take a Context read their wording from string resources.
 */
package ru.priridex.key.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.priridex.key.R;

public final class FormatUtils {

    private static final String DATE_LONG = "dd MMMM yyyy";
    private static final String DATE_TIME_SHORT = "dd.MM.yy HH:mm";
    private static final String DATE_TIME = "dd MMMM yyyy HH:mm";
    private static final String TIME = "HH:mm";
    private static final String HOURS = "HH";
    private static final String MINUTES = "mm";
    /**
     * Same pattern string as DATE_LONG, so both constants share one map entry and one formatter
     * per thread.
     */
    private static final String DATE = "dd MMMM yyyy";

    /**
     * SimpleDateFormat keeps mutable state while formatting, so each thread gets its own instance
     * through the ThreadLocal stored under the pattern.
     */
    private static final Map<String, ThreadLocal<DateFormat>> SIMPLE_DATE_FORMAT_MAP = new HashMap<>();

    private FormatUtils() {
    }

    public static String asDateTimeShort(Date date) {
        return getSimpleDateFormat(DATE_TIME_SHORT).format(date);
    }

    public static String formatDateTime(Date date) {
        return getSimpleDateFormat(DATE_TIME).format(date);
    }

    public static String formatDateLong(Date date) {
        return getSimpleDateFormat(DATE_LONG).format(date);
    }

    public static String formatDate(Date date) {
        // Of the formatters here, only this one maps a null date to null instead of passing it to
        // format.
        return date == null ? null : getSimpleDateFormat(DATE).format(date);
    }

    public static String formatTime(Date date) {
        return getSimpleDateFormat(TIME).format(date);
    }

    /**
     * Treats the long as epoch milliseconds and prints the clock time, unlike formatTime(Context,
     * long), which treats it as a duration.
     */
    public static String formatTime(long date) {
        return formatTime(new Date(date));
    }

    public static String formatHours(Date date) {
        return getSimpleDateFormat(HOURS).format(date);
    }

    public static String formatMinutes(Date date) {
        return getSimpleDateFormat(MINUTES).format(date);
    }

    /**
     * Creates and stores the ThreadLocal on the first request for a pattern; the SimpleDateFormat
     * itself is built per thread on its first get, using the default locale at that moment.
     */
    private static DateFormat getSimpleDateFormat(final String pattern) {
        ThreadLocal<DateFormat> d = SIMPLE_DATE_FORMAT_MAP.get(pattern);
        if (d == null) {
            d = new ThreadLocal<DateFormat>() {
                @Override
                protected DateFormat initialValue() {
                    return new SimpleDateFormat(pattern, Locale.getDefault());
                }
            };
            SIMPLE_DATE_FORMAT_MAP.put(pattern, d);
        }
        return d.get();
    }

    /**
     * Removes parentheses, spaces and hyphens only, keeping digits and a leading plus: "+1 (555)
     * 010-20-30" becomes "+15550102030".
     */
    public static String preparePhone(String enteredPhone) {
        return enteredPhone
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "");
    }

    public static String formatDistance(Context context, float distance) {
        // String.valueOf on a float always shows a fraction, so 12f is passed to the resource as
        // "12.0" and 12.5f as "12.5".
        return context.getString(R.string.km, String.valueOf(distance));
    }

    public static String formatSpeed(Context context, float speed) {
        return context.getString(R.string.kmh, String.valueOf(speed));
    }

    public static String formatDateLong(long timestamp) {
        return formatDateLong(new Date(timestamp));
    }

    public static String formatDate(long timestamp) {
        return formatDate(new Date(timestamp));
    }

    /**
     * Rounds the duration to the nearest minute and splits it into hours and minutes: 5,430,000 ms
     * gives t=5430, m=90, and since 5430 % 60 = 30 the minutes round up to 91, printed as 1 h and
     * 31 m.
     */
    public static String formatTime(Context context, long millis) {
        long t = millis / 1000;
        long m = t / 60;
        if (((t % 60) >= 30)) {
            m = m + 1;
        }
        long h = m / 60;
        m = m % 60;

        StringBuilder sbResult = new StringBuilder();
        // A zero part is left out, so exactly 3,600,000 ms prints only the hours string; trim
        // later removes the leading space when only minutes are present.
        if (h > 0) sbResult.append(context.getString(R.string.h, h));
        if (m > 0) sbResult.append(" ").append(context.getString(R.string.m, m));

        // Both parts are zero only for 0 to 29,999 ms, because 30 seconds already rounds up to one
        // minute; those durations show the less-than-a-minute text.
        if (sbResult.toString().trim().isEmpty()) {
            long seconds = (millis / 1000);
            if (seconds >= 0 && seconds < 60)
                sbResult.append(context.getString(R.string.less_min));
        }

        // Negative durations reach this point with nothing appended, e.g. -40,000 ms gives h=0,
        // m=0 and seconds=-40, so the unknown text is returned.
        if (sbResult.toString().trim().isEmpty())
            return context.getString(R.string.unknown);

        return sbResult.toString().trim();
    }

    public static String formatBalance(Context context, String balance) {
        return balance + " " + context.getString(R.string.rub);
    }

    /**
     * Inserts a space before the last three digits and, for more than six characters, before the
     * last six: 12345 becomes "12 345" and 1234567 becomes "1 234 567". At most two spaces are
     * added, and a minus sign counts toward the length.
     */
    public static String formatMileage(int mileage) {
        String strMileage = String.valueOf(mileage);
        StringBuilder sbResult = new StringBuilder();
        int mileageNumberLength = strMileage.length();
        for (int i = 0; i < mileageNumberLength; i++) {
            char s = strMileage.charAt(i);
            sbResult.append(s);
            if (mileageNumberLength > 6) {
                if ((i == mileageNumberLength - 4) || (i == mileageNumberLength - 7)) {
                    sbResult.append(" ");
                }
            } else {
                if (mileageNumberLength > 3) {
                    if (i == mileageNumberLength - 4) {
                        sbResult.append(" ");
                    }
                }
            }
        }
        return sbResult.toString();
    }

    /**
     * Expects uppercase English weekday names; anything else returns an empty string, and a null
     * day throws NullPointerException from the switch. Wednesday, Friday and Saturday use the
     * every_ resources while the other days reuse the plain names.
     */
    public static String toEveryDayLong(Context context, String day) {
        switch (day) {
            case "MONDAY":
                return context.getString(R.string.monday);
            case "TUESDAY":
                return context.getString(R.string.tuesday);
            case "WEDNESDAY":
                return context.getString(R.string.every_wednesday);
            case "THURSDAY":
                return context.getString(R.string.thursday);
            case "FRIDAY":
                return context.getString(R.string.every_friday);
            case "SATURDAY":
                return context.getString(R.string.every_saturday);
            case "SUNDAY":
                return context.getString(R.string.sunday);
        }
        return "";
    }

    /**
     * Wednesday, Friday and Saturday use the dative resources while the other days use the plain
     * names.
     */
    public static String toDayLong(Context context, String day) {
        switch (day) {
            case "MONDAY":
                return context.getString(R.string.monday);
            case "TUESDAY":
                return context.getString(R.string.tuesday);
            case "WEDNESDAY":
                return context.getString(R.string.wednesday_dative);
            case "THURSDAY":
                return context.getString(R.string.thursday);
            case "FRIDAY":
                return context.getString(R.string.friday_dative);
            case "SATURDAY":
                return context.getString(R.string.saturday_dative);
            case "SUNDAY":
                return context.getString(R.string.sunday);
        }
        return "";
    }

    public static String toDayShort(Context context, String day) {
        switch (day) {
            case "MONDAY":
                return context.getString(R.string.monday_short);
            case "TUESDAY":
                return context.getString(R.string.tuesday_short);
            case "WEDNESDAY":
                return context.getString(R.string.wednesday_short);
            case "THURSDAY":
                return context.getString(R.string.thursday_short);
            case "FRIDAY":
                return context.getString(R.string.friday_short);
            case "SATURDAY":
                return context.getString(R.string.saturday_short);
            case "SUNDAY":
                return context.getString(R.string.sunday_short);
        }
        return "";
    }

    /**
     * Parses "HH:mm" into a Date on the epoch day in the default time zone; the parser is lenient
     * by default, so "25:10" rolls over to 01:10 the next day instead of failing, and only
     * unparsable text gives null.
     */
    public static Date parseTime(String inputTime) {
        Date outDate;
        try {
            outDate = getSimpleDateFormat(TIME).parse(inputTime);
        } catch (ParseException e) {
            return null;
        }
        return outDate;
    }
}
