/*
 * Dagger factory for the SosOrderPresenter binding that is built from two presenter variants. get
 * resolves both the production and the demo presenter from their providers and passes the pair to
 * the module's provideSosOrderPresenter, whose result is the presenter handed out.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.ui.sos.order.SosOrderPresenter;

public final class PresentersModule_ProvideSosOrderPresenterFactory implements Factory<SosOrderPresenter> {
  private final PresentersModule module;

  private final Provider<SosOrderPresenter> prodPresenterProvider;

  private final Provider<SosOrderPresenter> demoPresenterProvider;

  public PresentersModule_ProvideSosOrderPresenterFactory(PresentersModule module,
      Provider<SosOrderPresenter> prodPresenterProvider,
      Provider<SosOrderPresenter> demoPresenterProvider) {
    this.module = module;
    this.prodPresenterProvider = prodPresenterProvider;
    this.demoPresenterProvider = demoPresenterProvider;
  }

  @Override
  public SosOrderPresenter get() {
    // Both variants are obtained on every call, so building this presenter always means building
    // both inputs first.
    return provideSosOrderPresenter(module, prodPresenterProvider.get(), demoPresenterProvider.get());
  }

  public static PresentersModule_ProvideSosOrderPresenterFactory create(PresentersModule module,
      Provider<SosOrderPresenter> prodPresenterProvider,
      Provider<SosOrderPresenter> demoPresenterProvider) {
    return new PresentersModule_ProvideSosOrderPresenterFactory(module, prodPresenterProvider, demoPresenterProvider);
  }

  public static SosOrderPresenter provideSosOrderPresenter(PresentersModule instance,
      SosOrderPresenter prodPresenter, SosOrderPresenter demoPresenter) {
    // A null result from the module method is rejected by checkNotNullFromProvides with an
    // exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSosOrderPresenter(prodPresenter, demoPresenter));
  }
}
