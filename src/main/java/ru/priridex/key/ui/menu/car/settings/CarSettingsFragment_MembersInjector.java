/*
 * Fills the three injectable fields of a CarSettingsFragment from Dagger providers. The static
 * create method stores the providers without calling them. Each injectMembers call asks every
 * provider for one value, in the order api, repository, unitRepo, and passes it to a static setter
 * that writes the fragment's field directly. For that reason those fields must be visible to this
 * package.
 */
package ru.priridex.key.ui.menu.car.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.sdk.Api;

public final class CarSettingsFragment_MembersInjector implements MembersInjector<CarSettingsFragment> {
  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  public CarSettingsFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<UnitRepo> unitRepoProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.unitRepoProvider = unitRepoProvider;
  }

  /**
   * Same as the constructor. No dependency is created until injectMembers runs.
   */
  public static MembersInjector<CarSettingsFragment> create(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<UnitRepo> unitRepoProvider) {
    return new CarSettingsFragment_MembersInjector(apiProvider, repositoryProvider, unitRepoProvider);
  }

  @Override
  public void injectMembers(CarSettingsFragment instance) {
    // Each get() runs once per injection, so whether fragments share an instance depends on the
    // provider's scope.
    injectApi(instance, apiProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
  }

  /**
   * Static, so one field can be assigned without building the injector.
   */
  public static void injectApi(CarSettingsFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectRepository(CarSettingsFragment instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectUnitRepo(CarSettingsFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }
}
