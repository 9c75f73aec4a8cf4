/*
 * Declares the view calls for one system event screen beyond BaseMvpView, each with the Moxy state
 * strategy its generated state class follows.
 */
package ru.priridex.key.ui.events.system.event;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;

interface SystemEventView extends BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateEvent(SystemEventAVM event);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateEvent();

    /**
     * One-time navigation call, so it uses OneExecutionStateStrategy.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openEventsScreen(SystemEventAVM sys);
}
