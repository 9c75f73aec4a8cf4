/*
 * Drives the list of one unit's scheduled auto-starts. It keeps an in-memory list of AutoStartAVM
 * items and changes it locally on add, edit and swipe-delete. It then sends the matching Api call
 * and, on failure, rolls back or shows a warning. Every request goes through execute with
 * RxComposers.applySingleSchedulers applied. Shared state links the steps: tempAutoStart marks the
 * item being edited, where null means a new one. recentlyDeletedEvent and its position hold a
 * swiped item until it is committed or undone. While a request runs, setListEnabled(false)
 * disables every item.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.ApiException;
import ru.priridex.sdk.models.AutoStart;

public class AutoStartPresenter extends BaseMvpPresenter<AutoStartView> {
    protected final Api api;
    /**
     * Must be set through setUnitId before any request; onAutoStartScheduleChanged dereferences it
     * directly.
     */
    protected String unitId;
    /**
     * Null until the first successful load or a 404. The error handler uses null to choose a
     * full-screen error over a warning.
     */
    protected List<AutoStartAVM> autoStartList;
    protected AutoStartAVM recentlyDeletedEvent;
    /**
     * Index the swiped item held, kept for undo; set to -1 after commit or undo.
     */
    protected int recentlyDeletedEventPosition;
    /**
     * The item opened for editing, and during updateAutoStart the item changed in place. Null
     * means the editor was opened from the FAB.
     */
    protected AutoStartAVM tempAutoStart;

    @Inject
    public AutoStartPresenter(Api api) {
        this.api = api;
    }

    public void setUnitId(String unitId){
        this.unitId = unitId;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The first view attach runs the same handler as a retry.
        onRetryClick();
    }

    void onRefresh() {
    }

    void onRetryClick() {
    }

    /**
     * Reloads only when the change concerns this presenter's unit; events for other units are
     * ignored.
     */
    void onAutoStartScheduleChanged(String pairedUnitId) {
        if (this.unitId.equals(pairedUnitId)) {
            // The refresh spinner appears only on reloads; on the first load the list is still
            // null.
            if (autoStartList != null) getViewState().showRefreshProgress();

            execute(
                    api.getAutoStartList(pairedUnitId)
                            .compose(RxComposers.applySingleSchedulers())
                            .subscribe(
                                    autoStarts -> {
                                        // A null Api response becomes an empty list in convert,
                                        // which leads to showEmpty.
                                        autoStartList = convert(autoStarts);
                                        getViewState().hideContentProgress();
                                        getViewState().hideRefreshProgress();
                                        setListEnabled(true);

                                        if (autoStartList.isEmpty()) {
                                            getViewState().showEmpty();
                                        } else {
                                            getViewState().hideEmpty();
                                        }

                                        getViewState().showAutoStartList(autoStartList);
                                    },
                                    throwable -> {
                                        getViewState().hideContentProgress();
                                        getViewState().hideRefreshProgress();
                                        setListEnabled(true);
                                        // A 404 means the unit has no schedules. The list becomes
                                        // empty instead of staying null, so later errors show as
                                        // warnings.
                                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 404) {
                                            autoStartList = new ArrayList<>();
                                            getViewState().showEmpty();
                                        } else if (autoStartList == null) {
                                            getViewState().showContentError(throwable);
                                        } else {
                                            getViewState().showWarning(throwable);
                                        }
                                    }
                            )
            );

        }
    }

    /**
     * The item already carries the new active flag. Only the request is sent here, and neither
     * outcome changes the flag.
     */
    void onAutoStartCheckChanged(final AutoStartAVM item) {
        getViewState().showRefreshProgress();
        setListEnabled(false);

        execute(api.changeAutoStartActivity(unitId, item.getDate(), item.getZoneId(), item.isActive())
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(aBoolean -> {
                    getViewState().hideRefreshProgress();
                    setListEnabled(true);
                }, throwable -> {
                    getViewState().hideRefreshProgress();
                    setListEnabled(true);
                    getViewState().showWarning(throwable);
                }));
    }

    /**
     * Remembering the item lets onAddEditComplete tell an edit from an add.
     */
    void onAutoStartClick(AutoStartAVM autoStart) {
        tempAutoStart = autoStart;
        getViewState().openAutoStartScreen(autoStart);
    }

    void onFabClick() {
        tempAutoStart = null;
        getViewState().openAutoStartScreen(null);
    }

    @Override
    protected void execute(Disposable disposable) {
        // Requests still running are kept in the composite disposable. Starting a new operation
        // does not cancel the previous one.
        super.execute(disposable);
    }

    /**
     * For a null or empty list nothing changes and the view is not asked to redraw.
     */
    protected void setListEnabled(boolean enable){
        if(autoStartList != null && !autoStartList.isEmpty()){
            for (AutoStartAVM autoStart : autoStartList) {
                autoStart.setEnabled(enable);
            }
            getViewState().updateList();
        }
    }

    /**
     * Wraps each AutoStart in a new AutoStartAVM, keeping the response order.
     */
    protected List<AutoStartAVM> convert(List<AutoStart> autoStarts) {
        if (autoStarts == null) return new ArrayList<>();

        List<AutoStartAVM> list = new ArrayList<>();

        for (AutoStart autoStart : autoStarts) {
            list.add(new AutoStartAVM(autoStart));
        }

        return list;
    }

    /**
     * Picks the action from tempAutoStart and the start time (hour and minute). A new item at an
     * unused time is added. A new item at a time already listed is merged into that entry. An edit
     * with the same id is updated in place. An edit with a different id goes to replaceAutoStart
     * if its time clashes, and to a merging update otherwise. Example: a new 07:30 item while a
     * 07:30 entry exists yields one 07:30 entry carrying both sets of days.
     */
    void onAddEditComplete(AutoStartAVM autoStart) {
        if (autoStart == null)
            return;

        if (tempAutoStart == null) {
            if (!checkIfTimeEquals(autoStart)) {
                addAutoStart(autoStart);
            } else {
                updateAutoStart(autoStart, true);
            }

        } else { //edit autoStart
            if (tempAutoStart.getId() == autoStart.getId()) {
                updateAutoStart(autoStart, false);
            } else {
                if (checkIfTimeEquals(autoStart)) {
                    replaceAutoStart(autoStart);
                } else {
                    updateAutoStart(autoStart, true);
                }
            }
        }
    }

    /**
     * The item is shown before the request. On failure it is removed again, and the empty state
     * returns if the list is left empty.
     */
    private void addAutoStart(AutoStartAVM autoStart) {
        autoStartList.add(autoStart);
        getViewState().showRefreshProgress();
        getViewState().addAutoStart(autoStart);

        if (!autoStartList.isEmpty()) {
            getViewState().hideEmpty();
            getViewState().showAutoStartList(autoStartList);
        }

        setListEnabled(false);

        // A new item is sent with only its date and days, without a zone id.
        execute(
                api.addAutoStart(unitId, autoStart.getDate(), autoStart.getDays())
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                aBoolean -> {
                                    getViewState().hideRefreshProgress();
                                    setListEnabled(true);
                                },
                                throwable -> {
                                    autoStartList.remove(autoStart);
                                    getViewState().hideRefreshProgress();
                                    getViewState().removeAutoStart(autoStart);
                                    if (autoStartList.isEmpty()) {
                                        getViewState().showEmpty();
                                        getViewState().showAutoStartList(autoStartList);
                                    }
                                    setListEnabled(true);
                                    getViewState().showWarning(throwable);
                                }
                        )
        );
    }

    /**
     * mergeAutoStarts may first point tempAutoStart at the existing entry with the same time and
     * widen the new item's days. tempAutoStart2 is a copy taken before the in-place update. The
     * request names the entry by its old date and zone, and a failure restores it from that copy.
     */
    private void updateAutoStart(AutoStartAVM autoStart, boolean mergeAutoStarts) {
        if (mergeAutoStarts) {
            mergeAutoStarts(autoStart);
        }

        AutoStartAVM tempAutoStart2 = new AutoStartAVM(tempAutoStart);

        tempAutoStart.update(autoStart);
        getViewState().showAutoStartList(autoStartList);
        getViewState().showRefreshProgress();
        setListEnabled(false);

        // Arguments in order: new date, old date, old zone id, new days.
        execute(api.updateAutoStart(unitId, tempAutoStart.getDate(), tempAutoStart2.getDate(),
                tempAutoStart2.getZoneId(), tempAutoStart.getDays()).compose(RxComposers.applySingleSchedulers())
                .subscribe(booleanResult -> {
                            getViewState().hideRefreshProgress();
                            setListEnabled(true);
                        },
                        throwable -> {
                            tempAutoStart.update(tempAutoStart2);
                            getViewState().updateAutoStart(tempAutoStart);
                            getViewState().hideRefreshProgress();
                            setListEnabled(true);
                            getViewState().showWarning(throwable);
                        }));
    }


    /**
     * Only one swipe can wait for undo. If one is pending, it is first committed to the server,
     * and then the new item takes its place.
     */
    void onSwipeDelete(AutoStartAVM autoStart) {
        if(autoStart == null)
            return;

        int index = autoStartList.indexOf(autoStart);

        if(index < 0)
            return;

        if(recentlyDeletedEvent != null){
            onSwipeDelete();
        }

        recentlyDeletedEvent = autoStart;
        recentlyDeletedEventPosition = index;

        // Only the local list changes here. The server call waits for onSwipeDelete() or is
        // skipped by onUndoSwipeDelete.
        deleteEvent(autoStart);
    }

    /**
     * Commits the pending deletion and requires recentlyDeletedEvent to be set. The pending fields
     * are cleared right after subscribing rather than when the request ends, so a failed delete
     * can no longer be undone.
     */
    void onSwipeDelete() {
        getViewState().showRefreshProgress();
        setListEnabled(false);

        execute(
                removeEvent(unitId, recentlyDeletedEvent.getDate(), recentlyDeletedEvent.getZoneId())
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(
                            response -> {
                                getViewState().hideRefreshProgress();
                                setListEnabled(true);
                            },
                            throwable -> {
                                getViewState().hideRefreshProgress();
                                setListEnabled(true);
                                getViewState().showWarning(throwable);
                            }
                    )
        );

        recentlyDeletedEvent = null;
        recentlyDeletedEventPosition = -1;
    }

    /**
     * Re-enables the list that deleteEvent disabled.
     */
    void onSwipeDeleteCanceled() {
        setListEnabled(true);
    }

    /**
     * Reinserts the item at its old index. The bound allows size, which appends. Example: removing
     * index 2 of three items leaves size 2, and add(2, item) restores the original order.
     */
    void onUndoSwipeDelete() {
        if(recentlyDeletedEvent == null || recentlyDeletedEventPosition < 0
                || recentlyDeletedEventPosition > autoStartList.size())
            return;

        autoStartList.add(recentlyDeletedEventPosition, recentlyDeletedEvent);
        getViewState().undoDeleteEvent();

        if (!autoStartList.isEmpty()) {
            getViewState().hideEmpty();
            getViewState().showAutoStartList(autoStartList);
        }

        recentlyDeletedEvent = null;
        recentlyDeletedEventPosition = -1;
    }

    /**
     * Removes the item locally and disables the list until the swipe is committed or cancelled. An
     * emptied list shows the empty state after a delay.
     */
    protected void deleteEvent(AutoStartAVM autoStart){
        int index = autoStartList.indexOf(autoStart);
        if (index >= 0){
            autoStartList.remove(index);
            getViewState().deleteEvent(autoStart);

            setListEnabled(false);

            if (autoStartList.isEmpty()) {
                getViewState().showEmptyDelayed();
            }
        }
    }

    /**
     * Swipe deletion and replaceAutoStart both delete through this method, so overriding it
     * changes both.
     */
    protected Single<Boolean> removeEvent(String unitId, Date date, String zoneId){
        return api.removeAutoStart(unitId, date, zoneId);
    }

    /**
     * Compares only hour and minute in the device's default time zone and ignores the date and
     * days. Example: 07:30 on one date matches 07:30 on any other. Returns at the first match.
     */
    private boolean checkIfTimeEquals(AutoStartAVM autoStartCheck) {
        for (AutoStartAVM autoStart : autoStartList) {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(autoStart.getDate());
            calendar2.setTime(autoStartCheck.getDate());
            int hours1 = calendar1.get(Calendar.HOUR_OF_DAY);
            int minutes1 = calendar1.get(Calendar.MINUTE);
            int hours2 = calendar2.get(Calendar.HOUR_OF_DAY);
            int minutes2 = calendar2.get(Calendar.MINUTE);

            if (hours1 == hours2 && minutes1 == minutes2) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finds the first entry with the same hour and minute and makes it tempAutoStart, so
     * updateAutoStart edits that entry. autoStartNew gets both day lists combined and put in
     * Day.daysOrder order. Example: existing [a] and new [b, a] give [a, b] if a precedes b in the
     * reference. When nothing matches, nothing changes.
     */
    private void mergeAutoStarts(AutoStartAVM autoStartNew) {
        for (AutoStartAVM autoStart : autoStartList) {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(autoStart.getDate());
            calendar2.setTime(autoStartNew.getDate());
            int hours1 = calendar1.get(Calendar.HOUR_OF_DAY);
            int minutes1 = calendar1.get(Calendar.MINUTE);
            int hours2 = calendar2.get(Calendar.HOUR_OF_DAY);
            int minutes2 = calendar2.get(Calendar.MINUTE);

            if (hours1 == hours2 && minutes1 == minutes2) {
                tempAutoStart = autoStart;
                List<String> newList = new ArrayList<>(autoStartNew.getDays());
                newList.addAll(autoStart.getDays());
                autoStartNew.update(autoStartNew, AutoStartDaysOrderResolver.resolveDaysOrder(newList));
                break;
            }
        }
    }

    /**
     * Removes the entry being edited, found by id, from the list and deletes it on the server.
     */
    private void replaceAutoStart(AutoStartAVM autoStart) {
        int index = -1;
        for(int i = 0; i < autoStartList.size(); i++){
            AutoStartAVM item = autoStartList.get(i);
            if(item.getId() == tempAutoStart.getId()) {
                index = i;
                break;
            }
        }

        if(index >= 0) autoStartList.remove(index);

        // Whether the delete succeeds or fails, updateAutoStart runs with merging, so the edited
        // data lands on the entry at the clashing time. This happens before the subscriber hides
        // progress.
        execute(
                removeEvent(unitId, tempAutoStart.getDate(), tempAutoStart.getZoneId())
                        .compose(RxComposers.applySingleSchedulers())
                        .doOnSuccess(
                                b -> {
                                    updateAutoStart(autoStart, true);
                                }
                        )
                        .doOnError(
                                throwable -> {
                                    updateAutoStart(autoStart, true);
                                }
                        )
                        .subscribe(
                                response -> {
                                    getViewState().hideRefreshProgress();
                                    setListEnabled(true);
                                },
                                throwable -> {
                                    getViewState().hideRefreshProgress();
                                    setListEnabled(true);
                                    getViewState().showWarning(throwable);
                                }
                        )
        );
    }
}
