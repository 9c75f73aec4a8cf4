/*
 * Tells Moxy how to manage OtherServicesActivity's presenter field: getPresenterFields returns a
 * single PresenterField for the field named "presenter" of type OtherServicesPresenter, with a
 * null tag. Moxy gets the instance through providePresenter, which defers to the activity's own
 * providePresenter, and bind stores the result into target.presenter.
 */
package ru.priridex.key.ui.menu.services;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class OtherServicesActivity$$PresentersBinder extends moxy.PresenterBinder<OtherServicesActivity> {

    @Override
    public List<moxy.presenter.PresenterField<? super OtherServicesActivity>> getPresenterFields() {
        List list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<OtherServicesActivity> {
        public PresenterBinder() {
            super("presenter", null, OtherServicesPresenter.class);
        }

        @Override
        public void bind(OtherServicesActivity target, MvpPresenter presenter) {
            target.presenter = (OtherServicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OtherServicesActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
