/*
 * Declares, on top of BaseEventsView, the two calls that open the event and filter screens; both
 * use OneExecutionStateStrategy, so Moxy delivers each call once rather than replaying it.
 */
package ru.priridex.key.ui.events.commands;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.events.base.BaseEventsView;
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM;

interface CommandsView extends BaseEventsView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openEventScreen(CommandEventAVM commandEventAVM);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openFilterScreen();

}
