/*
 * Lets Moxy fill IntroCompleteActivity.presenter. getPresenterFields returns one field binder; its
 * providePresenter asks the activity's providePresenter for the instance, and its bind writes the
 * resulting presenter into the activity's presenter field.
 */
package ru.priridex.key.ui.intro.introcomplete;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class IntroCompleteActivity$$PresentersBinder extends moxy.PresenterBinder<IntroCompleteActivity> {
    @Override
    public List<PresenterField<? super IntroCompleteActivity>> getPresenterFields() {
        // Capacity one matches the single presenter field of the activity.
        List<PresenterField<? super IntroCompleteActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<IntroCompleteActivity> {
        public PresenterBinder() {
            super("presenter", null, IntroCompletePresenter.class);
        }

        @Override
        public void bind(IntroCompleteActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter having come from providePresenter, which returns an
            // IntroCompletePresenter.
            target.presenter = (IntroCompletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IntroCompleteActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
