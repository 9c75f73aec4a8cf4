/*
 * Gives a GlassActivationActivity its UnitRepo and ViewModelProvider.Factory. The injector keeps
 * the two providers, and injectMembers fetches one value from each per call and assigns unitRepo,
 * then vmFactory. The fields are set by plain assignment after the object exists, so they are null
 * until injectMembers has run on that instance.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class GlassActivationActivity_MembersInjector implements MembersInjector<GlassActivationActivity> {
  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public GlassActivationActivity_MembersInjector(Provider<UnitRepo> unitRepoProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.unitRepoProvider = unitRepoProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<GlassActivationActivity> create(Provider<UnitRepo> unitRepoProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new GlassActivationActivity_MembersInjector(unitRepoProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(GlassActivationActivity instance) {
    injectUnitRepo(instance, unitRepoProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectUnitRepo(GlassActivationActivity instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectVmFactory(GlassActivationActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
