/*
 * Injects an Api and a UnitRepo into a UnitSettingActivity by assigning its api and unitRepo
 * fields. The static injectApi and injectUnitRepo methods are shared:
 * AuthSettingsActivity_MembersInjector calls them for the same two fields. Changing their
 * signatures or those field names therefore affects both activities.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.UnitRepo;

public final class UnitSettingActivity_MembersInjector implements MembersInjector<UnitSettingActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  public UnitSettingActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
  }

  public static MembersInjector<UnitSettingActivity> create(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider) {
    return new UnitSettingActivity_MembersInjector(apiProvider, unitRepoProvider);
  }

  @Override
  public void injectMembers(UnitSettingActivity instance) {
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
  }

  public static void injectApi(UnitSettingActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(UnitSettingActivity instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }
}
