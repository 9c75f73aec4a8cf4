/*
 * Injects a PinActivity. Five providers feed the fields declared by BaseMvpActivity through that
 * class's static injectors, and a sixth supplies the PinPresenter stored in daggerPresenter.
 * create and the constructor only store providers; values are resolved when injectMembers runs,
 * base-class fields first. Because PinActivity.providePresenter returns daggerPresenter, this
 * injection must complete before Moxy asks the activity for its presenter, or Moxy would receive
 * null.
 */
package ru.priridex.key.ui.auth.pin;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<PinPresenter> daggerPresenterProvider;

  // All six provider types differ, so passing them in the wrong order fails to compile rather than
  // injecting the wrong object.
  public PinActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<PinPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<PinActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<PinPresenter> daggerPresenterProvider) {
    return new PinActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(PinActivity instance) {
    // Base-class fields are set through BaseMvpActivity_MembersInjector's static setters, so this
    // injector reuses that logic instead of assigning inherited fields itself.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The presenter is resolved once per injection; the object the provider yields here is the one
    // Moxy later binds through providePresenter.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  // Direct write to the package-visible field; it can be called alone, for example to set a
  // presenter without running the full injection.
  public static void injectDaggerPresenter(PinActivity instance, PinPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
