/*
 * Supplies SettingsBluetoothFragment with a SettingsDataStore, Api, UnitRepo, UnitSettingsVM and
 * BleStarter, each from its own provider held since construction. injectMembers pulls one value
 * per provider and passes it to the matching static setter, which writes the fragment field
 * directly, so those fields need package-level or wider access.
 */
package ru.priridex.key.ui.menu.controlbluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.services.ble.BleStarter;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;

public final class SettingsBluetoothFragment_MembersInjector implements MembersInjector<SettingsBluetoothFragment> {
  private final Provider<SettingsDataStore> dataStoreProvider;

  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  /**
   * The view model object itself is injected here, not a ViewModelProvider.Factory, so which
   * instance the fragment gets is decided by the provider's binding.
   */
  private final Provider<UnitSettingsVM> vmProvider;

  private final Provider<BleStarter> bleStarterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public SettingsBluetoothFragment_MembersInjector(Provider<SettingsDataStore> dataStoreProvider,
      Provider<Api> apiProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<UnitSettingsVM> vmProvider, Provider<BleStarter> bleStarterProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.vmProvider = vmProvider;
    this.bleStarterProvider = bleStarterProvider;
  }

  public static MembersInjector<SettingsBluetoothFragment> create(
      Provider<SettingsDataStore> dataStoreProvider, Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<UnitSettingsVM> vmProvider,
      Provider<BleStarter> bleStarterProvider) {
    return new SettingsBluetoothFragment_MembersInjector(dataStoreProvider, apiProvider, unitRepoProvider, vmProvider, bleStarterProvider);
  }

  @Override
  public void injectMembers(SettingsBluetoothFragment instance) {
    // One get per provider in this order; an exception from a later provider leaves the earlier
    // fields already set on the fragment.
    injectDataStore(instance, dataStoreProvider.get());
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectVm(instance, vmProvider.get());
    injectBleStarter(instance, bleStarterProvider.get());
  }

  public static void injectDataStore(SettingsBluetoothFragment instance,
      SettingsDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectApi(SettingsBluetoothFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(SettingsBluetoothFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectVm(SettingsBluetoothFragment instance, UnitSettingsVM vm) {
    instance.vm = vm;
  }

  public static void injectBleStarter(SettingsBluetoothFragment instance, BleStarter bleStarter) {
    instance.bleStarter = bleStarter;
  }
}
