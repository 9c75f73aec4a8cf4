/*
 * Gives ProdIntroPresenter its view state, creating a new IntroView$$State on each getViewState
 * call.
 */
package ru.priridex.key.ui.intro;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProdIntroPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IntroView$$State();
    }

}
