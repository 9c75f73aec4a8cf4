/*
 * Gives Moxy the view state for CalendarStatisticsPresenter: a new CalendarStatisticsView$$State
 * on every call.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CalendarStatisticsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CalendarStatisticsView$$State();
    }
}
