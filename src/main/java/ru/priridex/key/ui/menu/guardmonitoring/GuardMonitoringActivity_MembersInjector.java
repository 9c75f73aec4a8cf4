/*
 * Wires a GuardMonitoringActivity with a ViewModel factory, an Api and an AnalyticsBleRepo for
 * Dagger. A component builds this injector through create, then calls injectMembers, which reads
 * each provider once and assigns the result to the activity's field of the same name.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;

public final class GuardMonitoringActivity_MembersInjector implements MembersInjector<GuardMonitoringActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public GuardMonitoringActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<GuardMonitoringActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new GuardMonitoringActivity_MembersInjector(vmFactoryProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringActivity instance) {
    // The order is factory, Api, analytics repo. No assignment depends on another, so the order
    // only decides which provider is asked first.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  /**
   * Public and static so a component can set the field without an injector instance; the field
   * must be non-private for this write to compile.
   */
  public static void injectVmFactory(GuardMonitoringActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectApi(GuardMonitoringActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(GuardMonitoringActivity instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
