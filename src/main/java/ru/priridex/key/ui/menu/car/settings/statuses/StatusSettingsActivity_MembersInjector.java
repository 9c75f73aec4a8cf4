/*
 * Dagger member injector for StatusSettingsActivity. It holds one provider per injected
 * dependency. In injectMembers it first fills the base activity's fields through
 * BaseMvpActivity_MembersInjector, then the activity's own repository field and both presenter
 * fields. Each static inject method assigns a single field, so other generated code can reuse it
 * without building an injector. These methods write the fields directly, so those fields must be
 * visible from this package.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class StatusSettingsActivity_MembersInjector implements MembersInjector<StatusSettingsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * A second AppRepository provider, separate from repositoryProvider; it feeds the activity's own
   * repository field rather than the base class's.
   */
  private final Provider<AppRepository> activityRepositoryProvider;

  private final Provider<DemoStatusSettingsPresenter> demoDaggerPresenterProvider;

  private final Provider<ProdStatusSettingsPresenter> prodDaggerPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public StatusSettingsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> activityRepositoryProvider,
      Provider<DemoStatusSettingsPresenter> demoDaggerPresenterProvider,
      Provider<ProdStatusSettingsPresenter> prodDaggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.demoDaggerPresenterProvider = demoDaggerPresenterProvider;
    this.prodDaggerPresenterProvider = prodDaggerPresenterProvider;
  }

  /**
   * Static entry point used in place of the constructor; each call returns a new injector.
   */
  public static MembersInjector<StatusSettingsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> activityRepositoryProvider,
      Provider<DemoStatusSettingsPresenter> demoDaggerPresenterProvider,
      Provider<ProdStatusSettingsPresenter> prodDaggerPresenterProvider) {
    return new StatusSettingsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, activityRepositoryProvider, demoDaggerPresenterProvider, prodDaggerPresenterProvider);
  }

  @Override
  public void injectMembers(StatusSettingsActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectRepository(instance, activityRepositoryProvider.get());
    // Both the demo and the prod presenter are obtained and assigned on every injection, whichever
    // one the activity later uses.
    injectDemoDaggerPresenter(instance, demoDaggerPresenterProvider.get());
    injectProdDaggerPresenter(instance, prodDaggerPresenterProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectRepository(StatusSettingsActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  /**
   * Assigns the demo presenter with no null check, like the other setters here.
   */
  public static void injectDemoDaggerPresenter(StatusSettingsActivity instance,
      DemoStatusSettingsPresenter demoDaggerPresenter) {
    instance.demoDaggerPresenter = demoDaggerPresenter;
  }

  public static void injectProdDaggerPresenter(StatusSettingsActivity instance,
      ProdStatusSettingsPresenter prodDaggerPresenter) {
    instance.prodDaggerPresenter = prodDaggerPresenter;
  }
}
