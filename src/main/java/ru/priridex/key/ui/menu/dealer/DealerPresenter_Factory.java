/*
 * Dagger factory for DealerPresenter: each get takes an Api from the provider and builds a new
 * presenter with it, and newInstance does the same without a provider.
 */
package ru.priridex.key.ui.menu.dealer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class DealerPresenter_Factory implements Factory<DealerPresenter> {
  private final Provider<Api> apiProvider;

  public DealerPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DealerPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static DealerPresenter_Factory create(Provider<Api> apiProvider) {
    return new DealerPresenter_Factory(apiProvider);
  }

  public static DealerPresenter newInstance(Api api) {
    return new DealerPresenter(api);
  }
}
