/*
 * Dagger factory that builds a new statistics presenter on every get call, while create always
 * returns one shared factory instance.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingStatisticsPresenter_Factory implements Factory<DrivingStatisticsPresenter> {
  @Override
  public DrivingStatisticsPresenter get() {
    return newInstance();
  }

  public static DrivingStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrivingStatisticsPresenter newInstance() {
    return new DrivingStatisticsPresenter();
  }

  // The holder class loads only on the first create call, and JVM class initialisation builds
  // INSTANCE exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final DrivingStatisticsPresenter_Factory INSTANCE = new DrivingStatisticsPresenter_Factory();
  }
}
