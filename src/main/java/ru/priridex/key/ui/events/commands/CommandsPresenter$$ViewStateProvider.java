/*
 * Gives Moxy a new CommandsView$$State whenever it needs a view state for CommandsPresenter.
 */
package ru.priridex.key.ui.events.commands;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CommandsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommandsView$$State();
    }
}
