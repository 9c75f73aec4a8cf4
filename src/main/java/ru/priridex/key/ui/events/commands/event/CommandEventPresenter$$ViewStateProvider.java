/*
 * Gives Moxy a new CommandEventView$$State each time the presenter's view state is requested.
 */
package ru.priridex.key.ui.events.commands.event;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CommandEventPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommandEventView$$State();
    }
}
