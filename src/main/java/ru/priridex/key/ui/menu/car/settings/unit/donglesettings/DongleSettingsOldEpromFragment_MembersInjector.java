/*
 * Dagger MembersInjector for DongleSettingsOldEpromFragment, which takes six fields. Besides api,
 * unitRepo, vm and vmFactory, it also gets a CoroutineContextProvider and a GuardRepository.
 * injectMembers resolves each provider once per call and assigns the results in constructor order;
 * the static inject methods each set a single field.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;

/**
 * Dagger members injector for DongleSettingsOldEpromFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class DongleSettingsOldEpromFragment_MembersInjector implements MembersInjector<DongleSettingsOldEpromFragment> {
  /**
   * The providers are stored and queried only when injectMembers runs, so each injection gets
   * values according to each binding's scope.
   */
  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProviderProvider;

  private final Provider<GuardRepository> guardRepoProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<UnitSettingsVM> vmProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DongleSettingsOldEpromFragment_MembersInjector(
      Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProviderProvider,
      Provider<GuardRepository> guardRepoProvider,
      Provider<UnitRepo> unitRepoProvider,
      Provider<UnitSettingsVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.apiProvider = apiProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.guardRepoProvider = guardRepoProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.vmProvider = vmProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static factory taking the six providers in the same order as the constructor.
   */
  public static MembersInjector<DongleSettingsOldEpromFragment> create(
      Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProviderProvider,
      Provider<GuardRepository> guardRepoProvider,
      Provider<UnitRepo> unitRepoProvider,
      Provider<UnitSettingsVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DongleSettingsOldEpromFragment_MembersInjector(apiProvider, contextProviderProvider, guardRepoProvider, unitRepoProvider, vmProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(DongleSettingsOldEpromFragment instance) {
    injectApi(instance, apiProvider.get());
    // contextProviderProvider supplies the fragment's contextProvider field.
    injectContextProvider(instance, contextProviderProvider.get());
    // GuardRepository is the one dependency that only this fragment of the three receives.
    injectGuardRepo(instance, guardRepoProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    // The vm comes straight from its provider, not from a ViewModelStore.
    injectVm(instance, vmProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectApi(DongleSettingsOldEpromFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectContextProvider(DongleSettingsOldEpromFragment instance, CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static void injectGuardRepo(DongleSettingsOldEpromFragment instance, GuardRepository guardRepo) {
    instance.guardRepo = guardRepo;
  }

  public static void injectUnitRepo(DongleSettingsOldEpromFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectVm(DongleSettingsOldEpromFragment instance, UnitSettingsVM vm) {
    instance.vm = vm;
  }

  public static void injectVmFactory(DongleSettingsOldEpromFragment instance, ViewModelProvider.Factory vmFactory) {
    // Each setter writes the field directly, so none of these fields may be private.
    instance.vmFactory = vmFactory;
  }
}
