/*
 * Binds the factory of a SimBalanceActivity subcomponent into the map of injector factories keyed
 * by activity class, so a SimBalanceActivity instance has its fields injected by a subcomponent
 * that the factory creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SimBalanceActivity}.
 */
@Module(subcomponents = ActivityModule_BindSimBalanceActivity.SimBalanceActivitySubcomponent.class)
public abstract class ActivityModule_BindSimBalanceActivity {
  /**
   * Private, so no other class can subclass the module; Dagger needs only its declarations.
   */
  private ActivityModule_BindSimBalanceActivity() {}

  /**
   * No implementation is written; Dagger stores the Factory as the entry for
   * SimBalanceActivity.class, and a duplicate key in one component is rejected when building.
   */
  @Binds
  @IntoMap
  @ClassKey(SimBalanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimBalanceActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SimBalanceActivity}.
   */
  @Subcomponent
  public interface SimBalanceActivitySubcomponent extends AndroidInjector<SimBalanceActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SimBalanceActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimBalanceActivity> {}
  }
}
