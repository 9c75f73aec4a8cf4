/*
 * Dagger factory for DemoIntroPresenter that holds providers for Context, AppRepository and
 * SettingsDataStore; get pulls a value from each provider on every call and hands them to
 * newInstance, so each call yields a new presenter object.
 */
package ru.priridex.key.ui.intro;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;

public final class DemoIntroPresenter_Factory implements Factory<DemoIntroPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public DemoIntroPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public DemoIntroPresenter get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), settingsDataStoreProvider.get());
  }

  public static DemoIntroPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new DemoIntroPresenter_Factory(contextProvider, repositoryProvider, settingsDataStoreProvider);
  }

  /**
   * Builds the presenter directly from already resolved values without touching any provider; get
   * goes through this same construction path.
   */
  public static DemoIntroPresenter newInstance(Context context, AppRepository repository,
      SettingsDataStore settingsDataStore) {
    return new DemoIntroPresenter(context, repository, settingsDataStore);
  }
}
