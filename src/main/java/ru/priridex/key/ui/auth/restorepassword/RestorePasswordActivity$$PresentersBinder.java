/*
 * Connects the activity to Moxy's presenter handling. getPresenterFields reports a single field
 * descriptor: its providePresenter asks the activity for a presenter, and its bind writes the
 * instance Moxy hands back into the activity's presenter field.
 */
package ru.priridex.key.ui.auth.restorepassword;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RestorePasswordActivity$$PresentersBinder extends moxy.PresenterBinder<RestorePasswordActivity> {

    @Override
    public List<PresenterField<? super RestorePasswordActivity>> getPresenterFields() {
        List<PresenterField<? super RestorePasswordActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<RestorePasswordActivity> {

        public PresenterBinder() {
            // Tag "presenter", no presenter id, and RestorePasswordPresenter as the class Moxy
            // expects for this field.
            super("presenter", null, RestorePasswordPresenter.class);
        }

        @Override
        public void bind(final RestorePasswordActivity delegated, final MvpPresenter presenter) {
            // The cast holds because providePresenter below supplies a RestorePasswordPresenter.
            delegated.presenter = (RestorePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final RestorePasswordActivity delegated) {
            return delegated.providePresenter();
        }
    }

}
