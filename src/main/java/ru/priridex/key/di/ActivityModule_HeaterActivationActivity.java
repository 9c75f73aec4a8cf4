/*
 * Declares the subcomponent that injects HeaterActivationActivity and contributes its factory to
 * the class-keyed map of injector factories consulted by the dispatching injector.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * HeaterActivationActivity}.
 */
@Module(subcomponents = ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent.class)
public abstract class ActivityModule_HeaterActivationActivity {
  /**
   * Private so nothing creates the module; the abstract binding needs no instance.
   */
  private ActivityModule_HeaterActivationActivity() {}

  /**
   * Keyed by HeaterActivationActivity.class; each time that activity is injected, this factory's
   * create call produces a new subcomponent for the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(HeaterActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeaterActivationActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link HeaterActivationActivity}.
   */
  @Subcomponent
  public interface HeaterActivationActivitySubcomponent extends AndroidInjector<HeaterActivationActivity> {

    /** The {@link AndroidInjector.Factory} for {@link HeaterActivationActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HeaterActivationActivity> {}
  }
}
