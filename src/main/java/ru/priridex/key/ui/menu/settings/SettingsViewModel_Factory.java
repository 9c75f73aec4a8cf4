/*
 * Builds SettingsViewModel instances from providers of a user repository, the app repository, the
 * credentials keystore and the settings data store. get asks each provider for a value and hands
 * all four to newInstance, which calls the ViewModel constructor in that fixed argument order.
 * create and the constructor only store the providers, so nothing is resolved until get runs.
 */
package ru.priridex.key.ui.menu.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public SettingsViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.userRepoProvider = userRepoProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call to get resolves all four providers again and returns a new SettingsViewModel;
    // reuse of one ViewModel is not handled here.
    return newInstance(userRepoProvider.get(), appRepositoryProvider.get(), credentialsKeystoreProvider.get(), settingsDataStoreProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new SettingsViewModel_Factory(userRepoProvider, appRepositoryProvider, credentialsKeystoreProvider, settingsDataStoreProvider);
  }

  /**
   * The argument order must match the SettingsViewModel constructor exactly, since the keystore
   * and data store could not be swapped without the types catching it only by accident.
   */
  public static SettingsViewModel newInstance(UserRepo userRepo, AppRepository appRepository,
      CredentialsKeystore credentialsKeystore, SettingsDataStore settingsDataStore) {
    return new SettingsViewModel(userRepo, appRepository, credentialsKeystore, settingsDataStore);
  }
}
