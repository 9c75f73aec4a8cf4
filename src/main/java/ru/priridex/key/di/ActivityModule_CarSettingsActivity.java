/*
 * Provides the injector path for CarSettingsActivity: a subcomponent for the activity is declared,
 * and its factory is contributed to the map of injector factories keyed by the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CarSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent.class)
public abstract class ActivityModule_CarSettingsActivity {
  /**
   * Never built; no concrete provider exists here that would need an instance.
   */
  private ActivityModule_CarSettingsActivity() {}

  /**
   * The dispatching injector finds this factory by the activity's class, then calls create with
   * the activity to obtain the injector for its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(CarSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CarSettingsActivity}.
   */
  @Subcomponent
  public interface CarSettingsActivitySubcomponent extends AndroidInjector<CarSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CarSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarSettingsActivity> {}
  }
}
