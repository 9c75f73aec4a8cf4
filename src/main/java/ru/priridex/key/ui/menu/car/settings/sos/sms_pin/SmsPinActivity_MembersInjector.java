/*
 * Sets up an SmsPinActivity from six providers. Five values go through the static setters of
 * BaseMvpActivity_MembersInjector, not the BaseMvpActivityNew setters used by the SOS screens, and
 * the sixth goes into carVMNew. The providers are stored at construction and resolved only inside
 * injectMembers, one get() per provider per call, in a fixed order that ends with carVMNew.
 */
package ru.priridex.key.ui.menu.car.settings.sos.sms_pin;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;

public final class SmsPinActivity_MembersInjector implements MembersInjector<SmsPinActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  public SmsPinActivity_MembersInjector(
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
   * Equivalent to calling the constructor. The result is typed only as the MembersInjector
   * interface.
   */
  public static MembersInjector<SmsPinActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CarVMNew> carVMNewProvider) {
    return new SmsPinActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, carVMNewProvider);
  }

  @Override
  public void injectMembers(SmsPinActivity instance) {
    // These setters come from BaseMvpActivity_MembersInjector, so a move of SmsPinActivity to the
    // other base activity would require changing all five calls.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Last step. Every inherited field is already set when the CarVMNew instance is assigned.
    injectCarVMNew(instance, carVMNewProvider.get());
  }

  /**
   * Plain assignment to a package-visible field. Public and static, it works with any CarVMNew and
   * needs no provider.
   */
  public static void injectCarVMNew(SmsPinActivity instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }
}
