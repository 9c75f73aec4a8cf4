/*
 * Fills a SignupVinActivity's injected fields from six Dagger providers. injectMembers first hands
 * five values to the base activity's injector helpers, then sets daggerPresenter. The activity's
 * providePresenter returns that field, so injection has to run before Moxy asks for a presenter,
 * or Moxy would receive null. Each provider's get() is called once per injectMembers call.
 */
package ru.priridex.key.ui.auth.signup.vin;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class SignupVinActivity_MembersInjector implements MembersInjector<SignupVinActivity> {
  /**
   * Providers are held rather than values, so each injection fetches its own instances. Whether
   * those instances are shared depends on the providers' scope.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<SignupVinPresenter> daggerPresenterProvider;

  public SignupVinActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SignupVinPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SignupVinActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SignupVinPresenter> daggerPresenterProvider) {
    return new SignupVinActivity_MembersInjector(
        settingsDataStoreProvider,
        supportFragmentInjectorProvider,
        repositoryProvider,
        credentialsKeystoreProvider,
        broadcastManagerProvider,
        daggerPresenterProvider);
  }

  @Override
  public void injectMembers(SignupVinActivity instance) {
    // Base-class members are set first, in the order listed, each through a static helper of
    // BaseMvpActivity_MembersInjector.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The presenter is set last, and it is the only member this class sets itself.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, the way injectMembers
   * uses BaseMvpActivity_MembersInjector for the base fields. It writes a package-private field,
   * which requires this class to sit in the activity's package.
   */
  public static void injectDaggerPresenter(SignupVinActivity instance,
      SignupVinPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
