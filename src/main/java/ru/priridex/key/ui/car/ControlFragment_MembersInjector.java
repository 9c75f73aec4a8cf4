/*
 * Injects a ControlFragment's vmFactory, carVM and repository from three providers, in that order,
 * with each one resolved again on every call to injectMembers. The static per-field methods let a
 * single field be set from a value already in hand.
 */
package ru.priridex.key.ui.car;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.ui.start.StartVM;

/**
 * Dagger members injector for ControlFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class ControlFragment_MembersInjector implements MembersInjector<ControlFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Supplies a StartVM to the field named carVM, the same type that CarActivity's cVM receives.
   */
  private final Provider<StartVM> carVMProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Construction stores providers only; no dependency is created until a fragment is injected.
   */
  public ControlFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<StartVM> carVMProvider,
      Provider<AppRepository> repositoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.carVMProvider = carVMProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ControlFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<StartVM> carVMProvider,
      Provider<AppRepository> repositoryProvider) {
    return new ControlFragment_MembersInjector(vmFactoryProvider, carVMProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ControlFragment instance) {
    // A provider that throws stops injection here and leaves the later fields unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCarVM(instance, carVMProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectVmFactory(ControlFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCarVM(ControlFragment instance, StartVM carVM) {
    instance.carVM = carVM;
  }

  public static void injectRepository(ControlFragment instance, AppRepository repository) {
    instance.repository = repository;
  }
}
