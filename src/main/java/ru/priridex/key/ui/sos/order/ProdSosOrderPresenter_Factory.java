/*
 * Builds ProdSosOrderPresenter for Dagger. It holds one provider per constructor argument, and on
 * each get it pulls one value from each provider and constructs the presenter through newInstance.
 */
package ru.priridex.key.ui.sos.order;

import android.content.Context;

import dagger.internal.Factory;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class ProdSosOrderPresenter_Factory implements Factory<ProdSosOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  public ProdSosOrderPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
  }

  /**
   * Every call returns a new presenter. Any sharing of instances has to come from the bound
   * providers or scope, not from this factory.
   */
  @Override
  public ProdSosOrderPresenter get() {
    return newInstance(contextProvider.get(), apiProvider.get(), addressWrapperProvider.get());
  }

  public static ProdSosOrderPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    return new ProdSosOrderPresenter_Factory(contextProvider, apiProvider, addressWrapperProvider);
  }

  /**
   * The constructor is only called here. get uses it, and so can callers that already hold the
   * three values.
   */
  public static ProdSosOrderPresenter newInstance(
      Context context, Api api, AddressWrapper addressWrapper) {
    return new ProdSosOrderPresenter(context, api, addressWrapper);
  }
}
