/*
 * Injects ExternalSimCreditActivity for Dagger. Five of its six providers feed fields of the
 * BaseMvpActivityNew base class through that class's static inject methods, and the sixth feeds
 * the activity's own daggerPresenter. injectMembers calls get() on each provider in turn and
 * writes the result into the instance. Moxy's later call to providePresenter depends on
 * daggerPresenter having been set here.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;

public final class ExternalSimCreditActivity_MembersInjector implements MembersInjector<ExternalSimCreditActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Source of the presenter Moxy will use. It is asked once per injectMembers call, so the
   * activity keeps whatever instance this provider returned at that time.
   */
  private final Provider<ExternalSimCreditPresenter> daggerPresenterProvider;

  /**
   * The six providers are stored as given, with no null checks; the parameter order matches
   * create.
   */
  public ExternalSimCreditActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ExternalSimCreditPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Same parameters and order as the constructor; returns the injector as its interface type.
   */
  public static MembersInjector<ExternalSimCreditActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ExternalSimCreditPresenter> daggerPresenterProvider) {
    return new ExternalSimCreditActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(ExternalSimCreditActivity instance) {
    // Base-class fields are written first, settings store through broadcast manager in the order
    // shown, and daggerPresenter last.
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Public and static so other injectors can set this one field on an existing instance without
   * the other five.
   */
  public static void injectDaggerPresenter(ExternalSimCreditActivity instance,
      ExternalSimCreditPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
