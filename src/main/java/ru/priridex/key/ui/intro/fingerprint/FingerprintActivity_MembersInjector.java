/*
 * Injects a FingerprintActivity through six Dagger providers: five fill fields declared by
 * BaseMvpActivity and one fills the activity's own daggerPresenter. injectMembers resolves each
 * provider once. It writes the inherited fields through BaseMvpActivity_MembersInjector's static
 * helpers, then sets the presenter field through injectDaggerPresenter.
 */
package ru.priridex.key.ui.intro.fingerprint;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class FingerprintActivity_MembersInjector implements MembersInjector<FingerprintActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Supplies the instance that providePresenter later hands to Moxy, so injection must finish
   * before Moxy binds presenters.
   */
  private final Provider<FingerprintPresenter> daggerPresenterProvider;

  public FingerprintActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<FingerprintPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<FingerprintActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<FingerprintPresenter> daggerPresenterProvider) {
    // Argument order matches the constructor's: settings store, fragment injector, repository,
    // credentials keystore, broadcast manager, presenter.
    return new FingerprintActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(FingerprintActivity instance) {
    // Inherited fields are set first, then the subclass field; each provider's get() is called
    // exactly once per injectMembers call.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(FingerprintActivity instance,
      FingerprintPresenter daggerPresenter) {
    // Plain field write; a second injection replaces the earlier presenter.
    instance.daggerPresenter = daggerPresenter;
  }
}
