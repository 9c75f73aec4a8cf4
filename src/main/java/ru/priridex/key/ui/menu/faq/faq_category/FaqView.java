/*
 * Adds to the base view only the command that opens a category's questions. It is marked one-shot,
 * so it is delivered once and not replayed when a view attaches again.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.faq.faq_questions.adapter.FaqQuestionAVM;

interface FaqView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openQuestionsScreen(List<FaqQuestionAVM> questions, String categoryTitle);
}
