/*
 * Fills the injectable fields of a SettingsActivity from seven stored providers. The constructor
 * and create only keep the providers, so no dependency is obtained until injectMembers runs. That
 * method first sets the five fields declared on the base activity through the static setters of
 * BaseMvpActivity_MembersInjector, then assigns the activity's own api and analyticsBleRepo fields
 * through the two static helpers here. Each provider is asked once per injectMembers call.
 */
package ru.priridex.key.ui.menu.settings;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  /**
   * Takes one provider per injected field, in the same order that create passes them, and stores
   * them unchanged; swapping two providers of the same type here would silently feed the wrong
   * dependency.
   */
  public SettingsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  /**
   * Static entry point that builds an injector from the providers; it does no work beyond calling
   * the constructor.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new SettingsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are set before the activity's own fields, so the inherited state is in
    // place by the time the subclass members are assigned.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Assigns straight to the activity's api field, so that field must stay visible to this
    // package.
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  /**
   * Public and static so a single field can be injected without a full injector, for example when
   * setting up the activity by hand.
   */
  public static void injectApi(SettingsActivity instance, Api api) {
    instance.api = api;
  }

  /**
   * Same pattern as injectApi: a plain assignment of the supplied repository, with no check for
   * null.
   */
  public static void injectAnalyticsBleRepo(SettingsActivity instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
