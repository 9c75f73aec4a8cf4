/*
 * Gives Moxy a new SosVerificationView$$State each time a view state is requested for this
 * presenter.
 */
package ru.priridex.key.ui.sos.verification;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SosVerificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SosVerificationView$$State();
    }
}
