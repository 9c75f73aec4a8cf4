/*
 * Supplies DemoCommandSettingsPresenter instances through Dagger's Factory interface. get() asks
 * the Api provider for an instance on each call and builds a new presenter from it. create wraps a
 * provider, and newInstance builds a presenter directly from an Api.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class DemoCommandSettingsPresenter_Factory implements Factory<DemoCommandSettingsPresenter> {
  private final Provider<Api> apiProvider;

  public DemoCommandSettingsPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DemoCommandSettingsPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static DemoCommandSettingsPresenter_Factory create(Provider<Api> apiProvider) {
    return new DemoCommandSettingsPresenter_Factory(apiProvider);
  }

  public static DemoCommandSettingsPresenter newInstance(Api api) {
    return new DemoCommandSettingsPresenter(api);
  }
}
