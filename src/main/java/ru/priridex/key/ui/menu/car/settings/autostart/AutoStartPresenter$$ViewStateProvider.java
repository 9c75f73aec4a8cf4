/*
 * Gives Moxy the view state for AutoStartPresenter: each call returns a new AutoStartView$$State,
 * and the presenter's getViewState() commands go through it.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AutoStartPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AutoStartView$$State();
    }

}
