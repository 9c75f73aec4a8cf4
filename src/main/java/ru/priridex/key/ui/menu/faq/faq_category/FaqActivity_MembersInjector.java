/*
 * Fills a FaqActivity's injected fields from six Providers. injectMembers first passes five values
 * to BaseMvpActivity_MembersInjector for the fields the base activity declares, and then sets
 * daggerPresenter directly. Each provider's get() is called once per injectMembers call. create
 * and the constructor only store the providers, so nothing is fetched until an activity is
 * injected.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  /**
   * The providers are kept in the same order as the constructor and create parameters. All six
   * types differ, so passing arguments in the wrong order does not compile.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<FaqPresenter> daggerPresenterProvider;

  public FaqActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<FaqPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<FaqActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<FaqPresenter> daggerPresenterProvider) {
    return new FaqActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  /**
   * Must run before Moxy calls FaqActivity.providePresenter, which returns daggerPresenter and so
   * would return null if this had not run yet.
   */
  @Override
  public void injectMembers(FaqActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The presenter is set after the base-class fields. Calling injectMembers again overwrites
    // daggerPresenter with whatever the provider returns next.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Public and static so it can be called on its own. It writes the package-private
   * daggerPresenter field, which is possible only because this class shares FaqActivity's package.
   */
  public static void injectDaggerPresenter(FaqActivity instance,
      FaqPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
