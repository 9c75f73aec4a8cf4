/*
 * Constructs UnitSettingsVM objects for Dagger from an Api and a UnitRepo. get reads both
 * providers, api first, and hands the values to newInstance, which calls the two-argument
 * constructor in that same order. This factory holds no instance, so each get returns a new view
 * model.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.UnitRepo;

public final class UnitSettingsVM_Factory implements Factory<UnitSettingsVM> {
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  public UnitSettingsVM_Factory(Provider<Api> apiProvider, Provider<UnitRepo> unitRepoProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public UnitSettingsVM get() {
    return newInstance(apiProvider.get(), unitRepoProvider.get());
  }

  public static UnitSettingsVM_Factory create(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider) {
    return new UnitSettingsVM_Factory(apiProvider, unitRepoProvider);
  }

  public static UnitSettingsVM newInstance(Api api, UnitRepo unitRepo) {
    return new UnitSettingsVM(api, unitRepo);
  }
}
