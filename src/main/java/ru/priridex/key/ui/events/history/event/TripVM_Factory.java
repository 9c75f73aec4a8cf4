/*
 * Builds TripVM instances from three providers, for the API, the address wrapper and the coroutine
 * context. get asks each provider for a value on every call and passes the values to newInstance,
 * which calls the TripVM constructor in that argument order. create only wraps the providers in a
 * new factory.
 */
package ru.priridex.key.ui.events.history.event;

import dagger.internal.Factory;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class TripVM_Factory implements Factory<TripVM> {
  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public TripVM_Factory(Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripVM get() {
    // Each call makes a new TripVM, and whether its dependencies are shared or fresh depends on
    // the providers.
    return newInstance(apiProvider.get(), addressWrapperProvider.get(), contextProvider.get());
  }

  public static TripVM_Factory create(Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new TripVM_Factory(apiProvider, addressWrapperProvider, contextProvider);
  }

  /**
   * Lets callers build a TripVM from values they already hold, without going through providers.
   */
  public static TripVM newInstance(Api api, AddressWrapper addressWrapper,
      CoroutineContextProvider context) {
    return new TripVM(api, addressWrapper, context);
  }
}
