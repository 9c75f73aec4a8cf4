/*
 * Tells Moxy how to fill FaqActivity's presenter field. getPresenterFields returns one field
 * description: its providePresenter asks the activity for the presenter instance, and its bind
 * writes the presenter Moxy settles on into the activity's presenter field.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FaqActivity$$PresentersBinder extends moxy.PresenterBinder<ru.priridex.key.ui.menu.faq.faq_category.FaqActivity> {
    @Override
    public List<PresenterField<? super ru.priridex.key.ui.menu.faq.faq_category.FaqActivity>> getPresenterFields() {
        return new ArrayList<>(Arrays.asList(
        new PresenterBinder()));
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<ru.priridex.key.ui.menu.faq.faq_category.FaqActivity> {
        public PresenterBinder() {
            // The field is described by the name "presenter" and the FaqPresenter class, with the
            // second argument left null.
            super("presenter", null, FaqPresenter.class);
        }

        @Override
        public void bind(ru.priridex.key.ui.menu.faq.faq_category.FaqActivity target, MvpPresenter presenter) {
            // The cast relies on providePresenter having produced a FaqPresenter; any other
            // presenter type fails here with ClassCastException.
            target.presenter = (FaqPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ru.priridex.key.ui.menu.faq.faq_category.FaqActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
