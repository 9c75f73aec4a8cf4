/*
 * Connects EventsActivity's presenter field to Moxy. getPresenterFields lists a single
 * PresenterField. Moxy calls its providePresenter to get an instance, then passes the presenter it
 * keeps to bind, which writes it into target.presenter.
 */
package ru.priridex.key.ui.events;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder that tells the library which field gets the presenter and how to obtain it.
 */
public class EventsActivity$$PresentersBinder extends moxy.PresenterBinder<EventsActivity> {
    @Override
    public List<PresenterField<? super EventsActivity>> getPresenterFields() {
        // Only one presenter field exists on EventsActivity, so the list holds one entry.
        List<PresenterField<? super EventsActivity>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<EventsActivity> {
        public PresenterBinder() {
            // The name must match the field name "presenter"; the null tag lets Moxy use its
            // default.
            super("presenter", null, EventsPresenter.class);
        }

        @Override
        public void bind(EventsActivity target, MvpPresenter presenter) {
            // The cast holds because the field declares EventsPresenter.class and providePresenter
            // returns an EventsPresenter.
            target.presenter = (EventsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EventsActivity target) {
            // Delegates to the activity so Moxy receives the Dagger-injected presenter.
            return target.providePresenter();
        }
    }
}
