/*
 * Injects every field a SosInfoActivity needs, including those declared in BaseMvpActivityNew.
 * injectMembers first delegates the five base fields to BaseMvpActivityNew_MembersInjector, then
 * sets daggerPresenter itself. Each provider is asked for a value once per call.
 */
package ru.priridex.key.ui.sos.info;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;

public final class SosInfoActivity_MembersInjector implements MembersInjector<SosInfoActivity> {
  /**
   * This and the next four providers serve base-class fields, in the order they are injected; only
   * daggerPresenterProvider serves a field declared by SosInfoActivity.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Its value becomes the presenter that SosInfoActivity.providePresenter hands to Moxy, so it
   * must be injected before Moxy binds the presenter field.
   */
  private final Provider<SosInfoPresenter> daggerPresenterProvider;

  /**
   * Parameters follow the same order as the fields, and each is stored unchanged for later get
   * calls.
   */
  public SosInfoActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SosInfoPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Returns a new injector on each call; it only forwards the six providers to the constructor in
   * the same order.
   */
  public static MembersInjector<SosInfoActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SosInfoPresenter> daggerPresenterProvider) {
    return new SosInfoActivity_MembersInjector(settingsDataStoreProvider,
        supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider,
        broadcastManagerProvider, daggerPresenterProvider);
  }

  /**
   * Base-class fields go first and daggerPresenter last. Each get runs once, so a provider that
   * makes new objects yields one fresh value per injected activity.
   */
  @Override
  public void injectMembers(SosInfoActivity instance) {
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Plain field write with no null check, so it can also set a presenter built elsewhere.
   */
  public static void injectDaggerPresenter(SosInfoActivity instance,
      SosInfoPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
