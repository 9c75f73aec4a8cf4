/*
 * Fills the injectable fields of a CarInfoActivity for Dagger. Eight providers are captured at
 * construction, and injectMembers pulls one value from each and assigns it. The first five go
 * through BaseMvpActivity_MembersInjector into fields the activity inherits, and the last three
 * are set directly on CarInfoActivity. An AppRepository is therefore requested twice: once for the
 * inherited field and once for the activity's own repository field. The two requests use separate
 * providers, which may or may not yield the same instance depending on their scope. The static
 * inject methods let a single field be set without building the whole injector.
 */
package ru.priridex.key.ui.menu.car.settings.info;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.sdk.Api;

public final class CarInfoActivity_MembersInjector implements MembersInjector<CarInfoActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AppRepository> repositoryProvider2;

  private final Provider<CarInfoPresenter> daggerPresenterProvider;

  private final Provider<Api> apiProvider;

  /**
   * Providers are stored here, not resolved. Nothing is created until injectMembers runs, and each
   * call to it asks every provider again.
   */
  public CarInfoActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<CarInfoPresenter> daggerPresenterProvider,
      Provider<Api> apiProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Forwards to the constructor in the same argument order. Swapping the two AppRepository
   * providers would change which field receives which instance.
   */
  public static MembersInjector<CarInfoActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<CarInfoPresenter> daggerPresenterProvider,
      Provider<Api> apiProvider) {
    return new CarInfoActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, repositoryProvider2, daggerPresenterProvider, apiProvider);
  }

  @Override
  public void injectMembers(CarInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // This value goes to CarInfoActivity's own repository field, separate from the inherited field
    // set by the base injector call above.
    injectRepository(instance, repositoryProvider2.get());
    // If this provider is a CarInfoPresenter_Factory, each injection builds a fresh
    // CarInfoPresenter.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectRepository(CarInfoActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDaggerPresenter(CarInfoActivity instance, CarInfoPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  public static void injectApi(CarInfoActivity instance, Api api) {
    instance.api = api;
  }
}
