/*
 * Supplies the Picasso image loader, which the module builds from a Context and a TokenRepository.
 * get resolves both providers on each call and delegates to the static providePicasso, which
 * throws if the module returns null.
 */
package ru.priridex.key.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.sdk.interceptors.token.TokenRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // Picasso takes the same TokenRepository type as both Api factories, so all three depend on one
  // binding for it.
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public AppModule_ProvidePicassoFactory(AppModule module, Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public Picasso get() {
    // The context is resolved before the token repository. A failure in the context provider stops
    // the token repository from being asked.
    return providePicasso(module, contextProvider.get(), tokenRepositoryProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<TokenRepository> tokenRepositoryProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider, tokenRepositoryProvider);
  }

  public static Picasso providePicasso(AppModule instance, Context context,
      TokenRepository tokenRepository) {
    // Rejects a null Picasso from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, tokenRepository));
  }
}
