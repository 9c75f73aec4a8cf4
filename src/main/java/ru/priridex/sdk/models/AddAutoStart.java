package ru.priridex.sdk.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"CanBeFinal", "used"})
public class AddAutoStart {
    public String unitId;
    public String time;
    public String zoneId;
    public List<String> daysOfWeek;

    // Shared by all instances; the constructor sets its time zone and formats under its lock, so
    // concurrent use on different threads does not mix zones.
    private static final SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.US);

    public AddAutoStart(final String unitId,
                        final Date startDate,
                        final String zoneId,
                        final List<String> daysOfWeek) {
        // The time is written in the given zone, e.g. 07:30 UTC in zone "Europe/Moscow" (UTC+3)
        // becomes "10:30".
        synchronized (SDF) {
            SDF.setTimeZone(TimeZone.getTimeZone(zoneId));

            this.unitId = unitId;
            this.time = SDF.format(startDate);
        }
        this.zoneId = zoneId;
        this.daysOfWeek = daysOfWeek;
    }
}
