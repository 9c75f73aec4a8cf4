/*
 * Builds ProdMenuPresenter instances for Dagger's object graph. The factory keeps one Provider per
 * constructor dependency. Each get() call asks every provider for a value in constructor order and
 * passes the values to newInstance, which calls the presenter constructor directly. create is the
 * static entry point that wraps a set of providers. The only state kept between calls is the
 * providers themselves, so every get() yields a new presenter, while whether its dependencies are
 * shared depends on how each provider is scoped.
 */
package ru.priridex.key.ui.menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.Api;

public final class ProdMenuPresenter_Factory implements Factory<ProdMenuPresenter> {
  /**
   * Supplies the Android Context that becomes the presenter's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<AutoCache> autoCacheProvider;

  private final Provider<AlarmEventsInteractor> alarmEventsInteractorProvider;

  /**
   * Holds a Provider of CoroutineContextProvider; its value is passed last and arrives in
   * newInstance under the parameter name contextProvider.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs.
   */
  public ProdMenuPresenter_Factory(Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<UserRepo> userRepoProvider, Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<AutoCache> autoCacheProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.userRepoProvider = userRepoProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.autoCacheProvider = autoCacheProvider;
    this.alarmEventsInteractorProvider = alarmEventsInteractorProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ProdMenuPresenter get() {
    // Resolves all nine dependencies at call time, left to right; if a provider throws,
    // construction stops before the presenter exists and the later providers are never asked.
    return newInstance(contextProvider.get(), apiProvider.get(), repositoryProvider.get(), credentialsKeystoreProvider.get(), userRepoProvider.get(), settingsDataStoreProvider.get(), autoCacheProvider.get(), alarmEventsInteractorProvider.get(), coroutineContextProvider.get());
  }

  public static ProdMenuPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<UserRepo> userRepoProvider, Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<AutoCache> autoCacheProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ProdMenuPresenter_Factory(contextProvider, apiProvider, repositoryProvider, credentialsKeystoreProvider, userRepoProvider, settingsDataStoreProvider, autoCacheProvider, alarmEventsInteractorProvider, coroutineContextProvider);
  }

  /**
   * Lets a caller that already holds every value build the presenter without providers; the
   * argument order must match the presenter's constructor.
   */
  public static ProdMenuPresenter newInstance(Context context, Api api, AppRepository repository,
      CredentialsKeystore credentialsKeystore, UserRepo userRepo,
      SettingsDataStore settingsDataStore, AutoCache autoCache,
      AlarmEventsInteractor alarmEventsInteractor, CoroutineContextProvider contextProvider) {
    return new ProdMenuPresenter(context, api, repository, credentialsKeystore, userRepo, settingsDataStore, autoCache, alarmEventsInteractor, contextProvider);
  }
}
