/*
 * Tells Moxy how to fill FaqQuestionsActivity.presenter. A single PresenterField names that field
 * and its type, providePresenter fetches the instance through the activity, and bind writes it
 * back into the field.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FaqQuestionsActivity$$PresentersBinder extends moxy.PresenterBinder<FaqQuestionsActivity> {

    @Override
    public List<PresenterField<? super FaqQuestionsActivity>> getPresenterFields() {
        List<PresenterField<? super FaqQuestionsActivity>> result = new ArrayList<>(1);
        result.add(new FaqQuestionsActivity$$PresentersBinder.PresenterBinder());
        return result;
    }

    public class PresenterBinder extends PresenterField<FaqQuestionsActivity> {

        public PresenterBinder() {
            // Passes the field name, a null tag and the presenter class that Moxy should manage.
            super("presenter", null, FaqQuestionsPresenter.class);
        }

        @Override
        public void bind(FaqQuestionsActivity target, MvpPresenter presenter) {
            target.presenter = (FaqQuestionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FaqQuestionsActivity delegated) {
            // Returns the Dagger-injected presenter, so injection must already have run or this
            // yields null.
            return delegated.providePresenter();
        }
    }
}
