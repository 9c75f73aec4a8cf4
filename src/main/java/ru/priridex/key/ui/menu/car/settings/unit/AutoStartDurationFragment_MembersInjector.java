/*
 * Injects an Api and a UnitRepo into an AutoStartDurationFragment by direct field assignment.
 * create wraps the two providers, and injectMembers asks each provider for one value per call,
 * setting api before unitRepo. The static inject methods can also be called on their own with
 * ready values, without the providers.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.UnitRepo;

public final class AutoStartDurationFragment_MembersInjector implements MembersInjector<AutoStartDurationFragment> {
  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  public AutoStartDurationFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider) {
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
  }

  public static MembersInjector<AutoStartDurationFragment> create(Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider) {
    return new AutoStartDurationFragment_MembersInjector(apiProvider, unitRepoProvider);
  }

  @Override
  public void injectMembers(AutoStartDurationFragment instance) {
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
  }

  public static void injectApi(AutoStartDurationFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(AutoStartDurationFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }
}
