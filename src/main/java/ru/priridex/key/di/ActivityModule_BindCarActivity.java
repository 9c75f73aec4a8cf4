/*
 * Contributes an injector for CarActivity: the installing component gains CarActivitySubcomponent
 * as a child, and the subcomponent's factory enters the class-keyed injector map that
 * dagger.android consults.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.car.CarActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CarActivity}.
 */
@Module(subcomponents = ActivityModule_BindCarActivity.CarActivitySubcomponent.class)
public abstract class ActivityModule_BindCarActivity {
  private ActivityModule_BindCarActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CarActivity}.
   */
  @Subcomponent
  public interface CarActivitySubcomponent extends AndroidInjector<CarActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CarActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarActivity> {}
  }
}
