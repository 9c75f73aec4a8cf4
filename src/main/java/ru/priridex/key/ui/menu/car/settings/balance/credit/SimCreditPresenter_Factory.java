/*
 * Builds SimCreditPresenter instances for Dagger. get pulls a Context and an Api from their
 * providers and passes them to newInstance, which calls the presenter constructor. create wraps
 * the two providers, and newInstance builds a presenter from ready values.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class SimCreditPresenter_Factory implements Factory<SimCreditPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public SimCreditPresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SimCreditPresenter get() {
    // Each call builds a new presenter, because nothing here caches the result.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static SimCreditPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new SimCreditPresenter_Factory(contextProvider, apiProvider);
  }

  public static SimCreditPresenter newInstance(Context context, Api api) {
    return new SimCreditPresenter(context, api);
  }
}
