/*
 * Fills BlankActivity's injected fields from Dagger providers. The five fields of BaseMvpActivity
 * are set through that class's own injector helpers, and then daggerPresenter is set here. create
 * and the constructor only store the providers, so nothing is fetched until injectMembers runs.
 * Each injectMembers call fetches every provider once, and whether two calls share an object
 * depends on how each binding is scoped.
 */
package ru.priridex.key.ui.blank;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class BlankActivity_MembersInjector implements MembersInjector<BlankActivity> {
  /**
   * Providers are held instead of values, so each injection call obtains its objects at the moment
   * it runs.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<BlankPresenter> daggerPresenterProvider;

  public BlankActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<BlankPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<BlankActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<BlankPresenter> daggerPresenterProvider) {
    return new BlankActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(BlankActivity instance) {
    // Superclass fields are set first, through BaseMvpActivity_MembersInjector's static setters;
    // this injector never writes them directly.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // daggerPresenter is written last. BlankActivity.providePresenter reads this field, so Moxy
    // must not ask for the presenter before this line has run.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Public and static so another injector can set the field without an instance of this class. It
   * writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectDaggerPresenter(BlankActivity instance, BlankPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
