/*
 * Builds MultipleSettingsCarViewModel instances for Dagger from a UnitRepo provider. get pulls a
 * UnitRepo and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * every get call produces a new view model.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class MultipleSettingsCarViewModel_Factory implements Factory<MultipleSettingsCarViewModel> {
  private final Provider<UnitRepo> unitRepoProvider;

  public MultipleSettingsCarViewModel_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public MultipleSettingsCarViewModel get() {
    return newInstance(unitRepoProvider.get());
  }

  public static MultipleSettingsCarViewModel_Factory create(
      Provider<UnitRepo> unitRepoProvider) {
    return new MultipleSettingsCarViewModel_Factory(unitRepoProvider);
  }

  public static MultipleSettingsCarViewModel newInstance(UnitRepo unitRepo) {
    return new MultipleSettingsCarViewModel(unitRepo);
  }
}
