/*
 * Presenter with no behaviour of its own, created through an injectable no-argument constructor.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class CalendarStatisticsPresenter extends BaseMvpPresenter<CalendarStatisticsView> {

  @Inject
  public CalendarStatisticsPresenter() {
    super();
  }
}
