/*
 * Implements Dagger's MembersInjector for DongleSettingsActivity. injectMembers takes one value
 * from each provider and writes it into the activity: api first, then unitRepo, then vm. Each
 * static inject method sets one field and can also be called on its own.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;

/**
 * Assigns three fields of DongleSettingsActivity directly, so those fields must be non-private
 * and visible from this package.
 */
public final class DongleSettingsActivity_MembersInjector implements MembersInjector<DongleSettingsActivity> {
  /**
   * Each injectMembers call asks the providers again, so what it gets depends on each binding's
   * scope.
   */
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<UnitSettingsVM> vmProvider;

  public DongleSettingsActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<UnitSettingsVM> vmProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.vmProvider = vmProvider;
  }

  /**
   * Same as the constructor; lets callers build the injector from the providers alone.
   */
  public static MembersInjector<DongleSettingsActivity> create(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<UnitSettingsVM> vmProvider) {
    return new DongleSettingsActivity_MembersInjector(apiProvider, unitRepoProvider, vmProvider);
  }

  @Override
  public void injectMembers(DongleSettingsActivity instance) {
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    // This has to run before onCreate puts vm into the ViewModelStore, which is why the activity
    // injects before that step.
    injectVm(instance, vmProvider.get());
  }

  public static void injectApi(DongleSettingsActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(DongleSettingsActivity instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectVm(DongleSettingsActivity instance, UnitSettingsVM vm) {
    instance.vm = vm;
  }
}
