/*
 * Supplies an AboutTarifNonStatusFragment with its ViewModel factory, UnitRepo, Api and
 * AnalyticsBleRepo on Dagger's behalf. The constructor or create stores one provider per
 * dependency; injectMembers then draws a value from each and passes it to the static setter for
 * that field. Each setter is a plain field write with no null check, so a provider that returns
 * null leaves that field null.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;

public final class AboutTarifNonStatusFragment_MembersInjector implements MembersInjector<AboutTarifNonStatusFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public AboutTarifNonStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  /**
   * A static factory taking the same arguments as the constructor, so callers need not use new.
   */
  public static MembersInjector<AboutTarifNonStatusFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new AboutTarifNonStatusFragment_MembersInjector(vmFactoryProvider, unitRepoProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(AboutTarifNonStatusFragment instance) {
    // One get per provider per call: injecting the same fragment twice replaces all four fields
    // with whatever the providers return the second time.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(AboutTarifNonStatusFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUnitRepo(AboutTarifNonStatusFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectApi(AboutTarifNonStatusFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(AboutTarifNonStatusFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
