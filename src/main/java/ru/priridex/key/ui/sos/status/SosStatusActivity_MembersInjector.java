/*
 * Fills the activity's injected fields from Dagger providers: the fields declared on
 * BaseMvpActivity and the activity's own daggerPresenter. create and the constructor only store
 * the six providers; nothing is resolved until injectMembers, which calls get() on each provider
 * once per instance, base fields first and the presenter last. The stored presenter is what
 * providePresenter later gives to Moxy, so injection has to come before the binder asks for one.
 */
package ru.priridex.key.ui.sos.status;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class SosStatusActivity_MembersInjector
    implements MembersInjector<SosStatusActivity> {
  /**
   * The settings, fragment injector, repository, keystore and broadcast manager providers feed
   * fields of BaseMvpActivity; only daggerPresenterProvider serves a field of this class.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<SosStatusPresenter> daggerPresenterProvider;

  public SosStatusActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SosStatusPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Builds an injector without resolving any provider, so it can exist before the bound objects
   * are created.
   */
  public static MembersInjector<SosStatusActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SosStatusPresenter> daggerPresenterProvider) {
    return new SosStatusActivity_MembersInjector(
        settingsDataStoreProvider, 
        supportFragmentInjectorProvider, 
        repositoryProvider, 
        credentialsKeystoreProvider, 
        broadcastManagerProvider, 
        daggerPresenterProvider);
  }

  @Override
  public void injectMembers(SosStatusActivity instance) {
    // Base-class fields go through BaseMvpActivity_MembersInjector's static helpers, so the
    // supertype's injection is shared rather than repeated here.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Whether get() yields a fresh or a shared presenter depends on the binding's scope, which
    // this class does not decide.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(SosStatusActivity instance,
      SosStatusPresenter daggerPresenter) {
    // Package-private access to daggerPresenter lets this helper set it directly.
    instance.daggerPresenter = daggerPresenter;
  }
}
