/*
 * Creates AutoStartPresenter instances for Dagger. get() asks the Api provider for a value and
 * passes it through newInstance to the constructor, so each get() yields a new presenter. The
 * static newInstance builds a presenter from an Api directly.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class AutoStartPresenter_Factory implements Factory<AutoStartPresenter> {
  private final Provider<Api> apiProvider;

  public AutoStartPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutoStartPresenter get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Stores the provider only; no Api is requested until get() runs.
   */
  public static AutoStartPresenter_Factory create(Provider<Api> apiProvider) {
    return new AutoStartPresenter_Factory(apiProvider);
  }

  public static AutoStartPresenter newInstance(Api api) {
    return new AutoStartPresenter(api);
  }
}
