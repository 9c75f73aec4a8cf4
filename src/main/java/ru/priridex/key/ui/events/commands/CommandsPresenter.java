/*
 * Loads the command log for the events screen in pages of eight and turns each entry that has a
 * code or text into a CommandEventAVM with icon, state, color, date, time and coordinates. The
 * field key is the paging cursor. Each successful load sets it to the last entry's key when a full
 * page came back and clears it otherwise, so isLastPage is true once a short page arrives, or
 * before anything has loaded. Filters are read from CommandsFilterDataStore on every request, and
 * any change in that store triggers update while a view is attached.
 */
package ru.priridex.key.ui.events.commands;

import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.base.BaseEventsPresenter;
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.ResourceResolver;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.CommandLogData;

public class CommandsPresenter extends BaseEventsPresenter<CommandsView> implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final CommandsFilterDataStore dataStore;
    /**
     * Cursor for the next page; null or empty means there is no further page.
     */
    private String key;

    @Inject
    public CommandsPresenter(CommandsFilterDataStore dataStore, Api api) {
        super(api);
        this.dataStore = dataStore;
    }

    @Override
    public void attachView(CommandsView view) {
        super.attachView(view);

        // Registered on every attach and unregistered in destroyView, so preference changes
        // trigger update only while a view exists.
        dataStore.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void destroyView(CommandsView view) {
        dataStore.unregisterOnSharedPreferenceChangeListener(this);

        super.destroyView(view);
    }

    /**
     * Only events whose resolved state is the success string open the detail screen; any other
     * state shows a dialog saying details are denied.
     */
    void onEventClick(CommandEventAVM event) {
        if (event.getStateResId() == R.string.success) {
            getViewState().openEventScreen(event);
        } else {
            getViewState().showInfoDialog(R.string.error_details_denied);
        }
    }

    void onFilterClick() {
        getViewState().openFilterScreen();
    }

    void onSearchEvent(String text) {

    }

    @Override
    public boolean isLastPage() {
        return TextUtils.isEmpty(key);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        update();
    }

    @Override
    protected Single<List<BaseAVM>> getEvents() {
        // Requests the first page with a null cursor and a page size of 8. For example, 8 entries
        // set key to the eighth entry's key, and 5 entries set it to null. The cursor comes from
        // the raw list before filtering, so fewer than 8 events may be shown while more pages
        // remain.
        return api.getCommandLogPage(vin, 8, null, dataStore.getFilters().toArray(new String[0]))
                .doOnSuccess(list -> key = list.size() == 8 ? list.get(list.size() - 1).key : null)
                .map(list -> {
                    dataStore.getFilters();

                    List<BaseAVM> events = new ArrayList<>();

                    for (CommandLogData data : list) {
                        // Entries whose code and text are both empty are dropped.
                        if (!TextUtils.isEmpty(data.code) || !TextUtils.isEmpty(data.text)) {
                            // A missing location is passed as coordinates 0, 0, and the ninth
                            // argument is always null.
                            events.add(new CommandEventAVM(
                                    data.unitId,
                                    data.key,
                                    data.code,
                                    ResourceResolver.resolveCommandEventIcon(data.code, data.result),
                                    data.text,
                                    ResourceResolver.resolveCommandEventStateColor(data.result),
                                    FormatUtils.formatDate(data.date),
                                    FormatUtils.formatTime(data.date),
                                    null,
                                    ResourceResolver.resolveCommandEventState(data.result),
                                    data.location != null ? data.location.latitude : 0d,
                                    data.location != null ? data.location.longitude : 0d)
                            );
                        }
                    }
                    return events;
                });
    }

    void useFilters() {
        // Reloads the first page with the current filters and replaces the shown list; a failure
        // is only printed as a stack trace and leaves the view unchanged.
        execute(getEvents()
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(events -> getViewState().showEvents(events), Throwable::printStackTrace));
    }

    @Override
    protected Single<List<BaseAVM>> getNextEvents() {
        // Uses the same mapping as getEvents but continues from the stored cursor, and advances it
        // by the same rule.
        return api.getCommandLogPage(vin, 8, key, dataStore.getFilters().toArray(new String[0]))
                .doOnSuccess(list -> key = list.size() == 8 ? list.get(list.size() - 1).key : null)
                .map(list -> {
                    dataStore.getFilters();

                    List<BaseAVM> events = new ArrayList<>();

                    for (CommandLogData data : list) {
                        if (!TextUtils.isEmpty(data.code) || !TextUtils.isEmpty(data.text)) {
                            events.add(new CommandEventAVM(
                                    data.unitId,
                                    data.key,
                                    data.code,
                                    ResourceResolver.resolveCommandEventIcon(data.code, data.result),
                                    data.text,
                                    ResourceResolver.resolveCommandEventStateColor(data.result),
                                    FormatUtils.formatDate(data.date),
                                    FormatUtils.formatTime(data.date),
                                    null,
                                    ResourceResolver.resolveCommandEventState(data.result),
                                    data.location != null ? data.location.latitude : 0d,
                                    data.location != null ? data.location.longitude : 0d)
                            );
                        }
                    }
                    return events;
                });
    }

    @Override
    protected Single<String> removeEvent(String unitId, String key) {
        // Delegates removal of one log entry, identified by unit id and key, to the API.
        return api.removeCommandFromLog(unitId, key);
    }
}
