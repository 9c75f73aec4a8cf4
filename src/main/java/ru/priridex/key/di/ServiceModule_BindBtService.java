/*
 * Dagger module that gives BleService its own injector: it declares a subcomponent for BleService
 * and binds that subcomponent's factory into the map of AndroidInjector factories keyed by class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.services.ble.BleService;

@dagger.Module(
    subcomponents = ServiceModule_BindBtService.BleServiceSubcomponent.class
)
public abstract class ServiceModule_BindBtService {
  private ServiceModule_BindBtService() {}

  /**
   * The ClassKey entry is what lets AndroidInjection find this factory when a BleService asks to
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(BleService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BleServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface BleServiceSubcomponent extends AndroidInjector<BleService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BleService> {}
  }
}
