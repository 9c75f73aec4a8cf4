/*
 * Tells the MVP library how to fill EventsFragment's presenter field. It lists one field binding,
 * which asks the fragment for a SystemPresenter and then writes the result back into the fragment.
 */
package ru.priridex.key.ui.events.system;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class EventsFragment$$PresentersBinder extends moxy.PresenterBinder<EventsFragment> {
    @Override
    public List<PresenterField<? super EventsFragment>> getPresenterFields() {
        List<PresenterField<? super EventsFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<EventsFragment> {
        public PresenterBinder() {
            // The binding is keyed by the field name "presenter" with a null tag, and the class
            // given here fixes the presenter type.
            super("presenter", null, SystemPresenter.class);
        }

        @Override
        public void bind(EventsFragment target, MvpPresenter presenter) {
            target.presenter = (SystemPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EventsFragment target) {
            return target.providePresenter();
        }
    }
}
