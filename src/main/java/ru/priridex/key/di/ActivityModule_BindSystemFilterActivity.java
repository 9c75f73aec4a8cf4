/*
 * Sets up injection for SystemFilterActivity: a dedicated subcomponent is declared and its factory
 * is put into the class-keyed map that the dispatching injector consults.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.system.filter.SystemFilterActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SystemFilterActivity}.
 */
@Module(subcomponents = ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent.class)
public abstract class ActivityModule_BindSystemFilterActivity {
  /**
   * Kept private so the module cannot be instantiated; its only binding is abstract.
   */
  private ActivityModule_BindSystemFilterActivity() {}

  /**
   * Entry under SystemFilterActivity.class; a duplicate key for the same class in this map would
   * stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(SystemFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemFilterActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SystemFilterActivity}.
   */
  @Subcomponent
  public interface SystemFilterActivitySubcomponent extends AndroidInjector<SystemFilterActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SystemFilterActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemFilterActivity> {}
  }
}
