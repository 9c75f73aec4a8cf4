/*
 * Builds an AddressWrapper through the module's provideAddressWrapper each time get() is called,
 * resolving the Context provider on every call. It stores no instance, so every request yields a
 * new wrapper, matching the unscoped binding.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

public final class AppModule_ProvideAddressWrapperFactory implements Factory<AddressWrapper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAddressWrapperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressWrapper get() {
    return provideAddressWrapper(module, contextProvider.get());
  }

  public static AppModule_ProvideAddressWrapperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAddressWrapperFactory(module, contextProvider);
  }

  /**
   * A static entry point usable without a factory object. checkNotNullFromProvides throws at once
   * if the module method returns null.
   */
  public static AddressWrapper provideAddressWrapper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressWrapper(context));
  }
}
