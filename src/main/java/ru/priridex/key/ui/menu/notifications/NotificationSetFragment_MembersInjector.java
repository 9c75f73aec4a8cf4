package ru.priridex.key.ui.menu.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;

/**
 * Dagger members injector for NotificationSetFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class NotificationSetFragment_MembersInjector implements MembersInjector<NotificationSetFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public NotificationSetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.apiProvider = apiProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<NotificationSetFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Api> apiProvider,
      Provider<UnitRepo> unitRepoProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new NotificationSetFragment_MembersInjector(vmFactoryProvider, apiProvider, unitRepoProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(NotificationSetFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(NotificationSetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectApi(NotificationSetFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectUnitRepo(NotificationSetFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectAnalyticsBleRepo(NotificationSetFragment instance, AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
