/*
 * Supplies each SignupVinPresenter with a fresh SignupVinView$$State, which stands between the
 * presenter and its attached views.
 */
package ru.priridex.key.ui.auth.signup.vin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("all")

public class SignupVinPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignupVinView$$State();
    }
}
