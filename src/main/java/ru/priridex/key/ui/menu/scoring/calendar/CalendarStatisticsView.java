/*
 * Declares no methods of its own; the commands in CalendarStatisticsView$$State all come from
 * BaseMvpView.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import ru.priridex.key.ui.base.BaseMvpView;

interface CalendarStatisticsView extends BaseMvpView {
}
