/*
 * Gives Moxy the view state for the presenter. Each call returns a new RestorePasswordView$$State,
 * which queues commands for attached views.
 */
package ru.priridex.key.ui.auth.restorepassword;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RestorePasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RestorePasswordView$$State();
    }
}
