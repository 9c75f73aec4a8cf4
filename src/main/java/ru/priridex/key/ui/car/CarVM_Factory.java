/*
 * Dagger factory for CarVM: it holds providers for UnitRepo, GuardRepository, Api and
 * CoroutineContextProvider, and get() resolves all four and passes them to the constructor in that
 * order.
 */
package ru.priridex.key.ui.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.helpers.CoroutineContextProvider;

/**
 * Builds a CarVM from its constructor's dependencies; unscoped, so each get() makes a new one.
 */
public final class CarVM_Factory implements Factory<CarVM> {
  /**
   * Providers are stored unresolved.
   */
  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<GuardRepository> guardRepoProvider;

  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public CarVM_Factory(
      Provider<UnitRepo> unitRepoProvider,
      Provider<GuardRepository> guardRepoProvider,
      Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.unitRepoProvider = unitRepoProvider;
    this.guardRepoProvider = guardRepoProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarVM get() {
    // Dependencies are fetched at call time, not when the factory is built, so each one follows
    // its own binding's scope.
    return newInstance(unitRepoProvider.get(), guardRepoProvider.get(), apiProvider.get(), contextProvider.get());
  }

  /**
   * Static creator, equivalent to the constructor.
   */
  public static CarVM_Factory create(
      Provider<UnitRepo> unitRepoProvider,
      Provider<GuardRepository> guardRepoProvider,
      Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new CarVM_Factory(unitRepoProvider, guardRepoProvider, apiProvider, contextProvider);
  }

  /**
   * Builds a CarVM from dependencies already in hand, without the providers; the argument order
   * follows CarVM's constructor.
   */
  public static CarVM newInstance(UnitRepo unitRepo, GuardRepository guardRepo, Api api, CoroutineContextProvider contextProvider) {
    return new CarVM(unitRepo, guardRepo, api, contextProvider);
  }
}
