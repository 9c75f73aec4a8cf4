/*
 * Turns a tapped category into the questions screen. onFaqCategoryClick wraps each question string
 * in a FaqQuestionAVM, keeping their order, and passes the list and the category title to the view
 * state.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAVM;
import ru.priridex.key.ui.menu.faq.faq_questions.adapter.FaqQuestionAVM;

public class FaqPresenter extends BaseMvpPresenter<FaqView> {

    @Inject
    public FaqPresenter() {
    }

    void onFaqCategoryClick(FaqCategoryAVM faqCategoryAVM) {
        // A category with no questions gives an empty list, and the questions screen still opens.
        List<FaqQuestionAVM> questions = new ArrayList<>();

        for (String question : faqCategoryAVM.getQuestions()) {
            questions.add(new FaqQuestionAVM(question));
        }

        getViewState().openQuestionsScreen(questions, faqCategoryAVM.getTitle());
    }
}
