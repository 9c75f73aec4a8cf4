/*
 * Supplies Moxy with a new FaqView$$State on every getViewState call; that object buffers commands
 * between FaqPresenter and its views.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FaqPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.priridex.key.ui.menu.faq.faq_category.FaqView$$State();
    }
}
