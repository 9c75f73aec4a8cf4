/*
 * Request body that switches an auto-start entry on or off, naming it by unit and by its time
 * formatted as "HH:mm" in the given zone.
 */
package ru.priridex.sdk.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"CanBeFinal", "used"})
public class ChangeAutoStartActivity {
    public String unitId;
    public String time;
    public boolean active;

    private static final SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.US);

    public ChangeAutoStartActivity(final String unitId,
                                   final Date startDate,
                                   final String zoneId,
                                   final boolean active) {
        // Setting the zone and formatting happen under one lock on the formatter shared by all
        // instances, so no other thread can swap the zone between the two steps. Example: 06:30
        // UTC with zone Europe/Moscow gives "09:30".
        synchronized (SDF) {
            SDF.setTimeZone(TimeZone.getTimeZone(zoneId));

            this.unitId = unitId;
            this.time = SDF.format(startDate);
        }
        this.active = active;
    }
}
