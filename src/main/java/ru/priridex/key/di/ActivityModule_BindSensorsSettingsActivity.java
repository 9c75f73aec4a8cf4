/*
 * Adds a SensorsSettingsActivity subcomponent to Dagger and maps its factory under the activity's
 * class, so each SensorsSettingsActivity is injected through a subcomponent that the factory
 * creates for that instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SensorsSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindSensorsSettingsActivity {
  /**
   * Private constructor: the abstract module exists only for Dagger to read its annotations and
   * cannot be subclassed elsewhere.
   */
  private ActivityModule_BindSensorsSettingsActivity() {}

  /**
   * Dagger supplies this binding; SensorsSettingsActivity.class becomes the key for the Factory,
   * and the parameter type must implement the return type or the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorsSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SensorsSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SensorsSettingsActivity}.
   */
  @Subcomponent
  public interface SensorsSettingsActivitySubcomponent extends AndroidInjector<SensorsSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SensorsSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorsSettingsActivity> {}
  }
}
