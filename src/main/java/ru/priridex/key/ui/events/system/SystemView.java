/*
 * Adds the system events screen's calls to the BaseEventsView contract. Each @StateStrategyType
 * chooses how SystemView$$State queues that call: navigation and item updates are one-shot, and
 * read-marking stays retained.
 */
package ru.priridex.key.ui.events.system;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.events.base.BaseEventsView;
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;

interface SystemView extends BaseEventsView {
	@StateStrategyType(OneExecutionStateStrategy.class)
	void openEventScreen(String unitId, SystemEventAVM event);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void openFilterScreen();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void updateEvent(SystemEventAVM item);

	/**
	 * Keeps the latest call queued so that a reattached view marks events read again.
	 */
	@StateStrategyType(AddToEndSingleStrategy.class)
	void makeEventsAsRead();
}
