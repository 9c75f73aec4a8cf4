/*
 * Sets the three injected fields of a SettingsFragment: the ViewModel factory, the settings data
 * store and the app repository. The providers are stored at construction and each is asked for a
 * value once per injectMembers call, in the order the fields are listed. Each field is written by
 * a small static helper that assigns straight to the fragment's field, so those fields must be
 * visible to this package.
 */
package ru.priridex.key.ui.menu.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<SettingsDataStore> dataStoreProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<SettingsDataStore> dataStoreProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<SettingsDataStore> dataStoreProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelProvider, dataStoreProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The ViewModel factory is set first; the fragment cannot build its ViewModel through it until
    // this call has run.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  /**
   * The parameter is a ViewModelProvider.Factory even though the field is named viewModelProvider;
   * it is the factory, not a provider instance.
   */
  public static void injectViewModelProvider(SettingsFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectDataStore(SettingsFragment instance, SettingsDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectAppRepository(SettingsFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
