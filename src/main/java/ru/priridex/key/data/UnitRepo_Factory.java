/*
 * Builds UnitRepo objects for Dagger: get() asks the stored Api provider for an Api on each call
 * and hands it to newInstance, which calls the UnitRepo constructor directly.
 */
package ru.priridex.key.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;

public final class UnitRepo_Factory implements Factory<UnitRepo> {
  private final Provider<Api> apiProvider;

  public UnitRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnitRepo get() {
    return newInstance(apiProvider.get());
  }

  public static UnitRepo_Factory create(Provider<Api> apiProvider) {
    return new UnitRepo_Factory(apiProvider);
  }

  public static UnitRepo newInstance(Api api) {
    return new UnitRepo(api);
  }
}
