/*
 * Builds DemoMenuPresenter instances for Dagger. get() asks each of the six providers for a value
 * and passes the values to newInstance, which calls the constructor. create() only wraps the
 * providers, and newInstance can be called directly when the dependencies are already in hand.
 */
package ru.priridex.key.ui.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.sdk.Api;

public final class DemoMenuPresenter_Factory implements Factory<DemoMenuPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<UserRepo> profileRepositoryProvider;

  private final Provider<AutoCache> autoCacheProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  /**
   * Providers are only stored here. A null one would fail later, when get() dereferences it.
   */
  public DemoMenuPresenter_Factory(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<UserRepo> profileRepositoryProvider, Provider<AutoCache> autoCacheProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.autoCacheProvider = autoCacheProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public DemoMenuPresenter get() {
    return newInstance(apiProvider.get(), repositoryProvider.get(), credentialsKeystoreProvider.get(), profileRepositoryProvider.get(), autoCacheProvider.get(), settingsDataStoreProvider.get());
  }

  /**
   * Same as the constructor, and nothing is requested from the providers yet.
   */
  public static DemoMenuPresenter_Factory create(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<UserRepo> profileRepositoryProvider, Provider<AutoCache> autoCacheProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new DemoMenuPresenter_Factory(apiProvider, repositoryProvider, credentialsKeystoreProvider, profileRepositoryProvider, autoCacheProvider, settingsDataStoreProvider);
  }

  /**
   * The arguments map one to one onto the DemoMenuPresenter constructor, in the same order.
   */
  public static DemoMenuPresenter newInstance(Api api, AppRepository repository,
      CredentialsKeystore credentialsKeystore, UserRepo profileRepository, AutoCache autoCache,
      SettingsDataStore settingsDataStore) {
    return new DemoMenuPresenter(api, repository, credentialsKeystore, profileRepository, autoCache, settingsDataStore);
  }
}
