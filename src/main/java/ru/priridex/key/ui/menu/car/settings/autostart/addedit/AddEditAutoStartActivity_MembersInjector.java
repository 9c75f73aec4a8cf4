/*
 * Fills AddEditAutoStartActivity's injected fields from six providers stored by the constructor or
 * by create. injectMembers calls each provider once per run and writes the value. The base fields
 * go through BaseMvpActivity_MembersInjector's static helpers, the presenter through
 * injectDaggerPresenter.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

/**
 * Injects an AddEditAutoStartActivity field by field: the five fields declared on the base
 * activity first, then the presenter declared on the activity itself.
 */
public final class AddEditAutoStartActivity_MembersInjector implements MembersInjector<AddEditAutoStartActivity> {
  /**
   * One provider per injected field; values are fetched on every injectMembers call and never
   * cached here.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AddEditAutoStartPresenter> daggerPresenterProvider;

  /**
   * Only stores the providers; nothing is requested until injectMembers runs.
   */
  public AddEditAutoStartActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AddEditAutoStartPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static MembersInjector<AddEditAutoStartActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AddEditAutoStartPresenter> daggerPresenterProvider) {
    return new AddEditAutoStartActivity_MembersInjector(settingsDataStoreProvider,
        supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider,
        broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditAutoStartActivity instance) {
    // A provider that throws stops injection here, leaving the later fields, daggerPresenter
    // included, unset.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // This must run before Moxy calls providePresenter on the activity, since that method returns
    // this field.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires daggerPresenter to be non-private and visible from
   * this package.
   */
  public static void injectDaggerPresenter(AddEditAutoStartActivity instance,
      AddEditAutoStartPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
