/*
 * Dagger factory that builds a StatusSettingsPresenter from an Api provider, creating a new
 * presenter on each get().
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class StatusSettingsPresenter_Factory implements Factory<StatusSettingsPresenter> {
  private final Provider<Api> apiProvider;

  public StatusSettingsPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatusSettingsPresenter get() {
    // Resolves the Api anew on every call.
    return newInstance(apiProvider.get());
  }

  public static StatusSettingsPresenter_Factory create(Provider<Api> apiProvider) {
    return new StatusSettingsPresenter_Factory(apiProvider);
  }

  /**
   * Static constructor call, usable without a factory instance.
   */
  public static StatusSettingsPresenter newInstance(Api api) {
    return new StatusSettingsPresenter(api);
  }
}
