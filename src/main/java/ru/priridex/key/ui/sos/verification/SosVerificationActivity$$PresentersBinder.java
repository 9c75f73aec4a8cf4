/*
 * Registers the activity's single presenter field with Moxy. Moxy gets an instance through the
 * activity's providePresenter and then stores it in target.presenter through bind.
 */
package ru.priridex.key.ui.sos.verification;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SosVerificationActivity$$PresentersBinder extends moxy.PresenterBinder<SosVerificationActivity> {
    @Override public List<PresenterField<? super SosVerificationActivity>> getPresenterFields() {
        List<PresenterField<? super SosVerificationActivity>> list = new ArrayList<PresenterField<? super SosVerificationActivity>>(1);
        list.add(new SosVerificationActivity$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<SosVerificationActivity> {
        public PresenterBinder() {
            super("presenter", null, SosVerificationPresenter.class);
        }

        @Override
        public void bind(SosVerificationActivity target, MvpPresenter presenter) {
            // The cast is needed because Moxy passes the presenter as the base MvpPresenter type.
            target.presenter = (SosVerificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SosVerificationActivity delegated) {
            // This returns daggerPresenter, so injection has to run before Moxy asks for the
            // presenter, or a null presenter gets bound.
            return delegated.providePresenter();
        }
    }
}
