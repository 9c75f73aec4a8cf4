/*
 * Gives Moxy a new IntroCompleteView$$State whenever IntroCompletePresenter needs a view state
 * object.
 */
package ru.priridex.key.ui.intro.introcomplete;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class IntroCompletePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IntroCompleteView$$State();
    }
}
