/*
 * Adds two history screen calls to the shared events view, opening and updating one event, and
 * each is delivered once and then dropped from the queue.
 */
package ru.priridex.key.ui.events.history;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.events.base.BaseEventsView;
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM;

public interface HistoryView extends BaseEventsView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openEventScreen(HistoryEventAVM event);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateEvent(HistoryEventAVM item);

}
