/*
 * Fills CarsOrderActivity's injected fields from Dagger providers. injectMembers first sets the
 * five fields declared on BaseMvpActivity through BaseMvpActivity_MembersInjector, then sets the
 * activity's own daggerPresenter. Every call asks each provider for a value again, so whether
 * instances are shared depends on how the providers are bound.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class CarsOrderActivity_MembersInjector implements MembersInjector<CarsOrderActivity> {
  /**
   * There is one provider per injected field. The constructor and create take them in the same
   * order that injectMembers uses them.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<CarsOrderPresenter> daggerPresenterProvider;

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public CarsOrderActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CarsOrderPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static entry point that wraps the constructor. Its argument order must match the
   * constructor's.
   */
  public static MembersInjector<CarsOrderActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CarsOrderPresenter> daggerPresenterProvider) {
    return new CarsOrderActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  /**
   * The presenter injected here is what providePresenter later returns to Moxy, so this must run
   * before Moxy asks for a presenter, or Moxy receives null.
   */
  @Override
  public void injectMembers(CarsOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Writes the package-private daggerPresenter field directly, which is why this class sits in the
   * activity's package.
   */
  public static void injectDaggerPresenter(CarsOrderActivity instance,
      CarsOrderPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
