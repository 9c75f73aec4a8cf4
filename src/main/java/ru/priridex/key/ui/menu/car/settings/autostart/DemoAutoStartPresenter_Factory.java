/*
 * Dagger factory for the demo presenter: get() asks the Api provider for an instance on each call
 * and hands it to newInstance, which calls the injected constructor; create() wraps a provider so
 * the graph can build presenters on demand.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class DemoAutoStartPresenter_Factory implements Factory<DemoAutoStartPresenter> {
  private final Provider<Api> apiProvider;

  public DemoAutoStartPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DemoAutoStartPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static DemoAutoStartPresenter_Factory create(Provider<Api> apiProvider) {
    return new DemoAutoStartPresenter_Factory(apiProvider);
  }

  public static DemoAutoStartPresenter newInstance(Api api) {
    return new DemoAutoStartPresenter(api);
  }
}
