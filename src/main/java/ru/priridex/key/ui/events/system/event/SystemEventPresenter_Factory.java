/*
 * Builds SystemEventPresenter instances from an Api provider and an AddressWrapper provider. get
 * asks both providers each time and passes the values to newInstance, which calls the constructor.
 */
package ru.priridex.key.ui.events.system.event;

import dagger.internal.Factory;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class SystemEventPresenter_Factory implements Factory<SystemEventPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  public SystemEventPresenter_Factory(Provider<Api> apiProvider, Provider<AddressWrapper> addressWrapperProvider) {
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
  }

  @Override
  public SystemEventPresenter get() {
    // Each call makes a new presenter, so reuse depends on the component's scope and not on this
    // factory.
    return newInstance(apiProvider.get(), addressWrapperProvider.get());
  }

  public static SystemEventPresenter_Factory create(Provider<Api> apiProvider, Provider<AddressWrapper> addressWrapperProvider) {
    return new SystemEventPresenter_Factory(apiProvider, addressWrapperProvider);
  }

  /**
   * Skips the providers, for callers that already have both dependencies.
   */
  public static SystemEventPresenter newInstance(Api api, AddressWrapper addressWrapper) {
    return new SystemEventPresenter(api, addressWrapper);
  }
}
