/*
 * Declares the events-screen calls that a presenter can make on top of BaseMvpView, each annotated
 * with the Moxy strategy that decides how EventsView$$State queues it for views that attach later.
 */
package ru.priridex.key.ui.events;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface EventsView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void selectTab(int tab);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void historyCleared();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void initTrashButtonClickable(boolean clickable);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUnreadEventsCountVisible(boolean visibility);
}
