/*
 * Fills the dependency fields of a SimCreditActivity from six providers. The constructor and
 * create only store the providers. injectMembers then asks each provider for a value and writes
 * the values in a fixed order. The five base-activity fields go in first, through the static
 * setters of the base injector, and the screen's own presenter field goes in last. The static
 * injectDaggerPresenter lets a caller set only the presenter without building a whole injector.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;

public final class SimCreditActivity_MembersInjector implements MembersInjector<SimCreditActivity> {
  /**
   * Providers are kept unresolved; get() is called only inside injectMembers, so whether each call
   * yields a shared or a fresh object depends on how the provider was bound.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<SimCreditPresenter> daggerPresenterProvider;

  public SimCreditActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SimCreditPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static factory that passes the six providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<SimCreditActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SimCreditPresenter> daggerPresenterProvider) {
    return new SimCreditActivity_MembersInjector(settingsDataStoreProvider,
        supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider,
        broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(SimCreditActivity instance) {
    // Base-activity fields are written first, in the listed order, each from a fresh get() on its
    // provider at injection time.
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The presenter field is set last, after all five base fields have been written.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(SimCreditActivity instance,
      SimCreditPresenter daggerPresenter) {
    // Writes the field directly with no null check, so a null presenter would be stored as is; the
    // field must be reachable from this package.
    instance.daggerPresenter = daggerPresenter;
  }
}
