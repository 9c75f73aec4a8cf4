/*
 * Fills five fields of the tariff info fragment from Dagger providers: two API clients, a
 * view-model factory, an analytics repository and a car view model. Each injectMembers call draws
 * one value from each provider and passes it to a static setter that assigns the fragment field
 * directly. apiProvider and newApiProvider have the same type, so only their position in the
 * constructor and in create decides which field each one feeds.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.ui.menu.car.CarVMNew;

public final class GuardMonitoringTarifInfoFragment_MembersInjector implements MembersInjector<GuardMonitoringTarifInfoFragment> {
  private final Provider<Api> apiProvider;

  private final Provider<Api> newApiProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  /**
   * Argument order matters: swapping the two Api providers still compiles but puts each client
   * into the other's field.
   */
  public GuardMonitoringTarifInfoFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<Api> newApiProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider, Provider<CarVMNew> carVMNewProvider) {
    this.apiProvider = apiProvider;
    this.newApiProvider = newApiProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
    this.carVMNewProvider = carVMNewProvider;
  }

  public static MembersInjector<GuardMonitoringTarifInfoFragment> create(
      Provider<Api> apiProvider, Provider<Api> newApiProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider, Provider<CarVMNew> carVMNewProvider) {
    return new GuardMonitoringTarifInfoFragment_MembersInjector(apiProvider, newApiProvider, vmFactoryProvider, analyticsBleRepoProvider, carVMNewProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringTarifInfoFragment instance) {
    injectApi(instance, apiProvider.get());
    injectNewApi(instance, newApiProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
    // carVMNew is taken straight from its provider, not built through vmFactory.
    injectCarVMNew(instance, carVMNewProvider.get());
  }

  public static void injectApi(GuardMonitoringTarifInfoFragment instance, Api api) {
    instance.api = api;
  }

  /**
   * Writes the second Api field, independently of injectApi.
   */
  public static void injectNewApi(GuardMonitoringTarifInfoFragment instance, Api newApi) {
    instance.newApi = newApi;
  }

  public static void injectVmFactory(GuardMonitoringTarifInfoFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalyticsBleRepo(GuardMonitoringTarifInfoFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }

  public static void injectCarVMNew(GuardMonitoringTarifInfoFragment instance,
      CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }
}
