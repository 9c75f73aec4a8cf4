/*
 * Creates SosOrderPresenter objects for the demo binding of PresentersModule. The factory keeps
 * the module and three providers, and each get() draws a fresh Context, Api and AddressWrapper and
 * passes them to the module's method through the static helper.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.key.ui.sos.order.SosOrderPresenter;
import ru.priridex.sdk.Api;

public final class PresentersModule_ProvideDemoSosOrderPresenterFactory implements Factory<SosOrderPresenter> {
  /**
   * Held because the module method is an instance method and needs a receiver.
   */
  private final PresentersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  public PresentersModule_ProvideDemoSosOrderPresenterFactory(PresentersModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
  }

  /**
   * Nothing is cached, so each call yields whatever the module method returns for the current
   * provider values.
   */
  @Override
  public SosOrderPresenter get() {
    return provideDemoSosOrderPresenter(module, contextProvider.get(), apiProvider.get(), addressWrapperProvider.get());
  }

  public static PresentersModule_ProvideDemoSosOrderPresenterFactory create(PresentersModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    return new PresentersModule_ProvideDemoSosOrderPresenterFactory(module, contextProvider, apiProvider, addressWrapperProvider);
  }

  public static SosOrderPresenter provideDemoSosOrderPresenter(PresentersModule instance,
      Context context, Api api, AddressWrapper addressWrapper) {
    // Throws NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDemoSosOrderPresenter(context, api, addressWrapper));
  }
}
