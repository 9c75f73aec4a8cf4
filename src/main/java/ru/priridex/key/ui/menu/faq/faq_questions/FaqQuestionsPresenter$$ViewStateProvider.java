/*
 * Gives Moxy the view state for FaqQuestionsPresenter, returning a fresh FaqQuestionsView$$State
 * on every call.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FaqQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FaqQuestionsView$$State();
    }

}
