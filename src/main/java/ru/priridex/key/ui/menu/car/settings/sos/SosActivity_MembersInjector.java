/*
 * Fills the dependency fields of a SosActivity from six Dagger providers. The constructor or
 * create only stores the providers. injectMembers then calls get() on each one, passes five of the
 * values through the static setters of BaseMvpActivityNew_MembersInjector, and sets carVMNew last
 * through injectCarVMNew. No provider is read before injectMembers runs, so the bindings behind
 * each provider decide, at every injection, which instance comes back.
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

public final class SosActivity_MembersInjector implements MembersInjector<SosActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  public SosActivity_MembersInjector(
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
   * Static entry point that does the same as the constructor, for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<SosActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CarVMNew> carVMNewProvider) {
    return new SosActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, carVMNewProvider);
  }

  @Override
  public void injectMembers(SosActivity instance) {
    // The base-class fields are set before carVMNew. By the time carVMNew is assigned, the
    // settings store, fragment injector, repository, keystore and broadcast manager are already on
    // the instance.
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectCarVMNew(instance, carVMNewProvider.get());
  }

  /**
   * Writes the field directly, so carVMNew must be visible from this package. Being public and
   * static, this setter can be called with a CarVMNew already in hand and no provider at all.
   */
  public static void injectCarVMNew(SosActivity instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }
}
