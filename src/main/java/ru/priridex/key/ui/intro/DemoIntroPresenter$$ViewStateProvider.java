package ru.priridex.key.ui.intro;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class DemoIntroPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Demo presenter shares the IntroView command state used by every intro presenter.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IntroView$$State();
    }
}
