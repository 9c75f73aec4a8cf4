/*
 * Creates CredentialsKeystore instances from the Context provider on demand. This class stores no
 * keystore, so every get() builds a fresh one from the current Context.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.keystore.CredentialsKeystore;

public final class AppModule_ProvideCredentialsKeystoreFactory implements Factory<CredentialsKeystore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCredentialsKeystoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialsKeystore get() {
    return provideCredentialsKeystore(module, contextProvider.get());
  }

  public static AppModule_ProvideCredentialsKeystoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCredentialsKeystoreFactory(module, contextProvider);
  }

  /**
   * A static form for callers that already have a Context. A null from the module method is
   * rejected here with an exception.
   */
  public static CredentialsKeystore provideCredentialsKeystore(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsKeystore(context));
  }
}
