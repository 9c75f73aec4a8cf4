/*
 * Fills the injectable fields of IntroActivity from ten providers. injectMembers first sets the
 * five inherited fields through BaseMvpActivity_MembersInjector, then the five fields
 * IntroActivity declares itself through the static methods here. Each provider is queried once per
 * injectMembers call, so whether instances are shared depends on how each provider is bound. The
 * static methods can also be called on their own to set a single field.
 */
package ru.priridex.key.ui.intro;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Both the production and the demo presenter are built and injected on every injectMembers call,
   * whether or not the activity uses both.
   */
  private final Provider<ProdIntroPresenter> prodDaggerPresenterProvider;

  private final Provider<DemoIntroPresenter> demoDaggerPresenterProvider;

  /**
   * Second AppRepository provider, kept apart from repositoryProvider because the base activity
   * and IntroActivity each declare their own repository field; this one feeds IntroActivity's
   * field through injectRepository.
   */
  private final Provider<AppRepository> repositoryProvider2;

  public IntroActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ProdIntroPresenter> prodDaggerPresenterProvider,
      Provider<DemoIntroPresenter> demoDaggerPresenterProvider,
      Provider<AppRepository> repositoryProvider2) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.prodDaggerPresenterProvider = prodDaggerPresenterProvider;
    this.demoDaggerPresenterProvider = demoDaggerPresenterProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  /**
   * Arguments must follow the constructor's order exactly: two of them share the type
   * Provider<AppRepository>, so swapping them would still compile but fill the wrong fields.
   */
  public static MembersInjector<IntroActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ProdIntroPresenter> prodDaggerPresenterProvider,
      Provider<DemoIntroPresenter> demoDaggerPresenterProvider,
      Provider<AppRepository> repositoryProvider2) {
    return new IntroActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, apiProvider, contextProvider, prodDaggerPresenterProvider, demoDaggerPresenterProvider, repositoryProvider2);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Inherited fields are written before IntroActivity's own, so the base state is in place when
    // the subclass fields are set.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectContextProvider(instance, contextProvider.get());
    injectProdDaggerPresenter(instance, prodDaggerPresenterProvider.get());
    injectDemoDaggerPresenter(instance, demoDaggerPresenterProvider.get());
    // Writes IntroActivity's own repository field, separate from the base field set from
    // repositoryProvider above, though both are AppRepository.
    injectRepository(instance, repositoryProvider2.get());
  }

  /**
   * Assigns the field directly, which compiles only because this class shares IntroActivity's
   * package and the field is not private.
   */
  public static void injectApi(IntroActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectContextProvider(IntroActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static void injectProdDaggerPresenter(IntroActivity instance,
      ProdIntroPresenter prodDaggerPresenter) {
    instance.prodDaggerPresenter = prodDaggerPresenter;
  }

  public static void injectDemoDaggerPresenter(IntroActivity instance,
      DemoIntroPresenter demoDaggerPresenter) {
    instance.demoDaggerPresenter = demoDaggerPresenter;
  }

  public static void injectRepository(IntroActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
