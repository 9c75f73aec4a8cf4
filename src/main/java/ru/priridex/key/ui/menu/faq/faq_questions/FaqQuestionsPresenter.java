/*
 * Empty presenter for the questions screen; its @Inject constructor lets Dagger create it.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class FaqQuestionsPresenter extends BaseMvpPresenter<FaqQuestionsView> {

    @Inject
    public FaqQuestionsPresenter() {
    }

}
