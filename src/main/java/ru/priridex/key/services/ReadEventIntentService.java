/*
 * Background service that marks one alarm event as read for a unit. Callers start it with the
 * intent from getIntent. onHandleIntent then sends a read-event request through the Api, waits for
 * the answer and, on success, lowers the unit's alarm count through AlarmEventsInteractor. Dagger
 * fills the two fields in onCreate before any intent is handled.
 */
package ru.priridex.key.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.requests.ReadEventRequest;

public class ReadEventIntentService extends IntentService {

    private static final String EXTRA_UNIT_ID = "EXTRA_UNIT_ID";
    private static final String EXTRA_EVENT_KEY = "EXTRA_EVENT_KEY";
    private static final String SERVICE_NAME = "ReadEventIntentService";

    @Inject
    Api api;
    @Inject
    AlarmEventsInteractor alarmEventsInteractor;

    public ReadEventIntentService() {
        super(SERVICE_NAME);
    }

    public ReadEventIntentService(final String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        // Injection runs first so that both fields are set before any intent reaches
        // onHandleIntent.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    public static Intent getIntent(final Context context, final String unitId, final String eventKey) {
        return new Intent(context, ReadEventIntentService.class)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_EVENT_KEY, eventKey);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) return;
        final String unitId = intent.getStringExtra(EXTRA_UNIT_ID);
        final String eventKey = intent.getStringExtra(EXTRA_EVENT_KEY);
        // Both extras are required; an intent missing either one is dropped without sending a
        // request.
        if (unitId != null && eventKey != null) {
            final Boolean succeeded;
            try {
                // blockingGet waits for the Single's result, which is acceptable because
                // onHandleIntent runs on the service's worker thread rather than the main thread.
                succeeded = api.readEvent(new ReadEventRequest(eventKey, unitId))
                        .compose(RxComposers.applySingleSchedulers())
                        .blockingGet();
            } catch (RuntimeException e) {
                // Any runtime failure from the request, including an error rethrown by
                // blockingGet, ends handling quietly and leaves the alarm count unchanged.
                return;
            }
            // Boolean.TRUE.equals treats a null result the same as false, so only an explicit true
            // decreases the count.
            if (Boolean.TRUE.equals(succeeded)) {
                alarmEventsInteractor.decreaseAlarmsCount(unitId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
