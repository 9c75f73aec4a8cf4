/*
 * Fills a QrtActivity's injected fields from Dagger providers. The constructor, or create, stores
 * six providers. injectMembers then reads one value from each, passing five to the base activity's
 * injectors and the presenter to injectDaggerPresenter. The presenter field has to be filled
 * before QrtActivity.providePresenter runs, because that method returns whatever daggerPresenter
 * holds at the time.
 */
package ru.priridex.key.ui.intro.qrt;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class QrtActivity_MembersInjector implements MembersInjector<QrtActivity> {
  /**
   * The first five providers feed fields declared on BaseMvpActivity; only daggerPresenterProvider
   * serves a field of QrtActivity itself.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<QrtPresenter> daggerPresenterProvider;

  public QrtActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<QrtPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Builds an injector holding the same six providers, in the same order the constructor takes
   * them.
   */
  public static MembersInjector<QrtActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<QrtPresenter> daggerPresenterProvider) {
    return new QrtActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(QrtActivity instance) {
    // Base-class fields are set first, in a fixed order, and the presenter last; each provider's
    // get is called once per injected activity.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this method only works from inside the
   * activity's package.
   */
  public static void injectDaggerPresenter(QrtActivity instance, QrtPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
