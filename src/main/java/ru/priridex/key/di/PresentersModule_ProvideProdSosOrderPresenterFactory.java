/*
 * Dagger factory that builds the production SOS order presenter. get pulls a Context, an Api and
 * an AddressWrapper from their providers on every call and hands them, with the module instance,
 * to the module's provider method. Every get does a fresh lookup, so any sharing of these objects
 * depends on how the providers passed to create are scoped.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.csat.key.geocoder.AddressWrapper;
import ru.priridex.key.ui.sos.order.SosOrderPresenter;
import ru.priridex.sdk.Api;

import javax.inject.Provider;

public final class PresentersModule_ProvideProdSosOrderPresenterFactory implements Factory<SosOrderPresenter> {
  private final PresentersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  public PresentersModule_ProvideProdSosOrderPresenterFactory(PresentersModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
  }

  @Override
  public SosOrderPresenter get() {
    // Each call resolves all three providers in argument order before the module method runs, so
    // an exception from any provider stops the presenter from being built.
    return provideProdSosOrderPresenter(module, contextProvider.get(), apiProvider.get(), addressWrapperProvider.get());
  }

  public static PresentersModule_ProvideProdSosOrderPresenterFactory create(PresentersModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    return new PresentersModule_ProvideProdSosOrderPresenterFactory(module, contextProvider, apiProvider, addressWrapperProvider);
  }

  public static SosOrderPresenter provideProdSosOrderPresenter(PresentersModule instance,
      Context context, Api api, AddressWrapper addressWrapper) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this static
    // helper never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProdSosOrderPresenter(context, api, addressWrapper));
  }
}
