/*
 * Fills the three injected fields of the tariff selection fragment from Dagger providers. Each
 * injectMembers call asks every provider for one value, in the order view-model factory, API,
 * analytics repository. Each value goes to a static setter that writes the fragment field
 * directly, so those fields cannot be private. The static setters can also be called on their own
 * to set a single field, for example with a test double.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;

public final class GuardMonitoringSelectTarifFragment_MembersInjector implements MembersInjector<GuardMonitoringSelectTarifFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public GuardMonitoringSelectTarifFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  /**
   * Returns a new injector on every call; it keeps the providers, not values drawn from them.
   */
  public static MembersInjector<GuardMonitoringSelectTarifFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new GuardMonitoringSelectTarifFragment_MembersInjector(vmFactoryProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringSelectTarifFragment instance) {
    // Values are requested at injection time, so whatever each provider returns at that moment is
    // what the fragment receives.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(GuardMonitoringSelectTarifFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectApi(GuardMonitoringSelectTarifFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(GuardMonitoringSelectTarifFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
