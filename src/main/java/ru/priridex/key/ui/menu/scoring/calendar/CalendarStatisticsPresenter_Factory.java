/*
 * Dagger factory in which get() builds a new CalendarStatisticsPresenter on every call. create()
 * always returns the same single factory instance.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import dagger.internal.Factory;

public final class CalendarStatisticsPresenter_Factory implements Factory<CalendarStatisticsPresenter> {
  @Override
  public CalendarStatisticsPresenter get() {
    return newInstance();
  }

  public static CalendarStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarStatisticsPresenter newInstance() {
    return new CalendarStatisticsPresenter();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CalendarStatisticsPresenter_Factory INSTANCE = new CalendarStatisticsPresenter_Factory();
  }
}
