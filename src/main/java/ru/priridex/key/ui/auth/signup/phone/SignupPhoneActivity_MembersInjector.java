/*
 * Injects SignupPhoneActivity. The six providers are stored at construction, and injectMembers
 * fetches one value from each: the first five go to the static setters of
 * BaseMvpActivity_MembersInjector and the last goes to injectDaggerPresenter. No value is cached
 * here, so injecting two activities calls every provider twice. injectDaggerPresenter is public
 * and static, so it can assign the presenter without an injector instance.
 */
package ru.priridex.key.ui.auth.signup.phone;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

/**
 * Injects the BaseMvpActivity fields first and then the activity's own daggerPresenter.
 */
public final class SignupPhoneActivity_MembersInjector implements MembersInjector<SignupPhoneActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Source of the presenter that the activity hands to Moxy through providePresenter.
   */
  private final Provider<SignupPhonePresenter> daggerPresenterProvider;

  public SignupPhoneActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SignupPhonePresenter> daggerPresenterProvider) {
    // Assignments only; no provider is called until injectMembers.
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Same as the constructor; every argument type is distinct, so arguments in the wrong order
   * don't compile.
   */
  public static MembersInjector<SignupPhoneActivity> create(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SignupPhonePresenter> daggerPresenterProvider) {
    return new SignupPhoneActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(SignupPhoneActivity instance) {
    // The order is base fields, then presenter, with each get() just before its setter; if a
    // provider throws, the fields after it stay unset.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The presenter is set last; providePresenter returns whatever was stored here.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(SignupPhoneActivity instance, SignupPhonePresenter daggerPresenter) {
    // A direct field write, which is why daggerPresenter in the activity is package-private; null
    // is stored as given.
    instance.daggerPresenter = daggerPresenter;
  }
}
