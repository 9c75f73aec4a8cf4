/*
 * Creates CarVMNew instances for Dagger from five providers. get() pulls each dependency in
 * constructor order and hands them to newInstance, which calls the CarVMNew constructor. create
 * wraps a set of providers, and newInstance takes ready values. Each get() call builds a new
 * CarVMNew.
 */
package ru.priridex.key.ui.menu.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.domain.BuyTariffUseCase;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class CarVMNew_Factory implements Factory<CarVMNew> {
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<GuardRepository> guardRepositoryProvider;

  /**
   * Both Api types are written with full package names so the two can sit side by side. This one
   * is ru.priridex.key.api.Api and is passed to CarVMNew as the api argument.
   */
  private final Provider<ru.priridex.key.api.Api> apiProvider;

  /**
   * Holds ru.priridex.sdk.Api, which is passed as oldApi. Because the two provider types differ,
   * swapping them in the constructor would not compile.
   */
  private final Provider<ru.priridex.sdk.Api> oldApiProvider;

  private final Provider<BuyTariffUseCase> buyTariffUseCaseProvider;

  public CarVMNew_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<GuardRepository> guardRepositoryProvider,
      Provider<ru.priridex.key.api.Api> apiProvider, Provider<ru.priridex.sdk.Api> oldApiProvider,
      Provider<BuyTariffUseCase> buyTariffUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.guardRepositoryProvider = guardRepositoryProvider;
    this.apiProvider = apiProvider;
    this.oldApiProvider = oldApiProvider;
    this.buyTariffUseCaseProvider = buyTariffUseCaseProvider;
  }

  @Override
  public CarVMNew get() {
    return newInstance(contextProvider.get(), guardRepositoryProvider.get(), apiProvider.get(), oldApiProvider.get(), buyTariffUseCaseProvider.get());
  }

  public static CarVMNew_Factory create(Provider<CoroutineContextProvider> contextProvider,
      Provider<GuardRepository> guardRepositoryProvider,
      Provider<ru.priridex.key.api.Api> apiProvider, Provider<ru.priridex.sdk.Api> oldApiProvider,
      Provider<BuyTariffUseCase> buyTariffUseCaseProvider) {
    return new CarVMNew_Factory(contextProvider, guardRepositoryProvider, apiProvider, oldApiProvider, buyTariffUseCaseProvider);
  }

  public static CarVMNew newInstance(CoroutineContextProvider contextProvider,
      GuardRepository guardRepository, ru.priridex.key.api.Api api, ru.priridex.sdk.Api oldApi,
      BuyTariffUseCase buyTariffUseCase) {
    return new CarVMNew(contextProvider, guardRepository, api, oldApi, buyTariffUseCase);
  }
}
