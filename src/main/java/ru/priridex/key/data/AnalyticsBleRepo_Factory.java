/*
 * Builds AnalyticsBleRepo instances. On each call, get() asks the stored provider for an
 * ru.priridex.key.api.Api and hands it to newInstance, which just calls the constructor; create
 * wraps a provider.
 */
package ru.priridex.key.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;

public final class AnalyticsBleRepo_Factory implements Factory<AnalyticsBleRepo> {
  private final Provider<Api> apiProvider;

  public AnalyticsBleRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AnalyticsBleRepo get() {
    return newInstance(apiProvider.get());
  }

  public static AnalyticsBleRepo_Factory create(Provider<Api> apiProvider) {
    return new AnalyticsBleRepo_Factory(apiProvider);
  }

  public static AnalyticsBleRepo newInstance(Api api) {
    return new AnalyticsBleRepo(api);
  }
}
