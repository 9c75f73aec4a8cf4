/*
 * Sets the four injected fields of a GuardMonitoringAdditionalTariffPayFragment for Dagger: a
 * ViewModel factory, a UnitRepo, an Api and an AnalyticsBleRepo. Construction, directly or through
 * create, stores one provider per field; injectMembers later asks each provider once and routes
 * the value to a static setter. The setters are public, so a component that already has the values
 * can assign them without holding any provider.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;

public final class GuardMonitoringAdditionalTariffPayFragment_MembersInjector implements MembersInjector<GuardMonitoringAdditionalTariffPayFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public GuardMonitoringAdditionalTariffPayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<GuardMonitoringAdditionalTariffPayFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new GuardMonitoringAdditionalTariffPayFragment_MembersInjector(vmFactoryProvider, unitRepoProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringAdditionalTariffPayFragment instance) {
    // The fields stay null until this runs, so the fragment must be injected before it touches the
    // factory, the repositories or the Api.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(GuardMonitoringAdditionalTariffPayFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUnitRepo(GuardMonitoringAdditionalTariffPayFragment instance,
      UnitRepo unitRepo) {
    // A plain field write with no check. A null argument leaves the field null, and any later
    // dereference of it throws NullPointerException there rather than here.
    instance.unitRepo = unitRepo;
  }

  public static void injectApi(GuardMonitoringAdditionalTariffPayFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(GuardMonitoringAdditionalTariffPayFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
