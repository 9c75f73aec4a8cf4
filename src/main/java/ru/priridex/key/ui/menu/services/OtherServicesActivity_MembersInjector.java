/*
 * Dagger member injector that fills the @Inject fields of OtherServicesActivity, including the
 * five declared on BaseMvpActivity. It holds one Provider per field, given in the same order to
 * the constructor and to create. injectMembers asks each Provider for a value at the moment of
 * injection. It writes the base-class fields through BaseMvpActivity_MembersInjector's static
 * helpers and then sets daggerPresenter, which providePresenter later hands to Moxy.
 */
package ru.priridex.key.ui.menu.services;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class OtherServicesActivity_MembersInjector implements MembersInjector<OtherServicesActivity> {
  /**
   * Providers are stored instead of values, so every injectMembers call gets its values from get()
   * at that moment. Whether that is a new or a shared object depends on each binding.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<OtherServicesPresenter> daggerPresenterProvider;

  public OtherServicesActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<OtherServicesPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static factory returning a new injector over the same six providers, passed through in
   * constructor order.
   */
  public static MembersInjector<OtherServicesActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<OtherServicesPresenter> daggerPresenterProvider) {
    return new OtherServicesActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(OtherServicesActivity instance) {
    // Base-class fields are written first and the activity's own field last; each get() runs in
    // this order.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    OtherServicesActivity_MembersInjector.injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so daggerPresenter must stay non-private and this
   * class must stay in the activity's package.
   */
  public static void injectDaggerPresenter(OtherServicesActivity instance,
      OtherServicesPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
