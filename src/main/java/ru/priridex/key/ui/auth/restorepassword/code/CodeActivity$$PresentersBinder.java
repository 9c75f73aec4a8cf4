/*
 * Tells the MVP library how to fill CodeActivity's presenter field: a single field binder,
 * registered under the tag "presenter" with CodePresenter as its type, asks the activity for an
 * instance and then assigns it to the field.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CodeActivity$$PresentersBinder extends moxy.PresenterBinder<ru.priridex.key.ui.auth.restorepassword.code.CodeActivity> {

    public class PresenterBinder extends moxy.presenter.PresenterField<CodeActivity> {
        public PresenterBinder() {
            super("presenter", null, CodePresenter.class);
        }

        @Override
        public void bind(CodeActivity target, MvpPresenter presenter) {
            // The cast holds because the binder is declared with CodePresenter.class.
            target.presenter = (CodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CodeActivity target) {
            // Creation is delegated to the activity, so the presenter comes from injection rather
            // than a no-argument constructor.
            return target.providePresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super ru.priridex.key.ui.auth.restorepassword.code.CodeActivity>> getPresenterFields() {
        List<PresenterField<? super CodeActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
