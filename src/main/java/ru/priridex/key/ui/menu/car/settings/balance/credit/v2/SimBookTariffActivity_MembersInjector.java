/*
 * Injects the two fields of SimBookTariffActivity for Dagger: the instance keeps one provider per
 * field, and injectMembers takes a value from each and writes it directly into unitRepo and then
 * buyTariffUseCase. The static inject methods set a single field without needing an injector
 * instance.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.domain.BuyTariffUseCase;

public final class SimBookTariffActivity_MembersInjector implements MembersInjector<SimBookTariffActivity> {
  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<BuyTariffUseCase> buyTariffUseCaseProvider;

  public SimBookTariffActivity_MembersInjector(Provider<UnitRepo> unitRepoProvider,
      Provider<BuyTariffUseCase> buyTariffUseCaseProvider) {
    this.unitRepoProvider = unitRepoProvider;
    this.buyTariffUseCaseProvider = buyTariffUseCaseProvider;
  }

  public static MembersInjector<SimBookTariffActivity> create(
      Provider<UnitRepo> unitRepoProvider,
      Provider<BuyTariffUseCase> buyTariffUseCaseProvider) {
    return new SimBookTariffActivity_MembersInjector(unitRepoProvider, buyTariffUseCaseProvider);
  }

  @Override
  public void injectMembers(SimBookTariffActivity instance) {
    // get() is called on every injection, so whether two activities share a repository is decided
    // by the provider's binding, not here.
    injectUnitRepo(instance, unitRepoProvider.get());
    injectBuyTariffUseCase(instance, buyTariffUseCaseProvider.get());
  }

  public static void injectUnitRepo(SimBookTariffActivity instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectBuyTariffUseCase(SimBookTariffActivity instance,
      BuyTariffUseCase buyTariffUseCase) {
    instance.buyTariffUseCase = buyTariffUseCase;
  }
}
