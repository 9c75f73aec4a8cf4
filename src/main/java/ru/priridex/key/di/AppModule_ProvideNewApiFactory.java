/*
 * Supplies the app-level Api by passing a Context and a TokenRepository to the module's
 * provideNewApi. get resolves the context first and then the token repository, and the static
 * method rejects a null result. The TokenRepository is the same type that
 * AppModule_ProvideTokenRepositoryFactory supplies from AppRepository.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.sdk.interceptors.token.TokenRepository;

/**
 * Factory for ru.priridex.key.api.Api, distinct from the ru.priridex.sdk.Api bound by
 * AppModule_ProvideProdApiFactory. Keep the import when editing, since both types share the simple
 * name Api.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNewApiFactory implements Factory<Api> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // The same TokenRepository type also feeds AppModule_ProvidePicassoFactory and
  // AppModule_ProvideProdApiFactory, so how that binding is scoped decides whether these consumers
  // share one instance.
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public AppModule_ProvideNewApiFactory(AppModule module, Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public Api get() {
    // Both providers are asked on every get, so no value is cached here.
    return provideNewApi(module, contextProvider.get(), tokenRepositoryProvider.get());
  }

  public static AppModule_ProvideNewApiFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<TokenRepository> tokenRepositoryProvider) {
    return new AppModule_ProvideNewApiFactory(module, contextProvider, tokenRepositoryProvider);
  }

  public static Api provideNewApi(AppModule instance, Context context,
      TokenRepository tokenRepository) {
    // A null from provideNewApi becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewApi(context, tokenRepository));
  }
}
