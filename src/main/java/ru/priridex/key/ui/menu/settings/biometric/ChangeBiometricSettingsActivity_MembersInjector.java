/*
 * Fills the injectable fields of a ChangeBiometricSettingsActivity from six stored providers. The
 * constructor and create only keep the providers, so nothing is resolved until injectMembers runs.
 * That method sets the five fields declared on the base activity through the static setters of
 * BaseMvpActivity_MembersInjector, then sets the activity's own daggerPresenter. The activity
 * returns daggerPresenter from its providePresenter method, so this injection must finish before
 * Moxy asks for the presenter. Each provider is asked once per injectMembers call.
 */
package ru.priridex.key.ui.menu.settings.biometric;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class ChangeBiometricSettingsActivity_MembersInjector implements MembersInjector<ChangeBiometricSettingsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<BiometricPresenter> daggerPresenterProvider;

  /**
   * Takes one provider per injected field, in the same order that create passes them, and stores
   * them unchanged.
   */
  public ChangeBiometricSettingsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<BiometricPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static entry point that builds an injector from the six providers; it does no work beyond
   * calling the constructor.
   */
  public static MembersInjector<ChangeBiometricSettingsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<BiometricPresenter> daggerPresenterProvider) {
    return new ChangeBiometricSettingsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBiometricSettingsActivity instance) {
    // Base-class fields are filled before the activity's own field, matching the order used by the
    // settings activity's injector.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Sets the presenter that providePresenter will later return; if this step were skipped, Moxy
    // would receive null and bind nothing usable to the presenter field.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Public and static so the presenter field can be set on its own, for example when setting up
   * the activity by hand; it assigns without checking for null.
   */
  public static void injectDaggerPresenter(ChangeBiometricSettingsActivity instance,
      BiometricPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
