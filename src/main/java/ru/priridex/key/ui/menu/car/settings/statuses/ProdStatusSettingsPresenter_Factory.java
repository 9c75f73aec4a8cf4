/*
 * Dagger factory for ProdStatusSettingsPresenter. Every get call resolves the Api provider and
 * returns a new presenter, so this class keeps no instance.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class ProdStatusSettingsPresenter_Factory implements Factory<ProdStatusSettingsPresenter> {
  private final Provider<Api> apiProvider;

  public ProdStatusSettingsPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProdStatusSettingsPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ProdStatusSettingsPresenter_Factory create(Provider<Api> apiProvider) {
    return new ProdStatusSettingsPresenter_Factory(apiProvider);
  }

  /**
   * Direct construction from a ready Api, with no provider involved.
   */
  public static ProdStatusSettingsPresenter newInstance(Api api) {
    return new ProdStatusSettingsPresenter(api);
  }
}
