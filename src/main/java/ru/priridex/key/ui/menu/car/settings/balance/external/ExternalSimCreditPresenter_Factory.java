/*
 * Builds ExternalSimCreditPresenter for Dagger: get() takes a Context and an Api from the two
 * providers and hands them to newInstance, which calls the presenter's constructor, so every get()
 * yields a new presenter. create wraps the providers into a factory, and newInstance lets callers
 * build one from ready values.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class ExternalSimCreditPresenter_Factory implements Factory<ExternalSimCreditPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public ExternalSimCreditPresenter_Factory(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExternalSimCreditPresenter get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static ExternalSimCreditPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new ExternalSimCreditPresenter_Factory(contextProvider, apiProvider);
  }

  public static ExternalSimCreditPresenter newInstance(Context context, Api api) {
    return new ExternalSimCreditPresenter(context, api);
  }
}
