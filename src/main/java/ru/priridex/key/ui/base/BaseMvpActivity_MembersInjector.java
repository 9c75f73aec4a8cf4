/*
 * Fills a BaseMvpActivity with its settings store, fragment injector, repository, credentials
 * keystore and local broadcast manager. It pulls each value from a provider given at construction
 * and assigns it directly to the activity field. The injector is made once through create or the
 * constructor, and injectMembers is then run per activity instance. The public static inject
 * methods set a single field each, for callers that already hold the value. Because the fields are
 * written directly, they need at least package visibility in the activity class.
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

public final class BaseMvpActivity_MembersInjector implements MembersInjector<BaseMvpActivity> {
  /**
   * Kept as providers so that each injection asks for its own value. Scope and sharing are decided
   * by whoever supplies the provider.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public BaseMvpActivity_MembersInjector(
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

  /**
   * Factory form of the constructor. It does no work beyond wrapping the providers.
   */
  public static MembersInjector<BaseMvpActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new BaseMvpActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider);
  }

  /**
   * The order of get() calls is fixed by the order of the statements below. A failing provider
   * aborts the rest and leaves the instance partly filled.
   */
  @Override
  public void injectMembers(BaseMvpActivity instance) {
    injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static void injectSettingsDataStore(BaseMvpActivity instance,
      SettingsDataStore settingsDataStore) {
    instance.settingsDataStore = settingsDataStore;
  }

  public static void injectSupportFragmentInjector(BaseMvpActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectRepository(BaseMvpActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectCredentialsKeystore(BaseMvpActivity instance,
      CredentialsKeystore credentialsKeystore) {
    instance.credentialsKeystore = credentialsKeystore;
  }

  public static void injectBroadcastManager(BaseMvpActivity instance,
      LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }
}
