/*
 * Drives an event list. It loads the first page on the first view attach, reloads on refresh and
 * appends pages on loadMore, each time keeping events, the current list, and originalEvents, the
 * snapshot used for undo. A swipe removes the event from events, queues it in
 * recentlyDeletedEvents and restarts a 3.5 s timer. When the timer fires or the screen pauses,
 * deleteEvents sends the queued removals one after another, while an undo before then cancels the
 * timer and restores events from the snapshot. Subclasses provide getEvents, getNextEvents and
 * removeEvent.
 */
package ru.priridex.key.ui.events.base;

import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.system.ReadEventsRequestValidator;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

/**
 * Базовый презентер событий.
 */
public abstract class BaseEventsPresenter<View extends BaseEventsView> extends BaseMvpPresenter<View> {
    protected static final int PAGE_SIZE = 8;
    /**
     * The timer restarts on each swipe, so the commit runs 3500 ms after the last swipe.
     */
    private static final int DELETE_DELAY_MILLIS = 3500;

    protected final Api api;

    protected String vin;
    protected String unitId;
    protected List<BaseAVM> events = new ArrayList<>();
    protected List<BaseAVM> originalEvents = new ArrayList<>();

    protected ReadEventsRequestValidator validator;
    private BaseEventAVM recentlyDeletedEvent;
    private int recentlyDeletedEventPosition;
    /**
     * Events swiped but not yet sent to the server; its size is the count on the undo bar.
     */
    private List<BaseEventAVM> recentlyDeletedEvents;
    private Handler handler;
    private Runnable deleteRunnable = new Runnable() {
        @Override
        public void run() {
            deleteEvents();
            handler.removeCallbacks(this);
        }
    };

    protected BaseEventsPresenter(Api api) {
        this.api = api;
        recentlyDeletedEvents = new ArrayList<>();
        validator = new ReadEventsRequestValidator();
        // A Handler built without a Looper uses the Looper of the thread that creates the
        // presenter, so deleteRunnable runs on that thread.
        handler = new Handler();
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().showProgress();

        // The list is stored in doOnSuccess before the subscriber sees it; the snapshot is a
        // separate copy, so later removals from events leave it whole.
        execute(getEvents()
                        .doOnSuccess(events -> {
                            this.events = events;
                            this.originalEvents = new ArrayList<>(events);
                        })
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                list -> {
                                    getViewState().hideProgress();
                                    if (list.isEmpty()) {
                                        getViewState().showEmpty();
                                    } else {
                                        getViewState().showEvents(list);
                                        // Records that events have loaded; together with
                                        // visibility from onResume, this lets
                                        // checkIfNeedMakeEventsRead act, and it does nothing
                                        // unless a subclass overrides it.
                                        validator.setEventsHasLoaded(true);
                                        checkIfNeedMakeEventsRead();
                                    }
                                },
                                e -> {
                                    getViewState().hideProgress();
                                    // On a failed first load the empty view and the error are both
                                    // shown.
                                    getViewState().showEmpty();
                                    getViewState().showLoadingError(e);
                                }
                        )
        );
    }

    void onResume() {
        validator.setFragmentVisibleToUser(true);
        checkIfNeedMakeEventsRead();
    }

    void onRefresh() {
        getViewState().showRefreshProgress();

        execute(getEvents()
                        .doOnSuccess(events -> {
                            this.events = events;
                            this.originalEvents = new ArrayList<>(events);
                        })
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                list -> {
                                    getViewState().hideRefreshProgress();
                                    getViewState().hideLoadingError();
                                    if (list.isEmpty()) {
                                        getViewState().hideEvents();
                                        getViewState().showEmpty();
                                    } else {
                                        getViewState().hideEmpty();
                                        getViewState().showEvents(list);

                                        validator.setEventsHasLoaded(true);
                                        checkIfNeedMakeEventsRead();
                                    }
                                },
                                e -> {
                                    getViewState().hideRefreshProgress();
                                    // On a failed refresh both the list and the empty view are
                                    // hidden, so only the error toast remains.
                                    getViewState().hideEvents();
                                    getViewState().hideEmpty();
                                    getViewState().showLoadingError(e);
                                }
                        )
        );
    }

    void loadMore() {
        getViewState().showLoadMoreProgress();

        execute(getNextEvents()
                        .doOnSuccess(list -> {
                            this.events.addAll(list);
                            // The new page is appended to the snapshot, so an undo after loading
                            // more restores all loaded pages.
                            this.originalEvents.addAll(list);
                        })
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                list -> {
                                    getViewState().hideLoadMoreProgress();
                                    getViewState().addEvents(list);
                                },
                                e -> {
                                    getViewState().hideLoadMoreProgress();
                                    // A failed page shows a warning; events and the snapshot stay
                                    // unchanged.
                                    getViewState().showWarning(e);
                                }
                        ));
    }

    public boolean isLastPage() {
        // The base class always reports the last page, so the pagination listener never calls
        // loadMore unless a subclass overrides this.
        return true;
    }

    void onEventDelete(BaseEventAVM event) {
        // Removing the event from the snapshot first means a later undo cannot bring back an event
        // deleted on the event screen.
        originalEvents.remove(event);
        deleteEvent(event, false);
    }

    public void onEventSwipeDelete(BaseEventAVM event) {
        // A null event comes from the adapter when the swiped position was out of range.
        if (event == null) return;

        int ind = events.indexOf(event);
        if (ind < 0) return;

        // Example: swipes at 0 ms and at 2000 ms cancel the first timer, and both events are sent
        // at 5500 ms.
        handler.removeCallbacks(deleteRunnable);
        recentlyDeletedEvents.add(event);
        handler.postDelayed(deleteRunnable, DELETE_DELAY_MILLIS);

        deleteEvent(event, true);
    }

    void onUndoEventSwipeDelete() {
        handler.removeCallbacks(deleteRunnable);
        // Undo restores every pending swipe at once, not only the last one.
        events.clear();
        events.addAll(originalEvents);

        recentlyDeletedEvents.clear();

        getViewState().undoDeleteEvents();

        if (!events.isEmpty()) {
            getViewState().hideEmpty();
        }
    }

    void onEventSwipeDelete() {
        execute(removeEvent(recentlyDeletedEvent.getUnitId(), recentlyDeletedEvent.getKey())
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(s -> {
                }, e -> getViewState().showWarning(e)));
        recentlyDeletedEvent = null;
        recentlyDeletedEventPosition = -1;
    }

    protected void deleteEvents() {
        handler.removeCallbacks(deleteRunnable);
        // The bar is hidden first, so undo is no longer offered once sending starts.
        getViewState().hideSnackbar();

        // The copy fixes which events this commit covers. concatMapSingle sends one request at a
        // time, in order. An empty batch emits an empty list and changes nothing. On an error the
        // warning is shown and the events stay queued.
        List<BaseEventAVM> batch = new ArrayList<>(recentlyDeletedEvents);
        execute(Observable.fromIterable(batch)
                .concatMapSingle(avm -> removeEvent(avm.getUnitId(), avm.getKey()))
                .toList()
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(list -> {
                            // After a commit, the committed events leave the snapshot, so later
                            // undos restore the rest, including events swiped meanwhile.
                            originalEvents.removeAll(batch);
                            recentlyDeletedEvents.removeAll(batch);
                        },
                        e -> getViewState().showWarning(e)));
    }

    protected void update() {
        getViewState().hideLoadingError();
        getViewState().hideEmpty();
        getViewState().hideEvents();
        getViewState().showProgress();

        // Shows the events already held again without a new request.
        execute(Single.just(events)
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                list -> {
                                    getViewState().hideProgress();
                                    if (list.isEmpty()) {
                                        getViewState().showEmpty();
                                    } else {
                                        getViewState().showEvents(list);
                                    }
                                },
                                e -> {
                                    getViewState().hideProgress();
                                    getViewState().showLoadingError(e);
                                }
                        )
        );
    }

    protected abstract Single<List<BaseAVM>> getEvents();

    protected abstract Single<List<BaseAVM>> getNextEvents();

    protected abstract Single<String> removeEvent(String unitId, String key);

    /**
     * A hook that does nothing by default, called after each successful load and on resume.
     */
    protected void checkIfNeedMakeEventsRead() {
    }

    private void deleteEvent(BaseAVM event, boolean needDisplayUndoUI) {
        // Does nothing for an event no longer in the list; otherwise the view gets the current
        // queue size and whether to show the undo bar.
        int ind = events.indexOf(event);
        if (ind >= 0) {
            events.remove(ind);
            getViewState().deleteEvent(event, recentlyDeletedEvents.size(), needDisplayUndoUI);

            if (events.isEmpty()) {
                getViewState().showEmptyDelayed();
            }
        }
    }
}
