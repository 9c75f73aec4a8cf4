package ru.priridex.key.utils.interactors.alarm_events;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.FeatureFlags;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.SecurityObject;

/**
 * Counts the unread alarm events of the user's cars: the counts come from the server and are kept
 * in AppRepository, so the menu can show them at once on the next start. While
 * {@link FeatureFlags#ALARMS_COUNTER_ENABLED} is off nothing is asked and every count is 0.
 */
public class AlarmEventsInteractor {

    private final AppRepository repository;
    private final Api api;

    public AlarmEventsInteractor(AppRepository repository, Api api) {
        this.repository = repository;
        this.api = api;
    }

    /**
     * Asks the server for the count of every car the repository holds and stores them all.
     */
    public Single<List<AlarmEventsCounterAVM>> checkUnreadAlarmsCount() {
        if (!FeatureFlags.ALARMS_COUNTER_ENABLED) {
            return Single.just(Collections.emptyList());
        }
        return Observable.fromIterable(vins())
                .concatMapSingle(vin -> api.getUnreadEventsCount(vin)
                        .map(count -> new AlarmEventsCounterAVM(vin, count)))
                .toList()
                .doOnSuccess(repository::setAlarmsCount);
    }

    /**
     * Asks the server for the count of one car and stores it.
     */
    public Single<Integer> checkUnreadAlarmsCount(String vin) {
        if (!FeatureFlags.ALARMS_COUNTER_ENABLED) {
            return Single.just(0);
        }
        return api.getUnreadEventsCount(vin).doOnSuccess(count -> store(vin, count));
    }

    /**
     * The stored count of one car; 0 when none is stored.
     */
    public AlarmEventsCounterAVM getAlarmsCount(String vin) {
        for (AlarmEventsCounterAVM counter : repository.getAlarmsCount()) {
            if (TextUtils.equals(counter.getVin(), vin)) {
                return counter;
            }
        }
        return new AlarmEventsCounterAVM(vin, 0);
    }

    /**
     * The stored counts of all cars summed up, with the vin of the car that has the most (the
     * first of them on a tie), whose events the menu's dialog opens.
     */
    public AlarmEventsCounterAVM getAllAlarmsCount() {
        int total = 0;
        AlarmEventsCounterAVM most = null;
        for (AlarmEventsCounterAVM counter : repository.getAlarmsCount()) {
            total += counter.getAlarmsCount();
            if (most == null || counter.getAlarmsCount() > most.getAlarmsCount()) {
                most = counter;
            }
        }
        return new AlarmEventsCounterAVM(most == null ? null : most.getVin(), total);
    }

    /**
     * One alarm of the car with this unit was read (from its notification).
     */
    public void decreaseAlarmsCount(String unitId) {
        String vin = vinOfUnit(unitId);
        if (vin != null) {
            store(vin, Math.max(0, getAlarmsCount(vin).getAlarmsCount() - 1));
        }
    }

    public void markAllEventsAsRead(String vin) {
        store(vin, 0);
    }

    private void store(String vin, int count) {
        List<AlarmEventsCounterAVM> counters = new ArrayList<>();
        for (AlarmEventsCounterAVM counter : repository.getAlarmsCount()) {
            if (!TextUtils.equals(counter.getVin(), vin)) {
                counters.add(counter);
            }
        }
        counters.add(new AlarmEventsCounterAVM(vin, count));
        repository.setAlarmsCount(counters);
    }

    private List<String> vins() {
        List<String> vins = new ArrayList<>();
        List<SecurityObject> objects = repository.getSecurityObjects();
        if (objects != null) {
            for (SecurityObject object : objects) {
                if (object.vin != null) {
                    vins.add(object.vin);
                }
            }
        }
        return vins;
    }

    private String vinOfUnit(String unitId) {
        List<SecurityObject> objects = repository.getSecurityObjects();
        if (objects == null || unitId == null) {
            return null;
        }
        for (SecurityObject object : objects) {
            if (object.units == null) {
                continue;
            }
            for (SecurityObject.UnitObject unit : object.units) {
                if (unitId.equals(unit.unitId)) {
                    return object.vin;
                }
            }
        }
        return null;
    }
}
