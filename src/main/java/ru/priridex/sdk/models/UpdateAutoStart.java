/*
 * Request body for changing an auto-start entry: oldTime identifies the existing slot and time
 * gives the new one, both as "HH:mm" in zoneId, together with the days of the week.
 */
package ru.priridex.sdk.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"CanBeFinal", "used"})
public class UpdateAutoStart {
    public String unitId;
    public String time;
    public String oldTime;
    public String zoneId;
    public List<String> daysOfWeek;

    private static final SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.US);

    public UpdateAutoStart(final String unitId,
                           final Date startDate,
                           final Date oldStartDate,
                           final String zoneId,
                           final List<String> daysOfWeek) {
        // Both times are formatted under one lock with the same zone, so a concurrent constructor
        // cannot render them in different zones. Example: 07:00 and 05:00 UTC in Europe/Moscow
        // give "10:00" and "08:00".
        synchronized (SDF) {
            SDF.setTimeZone(TimeZone.getTimeZone(zoneId));

            this.unitId = unitId;
            this.time = SDF.format(startDate);
            this.oldTime = SDF.format(oldStartDate);
        }
        this.zoneId = zoneId;
        this.daysOfWeek = daysOfWeek;
    }
}
