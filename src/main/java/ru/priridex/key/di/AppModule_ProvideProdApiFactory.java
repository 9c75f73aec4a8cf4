/*
 * Supplies ru.priridex.sdk.Api from the module's provideProdApi, using a TokenRepository and a
 * LocalBroadcastManager resolved from the graph on each get.
 * AppModule_ProvidePushSocketControllerFactory consumes this Api through its Provider of the same
 * type. create only stores the providers, and the static method checks the module's result for
 * null.
 */
package ru.priridex.key.di;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.sdk.Api;
import ru.priridex.sdk.interceptors.token.TokenRepository;

/**
 * Factory for ru.priridex.sdk.Api, not ru.priridex.key.api.Api, needing a TokenRepository and a
 * LocalBroadcastManager. Mixing up the two Api imports would bind the wrong type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideProdApiFactory implements Factory<Api> {
  private final AppModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  // The LocalBroadcastManager must come from the graph, because this factory does not obtain one
  // itself. The androidx class delivers intents only within the app's own process.
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public AppModule_ProvideProdApiFactory(AppModule module,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public Api get() {
    // The token repository is resolved before the broadcast manager. Both are requested again on
    // every get.
    return provideProdApi(module, tokenRepositoryProvider.get(), broadcastManagerProvider.get());
  }

  public static AppModule_ProvideProdApiFactory create(AppModule module,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new AppModule_ProvideProdApiFactory(module, tokenRepositoryProvider, broadcastManagerProvider);
  }

  public static Api provideProdApi(AppModule instance, TokenRepository tokenRepository,
      LocalBroadcastManager broadcastManager) {
    // Throws a NullPointerException if provideProdApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProdApi(tokenRepository, broadcastManager));
  }
}
