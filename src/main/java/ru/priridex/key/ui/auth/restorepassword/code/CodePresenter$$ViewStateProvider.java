/*
 * Gives CodePresenter a new CodeView$$State, which serves as the presenter's view state.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CodeView$$State();
    }
}
