/*
 * Creates SettingsCarViewModel objects from a UnitRepo for Dagger. get reads the provider and
 * forwards the repo to newInstance, the one place that calls the constructor. No instance is kept,
 * so each get yields a fresh view model.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class SettingsCarViewModel_Factory implements Factory<SettingsCarViewModel> {
  private final Provider<UnitRepo> unitRepoProvider;

  public SettingsCarViewModel_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public SettingsCarViewModel get() {
    return newInstance(unitRepoProvider.get());
  }

  public static SettingsCarViewModel_Factory create(Provider<UnitRepo> unitRepoProvider) {
    return new SettingsCarViewModel_Factory(unitRepoProvider);
  }

  public static SettingsCarViewModel newInstance(UnitRepo unitRepo) {
    return new SettingsCarViewModel(unitRepo);
  }
}
