/*
 * Fills the injected fields of SosOrderActivity. injectMembers first hands five values to the base
 * activity's injector methods, then sets the four fields that this class writes itself. Each value
 * is fetched from its own provider at the moment of injection, so calling injectMembers again asks
 * the providers again. AppRepository comes through two providers that feed two separate injection
 * calls: the base injector's and this class's own.
 */
package ru.priridex.key.ui.sos.order;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.start.StartVM;

public final class SosOrderActivity_MembersInjector implements MembersInjector<SosOrderActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * The provider is typed to SosOrderPresenter, so which concrete presenter arrives depends on how
   * the component binds that type.
   */
  private final Provider<SosOrderPresenter> daggerPresenterProvider;

  /**
   * This is the second AppRepository source. It is used only for this class's own repository
   * injection, while repositoryProvider goes to the base injector.
   */
  private final Provider<AppRepository> repositoryProvider2;

  private final Provider<CarVMNew> carVMNewProvider;

  private final Provider<StartVM> cVMProvider;

  public SosOrderActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SosOrderPresenter> daggerPresenterProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<CarVMNew> carVMNewProvider,
      Provider<StartVM> cVMProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.carVMNewProvider = carVMNewProvider;
    this.cVMProvider = cVMProvider;
  }

  /**
   * Static equivalent of the constructor. The arguments must be passed in the same order, because
   * two of them share the type Provider<AppRepository> and the compiler cannot catch a swap.
   */
  public static MembersInjector<SosOrderActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SosOrderPresenter> daggerPresenterProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<CarVMNew> carVMNewProvider,
      Provider<StartVM> cVMProvider) {
    return new SosOrderActivity_MembersInjector(
        settingsDataStoreProvider,
        supportFragmentInjectorProvider,
        repositoryProvider,
        credentialsKeystoreProvider,
        broadcastManagerProvider,
        daggerPresenterProvider,
        repositoryProvider2,
        carVMNewProvider,
        cVMProvider);
  }

  /**
   * Base-class fields are set before this activity's own fields. If any provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(SosOrderActivity instance) {
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectRepository(instance, repositoryProvider2.get());
    injectCarVMNew(instance, carVMNewProvider.get());
    injectCVM(instance, cVMProvider.get());
  }

  /**
   * These static setters write the activity's fields directly. A value can be supplied here
   * without going through a provider.
   */
  public static void injectDaggerPresenter(
      SosOrderActivity instance, SosOrderPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  public static void injectRepository(SosOrderActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectCarVMNew(SosOrderActivity instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }

  public static void injectCVM(SosOrderActivity instance, StartVM cVM) {
    instance.cVM = cVM;
  }
}
