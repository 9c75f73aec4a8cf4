/*
 * Injects a SosEditContactsActivity with the same six dependencies, in the same order, as the SOS
 * screen's injector. The providers are kept unresolved until injectMembers. That method resolves
 * each provider once per call, hands the settings store, fragment injector, repository, keystore
 * and broadcast manager to the static setters of BaseMvpActivityNew_MembersInjector, and then
 * assigns carVMNew through its own setter.
 */
package ru.priridex.key.ui.menu.car.settings.sos;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;

public final class SosEditContactsActivity_MembersInjector implements MembersInjector<SosEditContactsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  public SosEditContactsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CarVMNew> carVMNewProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.carVMNewProvider = carVMNewProvider;
  }

  /**
   * Factory method that wraps the six providers without resolving any of them.
   */
  public static MembersInjector<SosEditContactsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CarVMNew> carVMNewProvider) {
    return new SosEditContactsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, carVMNewProvider);
  }

  @Override
  public void injectMembers(SosEditContactsActivity instance) {
    // Each get() happens here, at injection time, so a provider bound without a scope yields a
    // fresh object for every activity instance injected.
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // carVMNew is assigned only after every base field is in place. If any provider throws, the
    // fields after it stay unset.
    injectCarVMNew(instance, carVMNewProvider.get());
  }

  /**
   * Direct field write, so the activity field must not be private. The setter can also be called
   * on its own, with no provider involved.
   */
  public static void injectCarVMNew(SosEditContactsActivity instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }
}
