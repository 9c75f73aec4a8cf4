/*
 * Supplies ProdCommandStatusPresenter instances through Dagger's Factory interface. get() asks the
 * Api provider for an instance on each call and builds a new presenter from it. create wraps a
 * provider, and newInstance builds a presenter directly from an Api.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class ProdCommandStatusPresenter_Factory implements Factory<ProdCommandStatusPresenter> {
  private final Provider<Api> apiProvider;

  public ProdCommandStatusPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProdCommandStatusPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ProdCommandStatusPresenter_Factory create(Provider<Api> apiProvider) {
    return new ProdCommandStatusPresenter_Factory(apiProvider);
  }

  public static ProdCommandStatusPresenter newInstance(Api api) {
    return new ProdCommandStatusPresenter(api);
  }
}
