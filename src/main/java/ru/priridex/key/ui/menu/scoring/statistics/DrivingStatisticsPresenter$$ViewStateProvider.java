/*
 * Gives Moxy the view state for the statistics presenter; each getViewState call returns a new
 * command-recording state object.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DrivingStatisticsPresenter$$ViewStateProvider extends ViewStateProvider {
    public DrivingStatisticsPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsView$$State();
    }
}
