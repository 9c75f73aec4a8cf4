/*
 * Builds DealerOfferPresenter instances for Dagger. get reads a Context and an Api from its
 * providers and passes them to newInstance, which calls the constructor. No instance is cached, so
 * every get call yields a new presenter. create is a static alias for the constructor.
 */
package ru.priridex.key.ui.menu.dealer.offer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class DealerOfferPresenter_Factory implements Factory<DealerOfferPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public DealerOfferPresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DealerOfferPresenter get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DealerOfferPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new DealerOfferPresenter_Factory(contextProvider, apiProvider);
  }

  public static DealerOfferPresenter newInstance(Context context, Api api) {
    return new DealerOfferPresenter(context, api);
  }
}
