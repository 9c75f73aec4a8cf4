/*
 * Injects four dependencies into an AboutTarifFragment for Dagger: a ViewModel factory, a
 * UnitRepo, an Api and an AnalyticsBleRepo. injectMembers takes one object from each stored
 * provider and hands it to a static setter that assigns the matching field directly. The static
 * setters can also be called one by one when a component resolves the values itself.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.UnitRepo;

public final class AboutTarifFragment_MembersInjector implements MembersInjector<AboutTarifFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public AboutTarifFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnitRepo> unitRepoProvider, Provider<Api> apiProvider,
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.apiProvider = apiProvider;
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  public static MembersInjector<AboutTarifFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<Api> apiProvider, Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new AboutTarifFragment_MembersInjector(vmFactoryProvider, unitRepoProvider, apiProvider, analyticsBleRepoProvider);
  }

  @Override
  public void injectMembers(AboutTarifFragment instance) {
    // Providers are read in field order (factory, unit repo, Api, analytics repo), one get each
    // per injection. Until this runs, the fragment's fields stay null.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnitRepo(instance, unitRepoProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsBleRepo(instance, analyticsBleRepoProvider.get());
  }

  public static void injectVmFactory(AboutTarifFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUnitRepo(AboutTarifFragment instance, UnitRepo unitRepo) {
    // A direct assignment like this needs the fragment's fields to be non-private.
    instance.unitRepo = unitRepo;
  }

  public static void injectApi(AboutTarifFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectAnalyticsBleRepo(AboutTarifFragment instance,
      AnalyticsBleRepo analyticsBleRepo) {
    instance.analyticsBleRepo = analyticsBleRepo;
  }
}
