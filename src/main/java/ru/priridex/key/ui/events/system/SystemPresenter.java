/*
 * Loads a vehicle's system event log in pages of eight, turns each entry into a SystemEventAVM for
 * the list, and keeps the paging cursor in key between calls. Addresses for event coordinates are
 * resolved on request and cached in addressesMap, so both page loads and later requests reuse
 * them. Filter changes trigger a reload while a view is attached, and the filters are read again
 * on every page request. Marking events as read runs after a delay, only when the base class's
 * validator allows it, and then updates both the shown and the original lists.
 */
package ru.priridex.key.ui.events.system;

import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Single;

import ru.csat.key.geocoder.AddressWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.priridex.key.data.filters.SystemFilterDataStore;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.base.BaseEventsPresenter;
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.ResourceResolver;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.EventLogData;
import ru.priridex.sdk.requests.VinRequest;

public class SystemPresenter extends BaseEventsPresenter<SystemView> implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final int READ_EVENTS_DELAY_S = 3;

    /**
     * Shared between the geocoding pipeline and page mapping. Entries are never removed, so an
     * address found once is reused for the presenter's lifetime.
     */
    private final Map<String, String> addressesMap = new ConcurrentHashMap<>();
    private final SystemFilterDataStore dataStore;
    private final AddressWrapper addressWrapper;
    private final AlarmEventsInteractor alarmEventsInteractor;
    // Key of the last loaded event, used to request the next page; null when there are no more pages
    private String key;

    @Inject
    public SystemPresenter(SystemFilterDataStore dataStore, Api api,
                           AddressWrapper addressWrapper, AlarmEventsInteractor alarmEventsInteractor) {
        super(api);
        this.dataStore = dataStore;
        this.addressWrapper = addressWrapper;
        this.alarmEventsInteractor = alarmEventsInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Registers for filter changes before any view exists, and attachView registers again for
        // each view.
        dataStore.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void attachView(SystemView view) {
        super.attachView(view);
        // Registered again for every new view, since destroyView removes the listener.
        dataStore.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void destroyView(SystemView view) {
        // From here until the next attachView, filter changes do not trigger a reload.
        dataStore.unregisterOnSharedPreferenceChangeListener(this);
        super.destroyView(view);
    }

    void onEventClick(SystemEventAVM eventAVM) {
        getViewState().openEventScreen(eventAVM.getUnitId(), eventAVM);
    }

    void onFilterClick() {
        getViewState().openFilterScreen();
    }

    void onSearchEvent(String query) {
    }

    /**
     * Fills in the address of one event. A cached address is applied at once; otherwise the
     * coordinates are geocoded and the view redraws the item when the lookup succeeds. A failed
     * lookup is ignored and leaves the item unchanged.
     */
    void onEmptyAddress(SystemEventAVM item) {
        final String key = makeKey(item);
        final String address = addressesMap.get(key);
        if (TextUtils.isEmpty(address)) {
            execute(Single.fromCallable(() -> {
                String result = addressWrapper.getAddressFromCoordinatesForJava(item.getLatitude(), item.getLongitude());
                // An empty geocoder result is replaced by a fixed fallback text, which is then
                // cached under the same coordinates like a real address.
                return result.isEmpty() ? "Не удалось определить адрес" : result;
            }).doOnSuccess(s -> {
                if (TextUtils.isEmpty(s)) {
                    item.setLatitude(0d);
                    item.setLongitude(0d);
                } else {
                    item.setAddress(s);
                    addressesMap.put(key, s);
                }
            }).compose(RxComposers.applySingleSchedulers()).subscribe(s -> getViewState().updateEvent(item), throwable -> {
            }));
        } else {
            item.setAddress(address);
            getViewState().updateEvent(item);
        }
    }

    // Cache key for resolved addresses, built from the event coordinates
    private String makeKey(SystemEventAVM item) {
        // For example, latitude 55.75 and longitude 37.62 give "55.75|37.62", and every event with
        // no location shares the key "0.0|0.0".
        return item.getLatitude() + "|" + item.getLongitude();
    }

    @Override
    protected Single<List<BaseAVM>> getEvents() {
        // Loads the first page with a null cursor and the current filters, then replaces key with
        // the cursor for the next page.
        return api.getEventLogPage(vin, 8, null, dataStore.getFilters().toArray(new String[0]))
                .doOnSuccess(eventLogData -> {
                    // A full page of 8 keeps the last entry's key as the cursor. With 5 entries,
                    // key becomes null and isLastPage returns true. A log of exactly 8 entries
                    // still yields a cursor, so isLastPage stays false after it.
                    key = eventLogData.size() == 8
                            ? eventLogData.get(eventLogData.size() - 1).key
                            : null;
                })
                .map(eventLogData -> {
                    List<BaseAVM> list = new ArrayList<>();
                    for (EventLogData data : eventLogData) {
                        String unitId = data.unitId;
                        String key = data.key;
                        String eventCode = data.code;
                        int iconResId = ResourceResolver.resolveSystemEventIcon(data.code);
                        int backgroundResId = ResourceResolver.resolveSystemEventBackground(data.code);
                        String text = data.text;
                        String date = FormatUtils.formatDate(data.date);
                        String time = FormatUtils.formatTime(data.date);
                        // Events without a location get 0,0 coordinates, which also decides their
                        // address cache key.
                        double latitude = data.location != null ? data.location.latitude : 0d;
                        double longitude = data.location != null ? data.location.longitude : 0d;
                        boolean unread = data.unread;
                        SystemEventAVM eventAVM = new SystemEventAVM(unitId, key, eventCode, iconResId, backgroundResId, text, date, time, latitude, longitude, unread);
                        // Only a cached address is applied here, and a missing one stays null
                        // until onEmptyAddress is called for that item.
                        eventAVM.setAddress(addressesMap.get(makeKey(eventAVM)));
                        list.add(eventAVM);
                    }
                    return list;
                });
    }

    /**
     * Reloads the first page with the new filters and replaces the shown list, sending any error
     * to the view.
     */
    void useFilters() {
        execute(
                getEvents()
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(baseAVMS -> getViewState().showEvents(baseAVMS),
                                throwable -> getViewState().showError(throwable))
        );
    }

    @Override
    protected Single<List<BaseAVM>> getNextEvents() {
        // Same mapping as getEvents, but the request starts after the cursor saved by the previous
        // page.
        return api.getEventLogPage(vin, 8, key, dataStore.getFilters().toArray(new String[0]))
                .doOnSuccess(eventLogData -> {
                    key = eventLogData.size() == 8
                            ? eventLogData.get(eventLogData.size() - 1).key
                            : null;
                })
                .map(eventLogData -> {
                    List<BaseAVM> list = new ArrayList<>();
                    for (EventLogData data : eventLogData) {
                        String unitId = data.unitId;
                        String key = data.key;
                        String eventCode = data.code;
                        int iconResId = ResourceResolver.resolveSystemEventIcon(data.code);
                        int backgroundResId = ResourceResolver.resolveSystemEventBackground(data.code);
                        String text = data.text;
                        String date = FormatUtils.formatDate(data.date);
                        String time = FormatUtils.formatTime(data.date);
                        double latitude = data.location != null ? data.location.latitude : 0d;
                        double longitude = data.location != null ? data.location.longitude : 0d;
                        boolean unread = data.unread;
                        SystemEventAVM eventAVM = new SystemEventAVM(unitId, key, eventCode, iconResId, backgroundResId, text, date, time, latitude, longitude, unread);
                        eventAVM.setAddress(addressesMap.get(makeKey(eventAVM)));
                        list.add(eventAVM);
                    }
                    return list;
                });
    }

    @Override
    protected Single<String> removeEvent(String unitId, String eventKey) {
        return api.removeEventFromLog(unitId, eventKey);
    }

    @Override
    public boolean isLastPage() {
        // An empty cursor counts as the last page as well as a null one.
        return TextUtils.isEmpty(key);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any change in the filter store, whatever its key, reloads through the base class's
        // update.
        update();
    }

    @Override
    protected void checkIfNeedMakeEventsRead() {
        super.checkIfNeedMakeEventsRead();
        if (validator.maySendReadRequest()) {
            // Waits READ_EVENTS_DELAY_S, which is 3 seconds, before sending the read request, and
            // the timer goes through execute like the other requests.
            execute(Single.timer(READ_EVENTS_DELAY_S, TimeUnit.SECONDS)
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(time -> markEventsAsRead()));
        }
    }

    /**
     * Sends the read-all request for the vin. Only a true reply clears the unread flags, a false
     * reply changes nothing, and an error goes to the view.
     */
    private void markEventsAsRead() {
        execute(api.readAllEvents(new VinRequest(vin))
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Both lists are cast item by item, so they must hold only SystemEventAVM
                        // objects or this throws ClassCastException.
                        for (BaseAVM item : events) {
                            ((SystemEventAVM) item).setUnread(false);
                        }
                        for (BaseAVM item : originalEvents) {
                            ((SystemEventAVM) item).setUnread(false);
                        }
                        // The shown list is redrawn first, then the host is told and the
                        // interactor marks the vin's events as read.
                        getViewState().showEvents(events);
                        getViewState().makeEventsAsRead();
                        alarmEventsInteractor.markAllEventsAsRead(vin);
                    }
                }, throwable -> {
                    getViewState().showError(throwable);
                }));
    }
}
