/*
 * Tells Moxy which field of StatusSettingsActivity holds its presenter and how to obtain one. The
 * single PresenterField binds that presenter field and asks the activity's providePresenter for
 * the instance.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StatusSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<StatusSettingsActivity> {
    @Override
    public List<PresenterField<? super StatusSettingsActivity>> getPresenterFields() {
        List<PresenterField<? super StatusSettingsActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends PresenterField<StatusSettingsActivity> {
        public PresenterBinder() {
            super("presenter", null, StatusSettingsPresenter.class);
        }

        @Override
        public void bind(StatusSettingsActivity target, MvpPresenter presenter) {
            // The cast is needed because Moxy passes a raw MvpPresenter. The object comes from
            // providePresenter, which returns a StatusSettingsPresenter subtype.
            target.presenter = (StatusSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StatusSettingsActivity delegated) {
            return delegated.providePresenter();
        }
    }

}
