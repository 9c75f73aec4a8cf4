/*
 * Gives Moxy the SystemEventView$$State object that records and replays commands for this
 * presenter's view.
 */
package ru.priridex.key.ui.events.system.event;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SystemEventPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SystemEventView$$State();
    }
}
