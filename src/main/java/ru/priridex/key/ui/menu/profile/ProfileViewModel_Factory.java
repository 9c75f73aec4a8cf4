/*
 * Builds ProfileViewModel instances for dependency injection. The factory keeps one provider per
 * constructor argument, and get() asks each provider for a value. It then hands the four values to
 * newInstance, which calls the view model's constructor. create() builds the factory for wiring
 * code, and newInstance builds a view model from values the caller already holds.
 */
package ru.priridex.key.ui.menu.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;

/**
 * Builds a ProfileViewModel from its constructor's dependencies; unscoped, so each get() makes a new one.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are stored, not values, so every get() asks them again; whether the values are
   * shared depends on each provider's own scoping.
   */
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public ProfileViewModel_Factory(
      Provider<UserRepo> userRepoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.userRepoProvider = userRepoProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments follow ProfileViewModel's constructor order, so a change there must be mirrored
    // here and in newInstance.
    return newInstance(userRepoProvider.get(), appRepositoryProvider.get(), credentialsKeystoreProvider.get(), settingsDataStoreProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UserRepo> userRepoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new ProfileViewModel_Factory(userRepoProvider, appRepositoryProvider, credentialsKeystoreProvider, settingsDataStoreProvider);
  }

  public static ProfileViewModel newInstance(UserRepo userRepo, AppRepository appRepository, CredentialsKeystore credentialsKeystore, SettingsDataStore settingsDataStore) {
    return new ProfileViewModel(userRepo, appRepository, credentialsKeystore, settingsDataStore);
  }
}
