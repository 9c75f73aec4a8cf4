/*
 * Dagger factory that builds a StartVM from six providers: the API, the app repository, the user
 * repo, the settings store, the credentials keystore and the guard repository. get resolves every
 * provider each time it is called and hands the values to newInstance, which calls the StartVM
 * constructor. The create method and the public constructor both take the providers in the same
 * order as that constructor's arguments. Whether two calls share their dependencies depends only
 * on how each provider is scoped.
 */
package ru.priridex.key.ui.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartVM_Factory implements Factory<StartVM> {
  // Each provider is kept rather than resolved once, so every get call asks it again.
  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<CredentialsKeystore> keystoreProvider;

  private final Provider<GuardRepository> guardRepositoryProvider;

  public StartVM_Factory(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserRepo> userRepoProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<CredentialsKeystore> keystoreProvider,
      Provider<GuardRepository> guardRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.keystoreProvider = keystoreProvider;
    this.guardRepositoryProvider = guardRepositoryProvider;
  }

  @Override
  public StartVM get() {
    // Builds a new StartVM on every call; the six providers are resolved left to right in argument
    // order.
    return newInstance(apiProvider.get(), repositoryProvider.get(), userRepoProvider.get(), settingsDataStoreProvider.get(), keystoreProvider.get(), guardRepositoryProvider.get());
  }

  // Static entry point used for wiring; it only wraps the providers and resolves none of them yet.
  public static StartVM_Factory create(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserRepo> userRepoProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<CredentialsKeystore> keystoreProvider,
      Provider<GuardRepository> guardRepositoryProvider) {
    return new StartVM_Factory(apiProvider, repositoryProvider, userRepoProvider, settingsDataStoreProvider, keystoreProvider, guardRepositoryProvider);
  }

  // Builds a StartVM from ready values without touching providers; the parameter order must match
  // the StartVM constructor.
  public static StartVM newInstance(Api api, AppRepository repository, UserRepo userRepo,
      SettingsDataStore settingsDataStore, CredentialsKeystore keystore,
      GuardRepository guardRepository) {
    return new StartVM(api, repository, userRepo, settingsDataStore, keystore, guardRepository);
  }
}
