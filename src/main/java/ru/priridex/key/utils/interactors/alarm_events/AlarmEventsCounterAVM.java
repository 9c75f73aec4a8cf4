package ru.priridex.key.utils.interactors.alarm_events;

/**
 * The count of unread alarm events of one car, kept by AppRepository (as JSON) between runs.
 */
public class AlarmEventsCounterAVM {

    private final String vin;
    private final int alarmsCount;

    public AlarmEventsCounterAVM(String vin, int alarmsCount) {
        this.vin = vin;
        this.alarmsCount = alarmsCount;
    }

    public String getVin() {
        return vin;
    }

    public int getAlarmsCount() {
        return alarmsCount;
    }
}
