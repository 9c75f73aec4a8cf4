/*
 * Builds ProdIntroPresenter objects for Dagger from five providers, one per constructor
 * dependency. The constructor and create() only store the providers. Each get() call asks every
 * provider for a value and passes the values, in a fixed order, to newInstance, which calls the
 * presenter constructor. newInstance can also be called directly when the dependencies are already
 * at hand.
 */
package ru.priridex.key.ui.intro;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class ProdIntroPresenter_Factory implements Factory<ProdIntroPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ProdIntroPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ProdIntroPresenter get() {
    // Every provider is resolved on each get(), so whether the presenter receives shared or fresh
    // dependencies depends on how each binding is scoped, not on this factory.
    return newInstance(
        contextProvider.get(),
        repositoryProvider.get(),
        settingsDataStoreProvider.get(),
        apiProvider.get(),
        coroutineContextProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved here, only when get() runs.
   */
  public static ProdIntroPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ProdIntroPresenter_Factory(
        contextProvider,
        repositoryProvider,
        settingsDataStoreProvider,
        apiProvider,
        coroutineContextProvider);
  }

  public static ProdIntroPresenter newInstance(
      Context context,
      AppRepository repository,
      SettingsDataStore settingsDataStore,
      Api api,
      CoroutineContextProvider coroutineContextProvider) {
    // Argument order must match the ProdIntroPresenter constructor: context, repository, settings
    // store, API, then coroutine context provider.
    return new ProdIntroPresenter(
        context, repository, settingsDataStore, api, coroutineContextProvider);
  }
}
