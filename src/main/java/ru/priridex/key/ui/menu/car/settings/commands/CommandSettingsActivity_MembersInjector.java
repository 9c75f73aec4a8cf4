/*
 * Fills every injected field of the command settings activity from Dagger providers. One Provider
 * is kept per field, and injectMembers calls get on each one. The base activity's fields come
 * first, through BaseMvpActivity's injector, then the activity's own repository and its demo and
 * production presenters. Both AppRepository providers exist because the base class and this
 * activity each declare their own repository field. The two presenter fields must be filled before
 * Moxy calls providePresenter, which picks between them. create is a plain static factory, and
 * each static inject method writes one field directly.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class CommandSettingsActivity_MembersInjector
    implements MembersInjector<CommandSettingsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Feeds the activity's own repository field, kept separate from repositoryProvider, which feeds
   * the base class field.
   */
  private final Provider<AppRepository> repositoryProvider2;

  private final Provider<DemoCommandSettingsPresenter> demoDaggerPresenterProvider;

  private final Provider<ProdCommandStatusPresenter> prodDaggerPresenterProvider;

  public CommandSettingsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<DemoCommandSettingsPresenter> demoDaggerPresenterProvider,
      Provider<ProdCommandStatusPresenter> prodDaggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.demoDaggerPresenterProvider = demoDaggerPresenterProvider;
    this.prodDaggerPresenterProvider = prodDaggerPresenterProvider;
  }

  public static MembersInjector<CommandSettingsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<DemoCommandSettingsPresenter> demoDaggerPresenterProvider,
      Provider<ProdCommandStatusPresenter> prodDaggerPresenterProvider) {
    return new CommandSettingsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, repositoryProvider2, demoDaggerPresenterProvider, prodDaggerPresenterProvider);
  }

  @Override
  public void injectMembers(CommandSettingsActivity instance) {
    // Base class fields are set before the subclass fields, in the same order as the constructor
    // parameters.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The activity's own fields follow. These include the two presenters that providePresenter
    // later chooses from.
    injectRepository(instance, repositoryProvider2.get());
    injectDemoDaggerPresenter(instance, demoDaggerPresenterProvider.get());
    injectProdDaggerPresenter(instance, prodDaggerPresenterProvider.get());
  }

  /**
   * A direct field assignment works because the activity's fields are package-private and this
   * class shares the package.
   */
  public static void injectRepository(CommandSettingsActivity instance,
      AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDemoDaggerPresenter(CommandSettingsActivity instance,
      DemoCommandSettingsPresenter demoDaggerPresenter) {
    instance.demoDaggerPresenter = demoDaggerPresenter;
  }

  public static void injectProdDaggerPresenter(CommandSettingsActivity instance,
      ProdCommandStatusPresenter prodDaggerPresenter) {
    instance.prodDaggerPresenter = prodDaggerPresenter;
  }
}
