/*
 * Adds a factory for a SettingsActivity subcomponent to Dagger's class-keyed injector map, so a
 * SettingsActivity instance has its members injected by a subcomponent that the factory creates
 * for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.settings.SettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindSettingsActivity {
  /**
   * Private, so no other class can subclass the module; only its annotations are used by Dagger.
   */
  private ActivityModule_BindSettingsActivity() {}

  /**
   * Abstract by design: Dagger fills in this binding with the Factory under
   * SettingsActivity.class, and a second binding for that key in one component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SettingsActivity}.
   */
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
