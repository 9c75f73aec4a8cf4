/*
 * Fills every injectable field of SignupCodeActivity from six providers: first the five
 * BaseMvpActivity fields through that class's static injectors, then daggerPresenter. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers, which
 * calls get() on each provider once for every activity it injects. injectDaggerPresenter writes
 * the package-private field directly and can also be called on its own.
 */
package ru.priridex.key.ui.auth.signup.code;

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
public final class SignupCodeActivity_MembersInjector implements MembersInjector<SignupCodeActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Asked once per injection; whether that yields a new presenter depends on the provider passed
   * in.
   */
  private final Provider<SignupCodePresenter> daggerPresenterProvider;

  public SignupCodeActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SignupCodePresenter> daggerPresenterProvider) {
    // Only stores the providers; none of them is called here.
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static factory with the constructor's argument order; all six provider types differ, so
   * arguments in the wrong order fail to compile.
   */
  public static MembersInjector<SignupCodeActivity> create(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SignupCodePresenter> daggerPresenterProvider) {
    return new SignupCodeActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(SignupCodeActivity instance) {
    // Base-class fields are set first and the presenter last; each get() runs right before its
    // assignment, so a provider that throws leaves the later fields unset.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Assigns the value as given, null included; this direct write is why the activity's
   * daggerPresenter is package-private.
   */
  public static void injectDaggerPresenter(SignupCodeActivity instance, SignupCodePresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
