/*
 * Copies five dependencies into the fields of a BaseMvpActivityNew. Each held provider is asked
 * for a value, and that value is written straight into the matching activity field. A caller
 * builds the injector once through create or the constructor, then calls injectMembers on every
 * activity instance it needs to fill. Each static inject method sets one field and can be used
 * without an injector instance. The target fields are assigned directly, not through setters, so
 * they must be visible from this package.
 */
package ru.priridex.key.ui.base;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;

public final class BaseMvpActivityNew_MembersInjector implements MembersInjector<BaseMvpActivityNew> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks for a fresh get().
   * Whether that returns a new object or a shared one is decided by the provider, not here.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public BaseMvpActivityNew_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<BaseMvpActivityNew> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    // Only stores the five providers. No provider is called until injectMembers runs.
    return new BaseMvpActivityNew_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider);
  }

  /**
   * Calls the five providers in a fixed order and assigns each result at once. If a provider
   * throws, the sequence stops: fields set before it stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(BaseMvpActivityNew instance) {
    injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static void injectSettingsDataStore(BaseMvpActivityNew instance,
      SettingsDataStore settingsDataStore) {
    instance.settingsDataStore = settingsDataStore;
  }

  public static void injectSupportFragmentInjector(BaseMvpActivityNew instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectRepository(BaseMvpActivityNew instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectCredentialsKeystore(BaseMvpActivityNew instance,
      CredentialsKeystore credentialsKeystore) {
    instance.credentialsKeystore = credentialsKeystore;
  }

  public static void injectBroadcastManager(BaseMvpActivityNew instance,
      LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }
}
