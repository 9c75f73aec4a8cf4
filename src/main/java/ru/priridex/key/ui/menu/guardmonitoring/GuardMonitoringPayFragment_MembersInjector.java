/*
 * Dagger members injector that fills four package-visible fields of GuardMonitoringPayFragment:
 * the view-model factory, UnitRepo, Api and AnalyticsBleRepo. It captures the four providers once
 * when it is constructed. Each call to injectMembers then takes a value from every provider and
 * assigns it through the static inject methods, in the fixed order factory, unit repo, api,
 * analytics repo. Callers can also use the static setters to assign a single field without a
 * provider.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;

public final class GuardMonitoringPayFragment_MembersInjector implements MembersInjector<GuardMonitoringPayFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public GuardMonitoringPayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<GuardMonitoringPayFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new GuardMonitoringPayFragment_MembersInjector(vmFactoryProvider, unitRepoProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringPayFragment instance) {
    // Each get() runs at injection time, so the fragment receives whatever its provider returns at
    // that moment; this has to happen before the fragment reads any of these fields.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(GuardMonitoringPayFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // A direct field write, which works only because the fragment's field is non-private and in
    // the same package.
    instance.vmFactory = vmFactory;
  }

  public static void injectUnitRepo(GuardMonitoringPayFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectApi(GuardMonitoringPayFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(GuardMonitoringPayFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
