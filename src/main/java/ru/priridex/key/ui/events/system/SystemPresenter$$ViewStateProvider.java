/*
 * Supplies the MVP library with a new SystemView$$State instance each time a view state is
 * requested.
 */
package ru.priridex.key.ui.events.system;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SystemPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SystemView$$State();
    }
}
