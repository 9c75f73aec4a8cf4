/*
 * Request body that names an auto-start entry to remove by unit id and by its time as "HH:mm"; the
 * zone is used only for formatting and is not stored.
 */
package ru.priridex.sdk.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"CanBeFinal", "used"})
public class RemoveAutoStart {
    public String unitId;
    public String time;

    private static final SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.US);

    public RemoveAutoStart(final String unitId,
                           final Date startDate,
                           final String zoneId) {
        // Sets the zone and formats under one lock on the shared formatter, so concurrent
        // constructors cannot mix zones.
        synchronized (SDF) {
            SDF.setTimeZone(TimeZone.getTimeZone(zoneId));

            this.unitId = unitId;
            this.time = SDF.format(startDate);
        }
    }
}
