/*
 * Fills ControlBluetoothActivity's Api, UnitRepo, BleStarter, AnalyticsBleRepo and
 * ViewModelProvider.Factory dependencies from five providers captured at construction. create and
 * the public constructor take the providers in the same order; injectMembers then draws one value
 * from each provider and passes it to the matching static setter. The static setters can also be
 * called on their own to set a single field without going through the providers.
 */
package ru.priridex.key.ui.menu.controlbluetooth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.services.ble.BleStarter;

/**
 * Assigns five fields of ControlBluetoothActivity directly, so those fields must be non-private
 * and in this package.
 */
public final class ControlBluetoothActivity_MembersInjector implements MembersInjector<ControlBluetoothActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<BleStarter> bleStarterProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public ControlBluetoothActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<BleStarter> bleStarterProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.bleStarterProvider = bleStarterProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ControlBluetoothActivity> create(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<BleStarter> bleStarterProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    // Each argument has a different Provider type, so a swapped order fails to compile rather than
    // injecting the wrong object.
    return new ControlBluetoothActivity_MembersInjector(apiProvider, unitRepoProvider, bleStarterProvider, analyticsBleRepoProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ControlBluetoothActivity instance) {
    // Fields are set in this fixed order with one provider call each; if a provider throws, the
    // fields after it stay unset while earlier ones are already assigned.
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectBleStarter(instance, bleStarterProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectApi(ControlBluetoothActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(ControlBluetoothActivity instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectBleStarter(ControlBluetoothActivity instance, BleStarter bleStarter) {
    instance.bleStarter = bleStarter;
  }

  public static void injectAnalyticsBleRepo(ControlBluetoothActivity instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }

  public static void injectVmFactory(ControlBluetoothActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
