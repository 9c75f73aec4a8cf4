/*
 * Builds SosStatusPresenter for Dagger: get pulls an Api from the provider and passes it to
 * newInstance, so each get call creates a new presenter.
 */
package ru.priridex.key.ui.sos.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class SosStatusPresenter_Factory implements Factory<SosStatusPresenter> {
  private final Provider<Api> apiProvider;

  public SosStatusPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SosStatusPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SosStatusPresenter_Factory create(Provider<Api> apiProvider) {
    return new SosStatusPresenter_Factory(apiProvider);
  }

  /**
   * Direct construction for callers that already hold an Api.
   */
  public static SosStatusPresenter newInstance(Api api) {
    return new SosStatusPresenter(api);
  }
}
