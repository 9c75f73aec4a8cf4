/*
 * Presenter for the statistics screen with no logic of its own; its injectable no-argument
 * constructor lets Dagger create it without dependencies.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class DrivingStatisticsPresenter extends BaseMvpPresenter<DrivingStatisticsView> {


    @Inject
    public DrivingStatisticsPresenter() {
    }
}
