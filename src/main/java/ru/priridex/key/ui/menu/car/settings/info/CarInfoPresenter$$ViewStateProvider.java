/*
 * Supplies the Moxy view state for CarInfoPresenter, returning a new CarInfoView$$State on every
 * call.
 */
package ru.priridex.key.ui.menu.car.settings.info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CarInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView>
    getViewState() {
        return new CarInfoView$$State();
    }
}
