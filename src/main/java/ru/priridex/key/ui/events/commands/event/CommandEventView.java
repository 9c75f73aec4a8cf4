/*
 * Declares the three view calls specific to this screen and the Moxy queue strategy each one uses;
 * the shared message, error and progress calls come from BaseMvpView.
 */
package ru.priridex.key.ui.events.commands.event;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM;

interface CommandEventView extends BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    public void updateEvent(CommandEventAVM event);

    @StateStrategyType(AddToEndSingleStrategy.class)
    public void updateEvent();

    /**
     * One-shot, so the navigation is not repeated when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    public void openEventsScreen(CommandEventAVM commandEvent);

}
