/*
 * Auto-start schedule entry that keeps its time as an "HH:mm" string in its own zone; getTime
 * turns that string back into a Date.
 */
package ru.priridex.sdk.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"CanBeFinal", "used"})
public class AutoStart {
    public boolean active;
    public String unitId;
    public String time;
    public List<String> daysOfWeek;
    public String zoneId;

    private static final SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.US);

    // Parses time in the entry's zoneId under a lock on the shared formatter. The result has only
    // hour and minute set, so its day is 1 January 1970 in that zone. An unknown zoneId falls back
    // to GMT, and a parse failure returns the current moment instead of throwing.
    public Date getTime() {
        synchronized (SDF) {
            SDF.setTimeZone(TimeZone.getTimeZone(zoneId));
            try {
                return SDF.parse(time);
            } catch (final ParseException e) {
                return new Date();
            }
        }
    }
}
