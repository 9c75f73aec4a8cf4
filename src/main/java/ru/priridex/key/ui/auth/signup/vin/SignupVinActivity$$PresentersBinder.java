/*
 * Connects SignupVinActivity to Moxy's presenter handling. The single field binder gets the
 * presenter instance from the activity's providePresenter. It then writes the presenter Moxy keeps
 * back into the activity's presenter field.
 */
package ru.priridex.key.ui.auth.signup.vin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings("all")

public class SignupVinActivity$$PresentersBinder extends moxy.PresenterBinder<SignupVinActivity> {

    @Override
    public List<PresenterField<? super SignupVinActivity>> getPresenterFields() {
        List<PresenterField<? super SignupVinActivity>> list = new ArrayList<>(1);
        // There is one entry because the activity declares one @InjectPresenter field.
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<SignupVinActivity> {

        public PresenterBinder() {
            super("presenter", null, SignupVinPresenter.class);
        }

        @Override
        public void bind(SignupVinActivity target, MvpPresenter presenter) {
            // The cast holds because the field is registered with SignupVinPresenter.class.
            target.presenter = (SignupVinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SignupVinActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
