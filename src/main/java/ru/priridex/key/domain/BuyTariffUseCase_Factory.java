/*
 * Dagger factory that builds a BuyTariffUseCase around a UnitRepo, fetching the repo from its
 * provider on each get and passing it through newInstance to the constructor.
 */
package ru.priridex.key.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class BuyTariffUseCase_Factory implements Factory<BuyTariffUseCase> {
  private final Provider<UnitRepo> unitRepoProvider;

  public BuyTariffUseCase_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public BuyTariffUseCase get() {
    // A new use case is constructed on every call; whether the UnitRepo is shared depends on how
    // its provider is scoped.
    return newInstance(unitRepoProvider.get());
  }

  public static BuyTariffUseCase_Factory create(Provider<UnitRepo> unitRepoProvider) {
    return new BuyTariffUseCase_Factory(unitRepoProvider);
  }

  public static BuyTariffUseCase newInstance(UnitRepo unitRepo) {
    return new BuyTariffUseCase(unitRepo);
  }
}
