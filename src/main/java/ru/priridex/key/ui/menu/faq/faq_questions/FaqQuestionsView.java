/*
 * Contract for the questions screen; it adds nothing to BaseMvpView.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import ru.priridex.key.ui.base.BaseMvpView;

interface FaqQuestionsView extends BaseMvpView {
}
