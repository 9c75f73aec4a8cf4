/*
 * Supplies the TokenRepository that the module derives from the AppRepository. This package's Api
 * and Picasso factories take a TokenRepository of this type. get resolves the repository provider
 * and passes the result to the static provideTokenRepository, which throws if the module returns
 * null.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.sdk.interceptors.token.TokenRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final AppModule module;

  // AppRepository also feeds the lock screen, message dispatcher and push socket factories, so
  // this binding ties token handling to the same repository type those services use.
  private final Provider<AppRepository> repositoryProvider;

  public AppModule_ProvideTokenRepositoryFactory(AppModule module,
      Provider<AppRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokenRepository get() {
    return provideTokenRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideTokenRepositoryFactory create(AppModule module,
      Provider<AppRepository> repositoryProvider) {
    return new AppModule_ProvideTokenRepositoryFactory(module, repositoryProvider);
  }

  public static TokenRepository provideTokenRepository(AppModule instance,
      AppRepository repository) {
    // A null TokenRepository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(repository));
  }
}
