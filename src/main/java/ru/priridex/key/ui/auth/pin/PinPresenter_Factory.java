/*
 * Dagger factory for PinPresenter. It keeps one Provider per constructor argument and, on each
 * get(), asks every Provider for its value and builds a new presenter from those values. create
 * wraps a set of providers in a factory, while newInstance builds a presenter directly from ready
 * values. The argument order in get() and newInstance follows the PinPresenter constructor and
 * must change with it.
 */
package ru.priridex.key.ui.auth.pin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.sdk.Api;

public final class PinPresenter_Factory implements Factory<PinPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public PinPresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserRepo> userRepoProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public PinPresenter get() {
    return new PinPresenter(
        contextProvider.get(),
        apiProvider.get(),
        repositoryProvider.get(),
        userRepoProvider.get(),
        credentialsKeystoreProvider.get(),
        settingsDataStoreProvider.get(),
        coroutineContextProviderProvider.get());
  }

  /**
   * Builds the factory from providers; it only stores them and calls none of them.
   */
  public static PinPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new PinPresenter_Factory(contextProvider, apiProvider, repositoryProvider, userRepoProvider, credentialsKeystoreProvider, settingsDataStoreProvider, coroutineContextProviderProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies; the result matches what
   * get() would build from the same values.
   */
  public static PinPresenter newInstance(Context context, Api api, AppRepository repository,
      UserRepo userRepo, CredentialsKeystore credentialsKeystore,
      SettingsDataStore settingsDataStore, CoroutineContextProvider contextProvider) {
    return new PinPresenter(context, api, repository, userRepo, credentialsKeystore, settingsDataStore, contextProvider);
  }
}
