/*
 * Dagger's member injector for CarActivity: injectMembers resolves three providers and writes the
 * results into vmFactory, repository and cVM. Each static inject method sets one field and can be
 * called on its own.
 */
package ru.priridex.key.ui.car;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.ui.start.StartVM;

/**
 * Dagger members injector for CarActivity: sets its injected fields directly, so none of them may be
 * private.
 */
public final class CarActivity_MembersInjector implements MembersInjector<CarActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Typed StartVM; the field it fills is cVM.
   */
  private final Provider<StartVM> cVMProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public CarActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<StartVM> cVMProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.cVMProvider = cVMProvider;
  }

  public static MembersInjector<CarActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<StartVM> cVMProvider) {
    return new CarActivity_MembersInjector(vmFactoryProvider, repositoryProvider, cVMProvider);
  }

  @Override
  public void injectMembers(CarActivity instance) {
    // Fields are set in this order, each from its own get() call, so a scoped binding yields a
    // shared instance and an unscoped one a new object.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCVM(instance, cVMProvider.get());
  }

  public static void injectVmFactory(CarActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectRepository(CarActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  /**
   * Static so a caller with a StartVM in hand can set this field without an injector.
   */
  public static void injectCVM(CarActivity instance, StartVM cVM) {
    instance.cVM = cVM;
  }
}
