/*
 * Registers CarsOrderActivity for member injection: the module adds CarsOrderActivitySubcomponent
 * under the installing component and puts its factory into the map keyed by activity class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CarsOrderActivity}.
 */
@Module(subcomponents = ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent.class)
public abstract class ActivityModule_BindCarsOrderActivity {
  private ActivityModule_BindCarsOrderActivity() {}

  /**
   * The dispatching injector looks up this entry by the runtime class of the activity, so it
   * applies only to CarsOrderActivity itself and not to its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(CarsOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarsOrderActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CarsOrderActivity}.
   */
  @Subcomponent
  public interface CarsOrderActivitySubcomponent extends AndroidInjector<CarsOrderActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CarsOrderActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarsOrderActivity> {}
  }
}
