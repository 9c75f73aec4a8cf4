/*
 * Adds a SimBookTariffActivity subcomponent to Dagger and maps its factory under
 * SimBookTariffActivity.class, so each instance of that activity is injected by a subcomponent
 * that the factory creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SimBookTariffActivity}.
 */
@Module(subcomponents = ActivityModule_BindSimBookTariffActivity.SimBookTariffActivitySubcomponent.class)
public abstract class ActivityModule_BindSimBookTariffActivity {
  /**
   * Private constructor; the abstract module is only an annotation carrier for Dagger and cannot
   * be subclassed elsewhere.
   */
  private ActivityModule_BindSimBookTariffActivity() {}

  /**
   * Dagger provides this binding with SimBookTariffActivity.class as the key and the Factory as
   * its value; the parameter type must implement the return type, and a duplicate key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(SimBookTariffActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimBookTariffActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SimBookTariffActivity}.
   */
  @Subcomponent
  public interface SimBookTariffActivitySubcomponent extends AndroidInjector<SimBookTariffActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SimBookTariffActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimBookTariffActivity> {}
  }
}
