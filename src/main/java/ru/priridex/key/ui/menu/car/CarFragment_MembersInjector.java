/*
 * Populates eight fields of an existing CarFragment for Dagger members injection. The injector
 * keeps one Provider per field. injectMembers pulls a value from each provider in a fixed order
 * and passes it to the matching static setter, which assigns the field on the fragment, so those
 * fields must be reachable from this package. Values are fetched on every injectMembers call, so
 * injecting the same fragment twice replaces every field with whatever the providers return the
 * second time.
 */
package ru.priridex.key.ui.menu.car;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;
import ru.priridex.key.ui.start.StartVM;

public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnitSettingsVM> vModelProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  /**
   * Provides the StartVM that is stored in the fragment's cVM field.
   */
  private final Provider<StartVM> cVMProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<GuardRepository> guardRepositoryProvider;

  /**
   * Supplies the CarPresenter that is stored in the fragment's daggerPresenter field.
   */
  private final Provider<CarPresenter> daggerPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CarFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnitSettingsVM> vModelProvider, Provider<CarVMNew> carVMNewProvider,
      Provider<StartVM> cVMProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<GuardRepository> guardRepositoryProvider,
      Provider<CarPresenter> daggerPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.vModelProvider = vModelProvider;
    this.carVMNewProvider = carVMNewProvider;
    this.cVMProvider = cVMProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.guardRepositoryProvider = guardRepositoryProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<CarFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnitSettingsVM> vModelProvider, Provider<CarVMNew> carVMNewProvider,
      Provider<StartVM> cVMProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<GuardRepository> guardRepositoryProvider,
      Provider<CarPresenter> daggerPresenterProvider) {
    return new CarFragment_MembersInjector(vmFactoryProvider, vModelProvider, carVMNewProvider, cVMProvider, menuRepositoryProvider, repositoryProvider, guardRepositoryProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    // This order decides which provider is asked first. If a provider throws partway through, the
    // fields set before it stay assigned and the ones after it keep their previous values.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectVModel(instance, vModelProvider.get());
    injectCarVMNew(instance, carVMNewProvider.get());
    injectCVM(instance, cVMProvider.get());
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectGuardRepository(instance, guardRepositoryProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Each static setter writes its field with no checks, so passing null leaves that field null.
   */
  public static void injectVmFactory(CarFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectVModel(CarFragment instance, UnitSettingsVM vModel) {
    instance.vModel = vModel;
  }

  public static void injectCarVMNew(CarFragment instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }

  public static void injectCVM(CarFragment instance, StartVM cVM) {
    instance.cVM = cVM;
  }

  public static void injectMenuRepository(CarFragment instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectRepository(CarFragment instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectGuardRepository(CarFragment instance,
      GuardRepository guardRepository) {
    instance.guardRepository = guardRepository;
  }

  public static void injectDaggerPresenter(CarFragment instance,
      CarPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
