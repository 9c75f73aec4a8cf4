/*
 * Tells Moxy which field of the fragment holds its presenter and how to create and assign it.
 * getPresenterFields returns a one-item list with the single PresenterBinder. That binder gets new
 * presenters from the fragment's own providePresenter and writes them into the presenter field.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import androidx.annotation.NonNull;

import java.util.List;

import moxy.MvpPresenter;

public class AutoStartSchedulerFragment$$PresentersBinder extends moxy.PresenterBinder<AutoStartSchedulerFragment> {

    @NonNull
    @Override
    public List<moxy.presenter.PresenterField<? super AutoStartSchedulerFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super AutoStartSchedulerFragment>> result = new java.util.ArrayList<moxy.presenter.PresenterField<? super AutoStartSchedulerFragment>>(1);
        result.add(new PresenterBinder());
        return result;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<AutoStartSchedulerFragment> {
        public PresenterBinder() {
            // The field name "presenter" is the tag, null is passed as the presenter id, and
            // AutoStartPresenter is the expected type.
            super("presenter", null, AutoStartPresenter.class);
        }

        @Override
        public void bind(@NonNull AutoStartSchedulerFragment target, @NonNull MvpPresenter presenter) {
            // The cast succeeds because the presenter passed in comes from providePresenter, which
            // returns an AutoStartPresenter.
            target.presenter = (AutoStartPresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull AutoStartSchedulerFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
