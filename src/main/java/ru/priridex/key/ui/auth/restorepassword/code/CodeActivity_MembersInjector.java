/*
 * Fills CodeActivity's injected fields. Five values that belong to BaseMvpActivity are set through
 * that class's injector helpers, and then daggerPresenter is set directly. Each provider is asked
 * once per injectMembers call, so whether instances are shared between activities depends on how
 * each provider is scoped. injectMembers has to run before the MVP library calls providePresenter,
 * because providePresenter returns daggerPresenter.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  /**
   * Providers for the base class's fields, in the same order injectMembers uses them.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<CodePresenter> daggerPresenterProvider;

  /**
   * Only stores the providers; get is not called until injection, so building the injector creates
   * no dependencies.
   */
  public CodeActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CodePresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Takes its arguments in the constructor's order; because every provider has a distinct type, a
   * mismatched argument fails at compile time.
   */
  public static MembersInjector<CodeActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CodePresenter> daggerPresenterProvider) {
    return new CodeActivity_MembersInjector(
        settingsDataStoreProvider,
        supportFragmentInjectorProvider,
        repositoryProvider,
        credentialsKeystoreProvider,
        broadcastManagerProvider,
        daggerPresenterProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    // Base class fields are set first and this class's field last; each call only assigns, so none
    // depends on another.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Calls get once per injected activity, so each activity receives a new CodePresenter unless
    // the provider is scoped.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(
      CodeActivity instance, CodePresenter daggerPresenter) {
    // Writes the package-private field directly, so this helper must stay in CodeActivity's
    // package.
    instance.daggerPresenter = daggerPresenter;
  }
}
