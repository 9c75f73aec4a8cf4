/*
 * Dagger factory for DemoStatusSettingsPresenter. get resolves the Api provider and builds a new
 * presenter on every call, so this class caches no instance.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class DemoStatusSettingsPresenter_Factory implements Factory<DemoStatusSettingsPresenter> {
  private final Provider<Api> apiProvider;

  public DemoStatusSettingsPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DemoStatusSettingsPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static DemoStatusSettingsPresenter_Factory create(Provider<Api> apiProvider) {
    return new DemoStatusSettingsPresenter_Factory(apiProvider);
  }

  /**
   * Builds a presenter from an Api already in hand, with no provider involved.
   */
  public static DemoStatusSettingsPresenter newInstance(Api api) {
    return new DemoStatusSettingsPresenter(api);
  }
}
