/*
 * Drives the command event detail screen. It holds the event passed to init, resolves the event's
 * coordinates to an address when the first view attaches, and deletes the event from the command
 * log on request. Results reach the view only through its view state, with progress shown around
 * each request.
 */
package ru.priridex.key.ui.events.commands.event;

import io.reactivex.Single;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class CommandEventPresenter extends BaseMvpPresenter<CommandEventView> {

    private final Api api;

    private final AddressWrapper addressWrapper;

    private CommandEventAVM event;

    @Inject
    public CommandEventPresenter(Api api, AddressWrapper addressWrapper) {
        this.api = api;
        this.addressWrapper = addressWrapper;
    }

    /**
     * Must run before the first view attaches. Otherwise show finds no event and the screen gets
     * no update.
     */
    void init(CommandEventAVM event) {
        this.event = event;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        show();
    }

    private void show() {
        if (event == null) return;
        getViewState().showProgress();
        execute(Single.just(this.event)
                .map(event -> {
                    // Geocodes inside the map step of the chain. An empty result keeps the event's
                    // existing address, and the same event object is changed in place and passed
                    // on.
                    String address = addressWrapper.getAddressFromCoordinatesForJava(
                            event.getLatitude(),
                            event.getLongitude()
                    );
                    if (!address.isEmpty()) {
                        event.setAddress(address);
                    }
                    return event;
                })
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(event -> {
                            getViewState().hideProgress();
                            getViewState().updateEvent(event);
                        },
                        e -> {
                            // On any failure the view gets the no-argument update, so the screen
                            // still refreshes without a resolved address.
                            getViewState().updateEvent();
                            getViewState().hideProgress();
                        }));
    }

    void onDeleteClick() {
        getViewState().showProgress();
        // The log entry is identified by the event's unit id and key. On success the response is
        // shown as a message and the view is sent back to the events screen with this event.
        execute(api.removeCommandFromLog(event.getUnitId(), event.getKey())
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(r -> {
                            getViewState().hideProgress();
                            getViewState().showMessage(r);
                            getViewState().openEventsScreen(event);
                        },
                        e -> {
                            getViewState().hideProgress();
                            getViewState().showError(e);
                        }));
    }

}
