/*
 * Contract for the statistics screen; it adds nothing to the base view's methods.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import ru.priridex.key.ui.base.BaseMvpView;

interface DrivingStatisticsView extends BaseMvpView {

}
