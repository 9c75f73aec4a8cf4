/*
 * Fills a DealerActivity's injectable fields from Dagger providers. injectMembers first sets the
 * five fields declared in BaseMvpActivity through that class's injector helpers. It then sets the
 * activity's own repository and daggerPresenter, taking a value from each provider at that moment.
 * The static create and inject helpers let other Dagger code build this injector or set a single
 * field without it.
 */
package ru.priridex.key.ui.menu.dealer;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class DealerActivity_MembersInjector implements MembersInjector<DealerActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * A second AppRepository provider, separate from the one passed to the base class: this one
   * feeds DealerActivity's own repository field, while repositoryProvider feeds the base class's
   * field.
   */
  private final Provider<AppRepository> repositoryProvider2;

  private final Provider<DealerPresenter> daggerPresenterProvider;

  /**
   * Only stores the seven providers; nothing is resolved until injectMembers runs.
   */
  public DealerActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<DealerPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<DealerActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<DealerPresenter> daggerPresenterProvider) {
    return new DealerActivity_MembersInjector(
        settingsDataStoreProvider,
        supportFragmentInjectorProvider,
        repositoryProvider,
        credentialsKeystoreProvider,
        broadcastManagerProvider,
        repositoryProvider2,
        daggerPresenterProvider);
  }

  /**
   * Each call invokes get on every provider, so whether the activity receives shared or new
   * instances depends on the providers' scoping, not on this class. Base-class fields are written
   * before subclass fields.
   */
  @Override
  public void injectMembers(DealerActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectRepository(instance, repositoryProvider2.get());
    // This must run before Moxy calls DealerActivity.providePresenter, which returns this field as
    // the screen's presenter.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares
   * DealerActivity's package.
   */
  public static void injectRepository(DealerActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDaggerPresenter(DealerActivity instance, DealerPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
