package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AlarmSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindAlarmSettingsActivity {
  /**
   * This module is never instantiated, because Dagger uses the abstract binding alone.
   */
  private ActivityModule_BindAlarmSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AlarmSettingsActivity}.
   */
  @Subcomponent
  public interface AlarmSettingsActivitySubcomponent extends AndroidInjector<AlarmSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link AlarmSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmSettingsActivity> {}
  }
}
