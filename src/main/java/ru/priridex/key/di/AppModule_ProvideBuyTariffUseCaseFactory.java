/*
 * Builds a BuyTariffUseCase from a UnitRepo resolved at each get() call. The factory holds only
 * the module and that single provider, and it returns a new use case every time.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.domain.BuyTariffUseCase;

public final class AppModule_ProvideBuyTariffUseCaseFactory implements Factory<BuyTariffUseCase> {
  private final AppModule module;

  private final Provider<UnitRepo> unitRepoProvider;

  public AppModule_ProvideBuyTariffUseCaseFactory(AppModule module,
      Provider<UnitRepo> unitRepoProvider) {
    this.module = module;
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public BuyTariffUseCase get() {
    return provideBuyTariffUseCase(module, unitRepoProvider.get());
  }

  public static AppModule_ProvideBuyTariffUseCaseFactory create(AppModule module,
      Provider<UnitRepo> unitRepoProvider) {
    return new AppModule_ProvideBuyTariffUseCaseFactory(module, unitRepoProvider);
  }

  /**
   * A static path for callers that already hold a UnitRepo. A null return from the module method
   * throws here.
   */
  public static BuyTariffUseCase provideBuyTariffUseCase(AppModule instance, UnitRepo unitRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyTariffUseCase(unitRepo));
  }
}
