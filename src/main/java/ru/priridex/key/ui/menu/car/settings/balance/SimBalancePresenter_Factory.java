/*
 * Dagger factory that builds a SimBalancePresenter from a Context, an Api and an AppRepository,
 * each taken from a provider when get is called.
 */
package ru.priridex.key.ui.menu.car.settings.balance;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;

public final class SimBalancePresenter_Factory implements Factory<SimBalancePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  public SimBalancePresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls a value from each of the three providers and builds a new presenter on every call.
   */
  @Override
  public SimBalancePresenter get() {
    return newInstance(contextProvider.get(), apiProvider.get(), repositoryProvider.get());
  }

  /**
   * Callers build the factory through this static method; it only wraps the three providers.
   */
  public static SimBalancePresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider, Provider<AppRepository> repositoryProvider) {
    return new SimBalancePresenter_Factory(contextProvider, apiProvider, repositoryProvider);
  }

  /**
   * Builds the presenter straight from values already in hand, so nothing here touches a provider.
   */
  public static SimBalancePresenter newInstance(Context context, Api api,
      AppRepository repository) {
    return new SimBalancePresenter(context, api, repository);
  }
}
