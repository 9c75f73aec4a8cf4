/*
 * Dagger factory that builds LockScreenService from four dependencies: an Android Context, a
 * CredentialsKeystore, an AppRepository and a CoroutineContextProvider. The providers are stored
 * at construction and resolved only when get runs, in the same order as the constructor
 * parameters. newInstance offers the same construction to callers that already hold the four
 * values.
 */
package ru.priridex.key.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class LockScreenService_Factory implements Factory<LockScreenService> {
  private final Provider<Context> contextProvider;

  private final Provider<CredentialsKeystore> keystoreProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Holds a provider of the CoroutineContextProvider type; its value becomes the service's fourth
   * constructor argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public LockScreenService_Factory(Provider<Context> contextProvider,
      Provider<CredentialsKeystore> keystoreProvider, Provider<AppRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.keystoreProvider = keystoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LockScreenService get() {
    // Each call resolves every provider and builds a new LockScreenService; nothing is cached
    // here.
    return newInstance(contextProvider.get(), keystoreProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static LockScreenService_Factory create(Provider<Context> contextProvider,
      Provider<CredentialsKeystore> keystoreProvider, Provider<AppRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LockScreenService_Factory(contextProvider, keystoreProvider, repositoryProvider, coroutineContextProvider);
  }

  public static LockScreenService newInstance(Context context, CredentialsKeystore keystore,
      AppRepository repository, CoroutineContextProvider coroutineContext) {
    return new LockScreenService(context, keystore, repository, coroutineContext);
  }
}
