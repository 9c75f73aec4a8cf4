/*
 * Fills the injectable fields of a TempguardActivity from six providers passed in at construction.
 * injectMembers first sets the five fields the activity inherits from BaseMvpActivity, by
 * delegating to BaseMvpActivity_MembersInjector, and then sets the activity's own daggerPresenter.
 * Each field is taken from its provider's get on every injectMembers call, so whether instances
 * are shared depends on how each provider was built.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class TempguardActivity_MembersInjector implements MembersInjector<TempguardActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<TempguardPresenter> daggerPresenterProvider;

  public TempguardActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TempguardPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Builds an injector from the six providers and does nothing beyond calling the constructor with
   * the same argument order.
   */
  public static MembersInjector<TempguardActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TempguardPresenter> daggerPresenterProvider) {
    return new TempguardActivity_MembersInjector(
        settingsDataStoreProvider,
        supportFragmentInjectorProvider,
        repositoryProvider,
        credentialsKeystoreProvider,
        broadcastManagerProvider,
        daggerPresenterProvider);
  }

  /**
   * Calls get once on every provider per call, base-class fields first and daggerPresenter last.
   * With TempguardPresenter_Factory as the presenter provider, each call would hand the activity a
   * new presenter, because that factory's get constructs one every time.
   */
  @Override
  public void injectMembers(TempguardActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Static, so other code can set the field directly. It writes with no null check, so a null
   * argument leaves providePresenter returning null.
   */
  public static void injectDaggerPresenter(
      TempguardActivity instance, TempguardPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
