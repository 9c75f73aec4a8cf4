/*
 * Dagger members injector for GuardMonitoringSelectAdditionalTarifFragment that fills three
 * package-visible fields: the view-model factory, Api and AnalyticsBleRepo. It keeps one provider
 * per field from construction. Each call to injectMembers asks every provider for a value and
 * writes it through the matching static inject method, in the order factory, api, analytics repo.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;

public final class GuardMonitoringSelectAdditionalTarifFragment_MembersInjector implements MembersInjector<GuardMonitoringSelectAdditionalTarifFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public GuardMonitoringSelectAdditionalTarifFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<GuardMonitoringSelectAdditionalTarifFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new GuardMonitoringSelectAdditionalTarifFragment_MembersInjector(vmFactoryProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringSelectAdditionalTarifFragment instance) {
    // Runs the whole sequence on each call, so injecting the same fragment again replaces all
    // three fields with whatever the providers return at that time.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(GuardMonitoringSelectAdditionalTarifFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectApi(GuardMonitoringSelectAdditionalTarifFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(
      GuardMonitoringSelectAdditionalTarifFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    // A direct assignment, which works only because the field is non-private and the injector sits
    // in the fragment's package.
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
