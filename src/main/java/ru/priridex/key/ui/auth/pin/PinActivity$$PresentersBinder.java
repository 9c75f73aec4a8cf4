/*
 * Tells Moxy how to fill PinActivity's presenter field. getPresenterFields returns a single
 * PresenterField for "presenter" of type PinPresenter. Its providePresenter asks the activity for
 * the Dagger-injected instance, and its bind casts the result into target.presenter.
 */
package ru.priridex.key.ui.auth.pin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PinActivity$$PresentersBinder extends moxy.PresenterBinder<PinActivity> {
    @Override
    public List<PresenterField<? super PinActivity>> getPresenterFields() {
        List<PresenterField<? super PinActivity>> newPresenterFields = new ArrayList<>(1);
        newPresenterFields.add(new PresenterBinder());
        return newPresenterFields;
    }
    
    public class PresenterBinder extends PresenterField<PinActivity> {
        public PresenterBinder() {
            super("presenter", null, PinPresenter.class);
        }
        
        @Override
        public void bind(PinActivity target, MvpPresenter presenter) {
            // The cast holds because the presenter Moxy passes in is the one returned by
            // providePresenter below, which the activity types as PinPresenter.
            target.presenter = (PinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PinActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
