/*
 * Keeps the VIN, unit id and start tab given by init. On the first view attach it selects that tab
 * and requests the unread count. Every Api call goes through RxComposers.applySingleSchedulers and
 * is registered with execute from BaseMvpPresenter. Clearing disables the trash item and shows
 * progress. On either outcome it hides progress and enables the item again. Only success resets
 * the local alarm counter, hides the mark and makes the view rebuild its pages.
 */
package ru.priridex.key.ui.events;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

/**
 * Presenter of the events screen: picks the first tab, keeps the unread mark of the events tab
 * up to date and clears the whole log of the car.
 */
@InjectViewState
public class EventsPresenter extends BaseMvpPresenter<EventsView> {

    private final AlarmEventsInteractor alarmEventsInteractor;
    private final Api api;

    private String vin;
    private String unitId;
    /**
     * Holds one of EventsActivity's TAB_ positions; it is not checked here.
     */
    private int tab;

    @Inject
    public EventsPresenter(AlarmEventsInteractor alarmEventsInteractor, Api api) {
        this.alarmEventsInteractor = alarmEventsInteractor;
        this.api = api;
    }

    /**
     * Must run before the first view attach, so the first tab and the unread check use these
     * values.
     */
    void init(String vin, String unitId, int tab) {
        this.vin = vin;
        this.unitId = unitId;
        this.tab = tab;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().selectTab(tab);
        checkUnreadEventsCount();
    }

    /**
     * The events list reports that read marks changed; the count is asked again rather than taken
     * from the flag, so the mark always follows the server.
     */
    void onChangeUnreadFlag() {
        checkUnreadEventsCount();
    }

    /**
     * Clears trips, alarm events and commands at once. The trash button stays off while the
     * request runs, so a second tap cannot send it twice.
     */
    void onClearHistoryConfirmed() {
        getViewState().initTrashButtonClickable(false);
        getViewState().showProgress();
        execute(api.clearAllEvents(vin, true, true, true)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(response -> {
                    getViewState().hideProgress();
                    getViewState().initTrashButtonClickable(true);
                    // Nothing is left to read, so the stored alarm counter of this car is reset too.
                    alarmEventsInteractor.markAllEventsAsRead(vin);
                    getViewState().setUnreadEventsCountVisible(false);
                    // Called after the mark is hidden, so the rebuilt tabs restore the hidden
                    // state rather than an old visible one.
                    getViewState().historyCleared();
                }, throwable -> {
                    getViewState().hideProgress();
                    getViewState().initTrashButtonClickable(true);
                    // On failure the log and the mark stay as they were, and only the error
                    // reaches the view.
                    getViewState().showError(throwable);
                }));
    }

    private void checkUnreadEventsCount() {
        // A failed request leaves the mark as it is.
        execute(api.getUnreadEventsCount(vin)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(count -> getViewState().setUnreadEventsCountVisible(count != null && count > 0),
                        throwable -> {
                        }));
    }
}
