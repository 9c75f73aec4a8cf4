package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CalendarStatisticsActivity}.
 */
@Module(subcomponents = ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent.class)
public abstract class ActivityModule_BindCalendarStatisticsActivity {
  private ActivityModule_BindCalendarStatisticsActivity() {}

  /**
   * This registers the factory for CalendarStatisticsActivity. Without the entry, that activity's
   * injection fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarStatisticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarStatisticsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CalendarStatisticsActivity}.
   */
  @Subcomponent
  public interface CalendarStatisticsActivitySubcomponent extends AndroidInjector<CalendarStatisticsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CalendarStatisticsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarStatisticsActivity> {}
  }
}
