/*
 * Fills MenuActivity's injected fields from thirteen Dagger providers. injectMembers first sets
 * five base-class fields through BaseMvpActivity_MembersInjector. It then sets the eight fields
 * MenuActivity declares itself through the static setters below, asking each provider for one
 * value per call. The setters assign the fields directly, so those fields must be visible within
 * this package.
 */
package ru.priridex.key.ui.menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  /**
   * The dagger.android dispatching injector for androidx Fragments, which is stored through the
   * base-class injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Goes to the base class's repository field, while repositoryProvider2 goes to MenuActivity's
   * own field. Both are AppRepository, so swapping them in the constructor would still compile.
   */
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Feeds injectRepository on MenuActivity itself, and is set after the base class's copy.
   */
  private final Provider<AppRepository> repositoryProvider2;

  private final Provider<GuardRepository> guardRepositoryProvider;

  /**
   * The demo and the prod presenter are both built and injected on every injection.
   */
  private final Provider<DemoMenuPresenter> demoDaggerPresenterProvider;

  private final Provider<ProdMenuPresenter> prodDaggerPresenterProvider;

  /**
   * vmFactory and carVmFactory share the type ViewModelProvider.Factory and differ only by
   * position. Their order in the constructor, in create and in injectMembers must be kept in step.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> carVmFactoryProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Parameters are stored as given, and no provider is asked for anything until injectMembers.
   */
  public MenuActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<GuardRepository> guardRepositoryProvider,
      Provider<DemoMenuPresenter> demoDaggerPresenterProvider,
      Provider<ProdMenuPresenter> prodDaggerPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ViewModelProvider.Factory> carVmFactoryProvider,
      Provider<CarVMNew> carVMNewProvider, Provider<MenuRepository> menuRepositoryProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.guardRepositoryProvider = guardRepositoryProvider;
    this.demoDaggerPresenterProvider = demoDaggerPresenterProvider;
    this.prodDaggerPresenterProvider = prodDaggerPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.carVmFactoryProvider = carVmFactoryProvider;
    this.carVMNewProvider = carVMNewProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * Mirrors the constructor. The argument order must match it exactly, because several parameters
   * share a type.
   */
  public static MembersInjector<MenuActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<GuardRepository> guardRepositoryProvider,
      Provider<DemoMenuPresenter> demoDaggerPresenterProvider,
      Provider<ProdMenuPresenter> prodDaggerPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ViewModelProvider.Factory> carVmFactoryProvider,
      Provider<CarVMNew> carVMNewProvider, Provider<MenuRepository> menuRepositoryProvider) {
    return new MenuActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, repositoryProvider2, guardRepositoryProvider, demoDaggerPresenterProvider, prodDaggerPresenterProvider, vmFactoryProvider, carVmFactoryProvider, carVMNewProvider, menuRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // This writes MenuActivity's own repository field, which is separate from the one the base
    // injector set just above.
    injectRepository(instance, repositoryProvider2.get());
    injectGuardRepository(instance, guardRepositoryProvider.get());
    injectDemoDaggerPresenter(instance, demoDaggerPresenterProvider.get());
    injectProdDaggerPresenter(instance, prodDaggerPresenterProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCarVmFactory(instance, carVmFactoryProvider.get());
    injectCarVMNew(instance, carVMNewProvider.get());
    injectMenuRepository(instance, menuRepositoryProvider.get());
  }

  /**
   * The base class's repository is set only through
   * BaseMvpActivity_MembersInjector.injectRepository, never here.
   */
  public static void injectRepository(MenuActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectGuardRepository(MenuActivity instance,
      GuardRepository guardRepository) {
    instance.guardRepository = guardRepository;
  }

  public static void injectDemoDaggerPresenter(MenuActivity instance,
      DemoMenuPresenter demoDaggerPresenter) {
    instance.demoDaggerPresenter = demoDaggerPresenter;
  }

  public static void injectProdDaggerPresenter(MenuActivity instance,
      ProdMenuPresenter prodDaggerPresenter) {
    instance.prodDaggerPresenter = prodDaggerPresenter;
  }

  /**
   * Writes vmFactory only, since carVmFactory has its own setter even though the types match.
   */
  public static void injectVmFactory(MenuActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCarVmFactory(MenuActivity instance,
      ViewModelProvider.Factory carVmFactory) {
    instance.carVmFactory = carVmFactory;
  }

  /**
   * carVMNew is injected as an instance directly and is not built through carVmFactory.
   */
  public static void injectCarVMNew(MenuActivity instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }

  public static void injectMenuRepository(MenuActivity instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }
}
