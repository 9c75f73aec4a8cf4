/*
 * Builds CarsOrderPresenter from a repository provider and an Api provider. get asks both
 * providers again on each call and constructs a new presenter every time. newInstance builds one
 * from values the caller already holds, and create wraps the constructor.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.sdk.Api;

public final class CarsOrderPresenter_Factory implements Factory<CarsOrderPresenter> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Api> apiProvider;

  public CarsOrderPresenter_Factory(Provider<AppRepository> repositoryProvider,
      Provider<Api> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarsOrderPresenter get() {
    return newInstance(repositoryProvider.get(), apiProvider.get());
  }

  public static CarsOrderPresenter_Factory create(Provider<AppRepository> repositoryProvider,
      Provider<Api> apiProvider) {
    return new CarsOrderPresenter_Factory(repositoryProvider, apiProvider);
  }

  public static CarsOrderPresenter newInstance(AppRepository repository, Api api) {
    return new CarsOrderPresenter(repository, api);
  }
}
