/*
 * Fills an ActiveTariffInfoFragment's Api, ViewModel factory, AnalyticsBleRepo and CarVMNew fields
 * for Dagger. injectMembers fetches each value from its provider, Api first and CarVMNew last, and
 * writes it through a static setter. The CarVMNew comes as an object from a provider rather than
 * through the injected ViewModel factory, so whether the fragment shares it with other screens
 * depends on how that provider is bound.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.ui.menu.car.CarVMNew;

public final class ActiveTariffInfoFragment_MembersInjector implements MembersInjector<ActiveTariffInfoFragment> {
  private final Provider<Api> apiProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  public ActiveTariffInfoFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider, Provider<CarVMNew> carVMNewProvider) {
    this.apiProvider = apiProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
    this.carVMNewProvider = carVMNewProvider;
  }

  public static MembersInjector<ActiveTariffInfoFragment> create(Provider<Api> apiProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider, Provider<CarVMNew> carVMNewProvider) {
    return new ActiveTariffInfoFragment_MembersInjector(apiProvider, vmFactoryProvider, analyticsBleRepoProvider, carVMNewProvider);
  }

  @Override
  public void injectMembers(ActiveTariffInfoFragment instance) {
    // Each setter writes its field at once with no null check; the fragment must not read these
    // fields before this method finishes.
    injectApi(instance, apiProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
    injectCarVMNew(instance, carVMNewProvider.get());
  }

  public static void injectApi(ActiveTariffInfoFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectVmFactory(ActiveTariffInfoFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalyticsBleRepo(ActiveTariffInfoFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }

  /**
   * Lets a component set only the CarVMNew field without touching the other three.
   */
  public static void injectCarVMNew(ActiveTariffInfoFragment instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }
}
