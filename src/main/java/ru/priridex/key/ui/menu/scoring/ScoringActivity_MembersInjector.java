/*
 * Dagger member injector for ScoringActivity: it holds one provider per injected field, and
 * injectMembers takes a value from each and writes it into the activity. The first five values go
 * to BaseMvpActivity fields through that class's own static injectors, and the last two go to this
 * activity's daggerPresenter and repository fields. It keeps two separate AppRepository providers
 * because the base class and the activity each declare their own injected repository field.
 */
package ru.priridex.key.ui.menu.scoring;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class ScoringActivity_MembersInjector implements MembersInjector<ScoringActivity> {
  /**
   * The providers are fixed at construction and get() is called on each once per injectMembers
   * call, so whether instances are shared depends on each provider's scope.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<ScoringPresenter> daggerPresenterProvider;

  private final Provider<AppRepository> repositoryFieldProvider;

  public ScoringActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ScoringPresenter> daggerPresenterProvider,
      Provider<AppRepository> repositoryFieldProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.repositoryFieldProvider = repositoryFieldProvider;
  }

  /**
   * Only forwards to the constructor; the two AppRepository providers share a type, so the
   * compiler cannot catch them being passed in swapped order.
   */
  public static MembersInjector<ScoringActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ScoringPresenter> daggerPresenterProvider,
      Provider<AppRepository> repositoryFieldProvider) {
    return new ScoringActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider, repositoryFieldProvider);
  }

  @Override
  public void injectMembers(ScoringActivity instance) {
    // Base class fields are filled first, then the activity's own fields.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectRepository(instance, repositoryFieldProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the activity's
   * package.
   */
  public static void injectDaggerPresenter(ScoringActivity instance,
      ScoringPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  public static void injectRepository(ScoringActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
