/*
 * Dagger MembersInjector for DongleSettingsEmptyFragment. injectMembers draws api, unitRepo, vm
 * and vmFactory from their providers in that order and assigns each one to the fragment. The
 * fragment therefore receives both a ready UnitSettingsVM and a ViewModelProvider.Factory.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;

/**
 * Dagger members injector for DongleSettingsEmptyFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class DongleSettingsEmptyFragment_MembersInjector implements MembersInjector<DongleSettingsEmptyFragment> {
  /**
   * Providers are held, not resolved. get is called on every injectMembers, so each injection gets
   * values according to the binding's scope.
   */
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<UnitSettingsVM> vmProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DongleSettingsEmptyFragment_MembersInjector(
      Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider,
      Provider<UnitSettingsVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.vmProvider = vmProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Same as the constructor; lets callers build the injector from the providers alone.
   */
  public static MembersInjector<DongleSettingsEmptyFragment> create(
      Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider,
      Provider<UnitSettingsVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DongleSettingsEmptyFragment_MembersInjector(apiProvider, unitRepoProvider, vmProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(DongleSettingsEmptyFragment instance) {
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    // This vm comes straight from its provider, not through a ViewModelStore.
    injectVm(instance, vmProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectApi(DongleSettingsEmptyFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(DongleSettingsEmptyFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectVm(DongleSettingsEmptyFragment instance, UnitSettingsVM vm) {
    instance.vm = vm;
  }

  /**
   * Writes the field directly, so vmFactory must be visible from this package.
   */
  public static void injectVmFactory(DongleSettingsEmptyFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
