/*
 * Fills the three injected fields of an AuthSettingsActivity: the Api, the UnitRepo and the
 * AnalyticsBleRepo. The first two are written through UnitSettingActivity_MembersInjector's static
 * methods, which take a UnitSettingActivity, so AuthSettingsActivity must be assignable to that
 * type. Only the analytics repo is set by this class's own method.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;

public final class AuthSettingsActivity_MembersInjector implements MembersInjector<AuthSettingsActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public AuthSettingsActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<AuthSettingsActivity> create(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new AuthSettingsActivity_MembersInjector(apiProvider, unitRepoProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(AuthSettingsActivity instance) {
    // Fields are set in the order api, unitRepo, then analyticsBleRepo, and each provider is asked
    // once per injectMembers call.
    UnitSettingActivity_MembersInjector.injectApi(instance, apiProvider.get());
    UnitSettingActivity_MembersInjector.injectUnitRepo(instance, unitRepoProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectAnalyticsBleRepo(AuthSettingsActivity instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
