/*
 * Dagger members injector that fills the fields of a SimBalanceActivity from eight providers. Five
 * providers feed the fields inherited from the base activity through
 * BaseMvpActivityNew_MembersInjector, and three feed the activity's own presenter, UnitRepo and
 * CarVMNew fields. injectMembers fills the base-class fields first and the subclass fields after
 * them.
 */
package ru.priridex.key.ui.menu.car.settings.balance;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;

/**
 * Each field is a Provider instead of a value, so an object is fetched only when injectMembers
 * runs, once per injected activity.
 */
public final class SimBalanceActivity_MembersInjector implements MembersInjector<SimBalanceActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<SimBalancePresenter> daggerPresenterProvider;

  private final Provider<UnitRepo> repProvider;

  private final Provider<CarVMNew> vmProvider;

  /**
   * The parameter order matches create and must stay aligned with it, because the fields are
   * assigned by position.
   */
  public SimBalanceActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SimBalancePresenter> daggerPresenterProvider, Provider<UnitRepo> repProvider,
      Provider<CarVMNew> vmProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.repProvider = repProvider;
    this.vmProvider = vmProvider;
  }

  /**
   * The static factory simply calls the constructor; callers build the injector through this
   * method and pass the providers in the same order.
   */
  public static MembersInjector<SimBalanceActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<SimBalancePresenter> daggerPresenterProvider, Provider<UnitRepo> repProvider,
      Provider<CarVMNew> vmProvider) {
    return new SimBalanceActivity_MembersInjector(settingsDataStoreProvider,
        supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider,
        broadcastManagerProvider, daggerPresenterProvider, repProvider, vmProvider);
  }

  /**
   * Each Provider.get() is called once per call here; whether it returns a new or shared object
   * depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(SimBalanceActivity instance) {
    // The base-class static helpers write the inherited fields, so the activity's superclass needs
    // them filled the same way for every subclass.
    BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // The presenter, repository and view-model are written only after every base-class field is
    // set.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectRep(instance, repProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * This writes the field directly, so daggerPresenter cannot be private in SimBalanceActivity.
   */
  public static void injectDaggerPresenter(SimBalanceActivity instance,
      SimBalancePresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  /**
   * The UnitRepo instance is assigned as received, with no check for null.
   */
  public static void injectRep(SimBalanceActivity instance, UnitRepo rep) {
    instance.rep = rep;
  }

  /**
   * Sets the CarVMNew field the same way, by direct assignment.
   */
  public static void injectVm(SimBalanceActivity instance, CarVMNew vm) {
    instance.vm = vm;
  }
}
