/*
 * Fills the injected fields of CalendarStatisticsActivity from six Dagger providers. The five
 * fields the activity inherits are set through the static helpers of
 * BaseMvpActivity_MembersInjector, and then daggerPresenter is set directly. Each provider's get()
 * is called once for each injectMembers call, so a provider that is not scoped supplies a fresh
 * object each time. Injection has to run before Moxy's binder calls providePresenter, because that
 * method just returns daggerPresenter.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class CalendarStatisticsActivity_MembersInjector implements MembersInjector<CalendarStatisticsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<CalendarStatisticsPresenter> daggerPresenterProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until injectMembers runs.
   */
  public CalendarStatisticsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CalendarStatisticsPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<CalendarStatisticsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<CalendarStatisticsPresenter> daggerPresenterProvider) {
    return new CalendarStatisticsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarStatisticsActivity instance) {
    // Base-class fields come first, then the presenter. None of these calls reads another field,
    // so the order is not load-bearing.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * activity's package. Calling it with null leaves providePresenter returning null.
   */
  public static void injectDaggerPresenter(CalendarStatisticsActivity instance,
      CalendarStatisticsPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
