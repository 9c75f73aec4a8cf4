/*
 * Lets StatusSettingsActivity receive injection: it declares a child subcomponent for that
 * activity and adds the subcomponent's factory to the map of injector factories keyed by class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * StatusSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindStatusSettingsActivity {
  /**
   * Private, so the module is never built; its only binding is abstract and needs no instance.
   */
  private ActivityModule_BindStatusSettingsActivity() {}

  /**
   * Map entry read when the activity is injected: its class selects this factory, and each create
   * call builds a new subcomponent for that one instance.
   */
  @Binds
  @IntoMap
  @ClassKey(StatusSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatusSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link StatusSettingsActivity}.
   */
  @Subcomponent
  public interface StatusSettingsActivitySubcomponent extends AndroidInjector<StatusSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link StatusSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusSettingsActivity> {}
  }
}
