/*
 * Loads and shows one system event, marks it read, and deletes it on request. init has to store a
 * ready event or the ids needed to fetch one before the view first attaches. On first attach, a
 * ready event is shown at once, and otherwise it is fetched through Api. The fetched event is
 * turned into a SystemEventAVM with a reverse-geocoded address. Requests run through execute and
 * report progress, results and errors through the view state.
 */
package ru.priridex.key.ui.events.system.event;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.ResourceResolver;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.requests.ReadEventRequest;

public class SystemEventPresenter extends BaseMvpPresenter<SystemEventView> {

    private final Api api;
    /**
     * unitId, event and eventKey are filled by init. event is replaced once a load succeeds.
     */
    private String unitId;
    private SystemEventAVM event;
    private String eventKey;
    private final AddressWrapper addressWrapper;

    @Inject
    public SystemEventPresenter(Api api, AddressWrapper addressWrapper) {
        this.api = api;
        this.addressWrapper = addressWrapper;
    }

    /**
     * Must be called before the first attach, because onFirstViewAttach reads these fields.
     */
    void init(final String unitId, final SystemEventAVM event, final String eventKey) {
        this.unitId = unitId;
        this.event = event;
        this.eventKey = eventKey;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // A ready event is shown without a network call, and this path never sends the read
        // request.
        if (event != null) {
            getViewState().updateEvent(event);
        } else {
            loadEvent(unitId, eventKey);
        }
    }

    private void loadEvent(final String unitId, final String eventKey) {
        // If either id is missing, the method returns without a progress indicator or an error.
        if (unitId == null || eventKey == null) return;
        getViewState().showProgress();
        execute(
                api.getSystemEvent(unitId, eventKey)
                        .map(data -> {
                            // An event with no location gets coordinates 0.0, 0.0, and those are
                            // still passed to the geocoder below.
                            SystemEventAVM systemEvent = new SystemEventAVM(
                                    data.unitId,
                                    data.key,
                                    data.code,
                                    ResourceResolver.resolveSystemEventIcon(data.code),
                                    ResourceResolver.resolveSystemEventBackground(data.code),
                                    data.text,
                                    FormatUtils.formatDate(data.date),
                                    FormatUtils.formatTime(data.date),
                                    data.location != null ? data.location.latitude : 0.0,
                                    data.location != null ? data.location.longitude : 0.0,
                                    data.unread);

                            // Resolve the address from the event coordinates
                            String info = addressWrapper.getAddressFromCoordinatesForJava(systemEvent.getLatitude(), systemEvent.getLongitude());
                            // An empty geocoder result is replaced by the fixed fallback message,
                            // so the event always has some address text.
                            if(info.isEmpty())
                                systemEvent.setAddress("Не удалось определить адрес");
                            else
                                systemEvent.setAddress(info);
                            return systemEvent;
                        })
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(event -> {
                            // Stored so that onDeleteClick works for an event that was loaded
                            // rather than passed in.
                            this.event = event;
                            getViewState().hideProgress();
                            getViewState().updateEvent(event);
                            // The read request goes out only after the event is on screen, and
                            // only when it was unread.
                            if (event.isUnread()) {
                                markEventAsRead();
                            }
                        }, throwable -> {
                            // The no-argument updateEvent is sent before the error so the view can
                            // leave its loading state without data.
                            getViewState().updateEvent();
                            getViewState().hideProgress();
                            getViewState().showError(throwable);
                        })
        );
    }

    private void markEventAsRead() {
        // Uses the eventKey and unitId given to init, not the keys of the loaded event. A
        // successful result is ignored, and only failures reach the view.
        execute(
                api.readEvent(new ReadEventRequest(eventKey, unitId))
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(success -> {
                        }, throwable -> getViewState().showError(throwable))
        );
    }

    /**
     * Does nothing while no event has been passed in or loaded yet.
     */
    void onDeleteClick() {
        if (event == null) {
            return;
        }
        // The delete request takes unitId from init and the key from the current event.
        getViewState().showProgress();
        execute(
                api.removeEventFromLog(unitId, event.getKey())
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(message -> {
                            getViewState().hideProgress();
                            getViewState().showMessage(message);
                            // The event screen opens only after the server confirms the deletion,
                            // and it receives the deleted event.
                            getViewState().openEventsScreen(event);
                        }, throwable -> {
                            getViewState().hideProgress();
                            getViewState().showError(throwable);
                        })
        );
    }
}
