/*
 * Dagger factory for the production presenter: get() asks the Api provider for an instance on each
 * call and hands it to newInstance, which calls the injected constructor; create() wraps a
 * provider so the graph can build presenters on demand.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class ProdAutoStartPresenter_Factory implements Factory<ProdAutoStartPresenter> {
  private final Provider<Api> apiProvider;

  public ProdAutoStartPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProdAutoStartPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ProdAutoStartPresenter_Factory create(Provider<Api> apiProvider) {
    return new ProdAutoStartPresenter_Factory(apiProvider);
  }

  public static ProdAutoStartPresenter newInstance(Api api) {
    return new ProdAutoStartPresenter(api);
  }
}
