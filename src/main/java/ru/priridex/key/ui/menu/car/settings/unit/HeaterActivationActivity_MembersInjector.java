/*
 * Sets the unitRepo and vmFactory fields of a HeaterActivationActivity from two Dagger providers.
 * Each injectMembers call takes a value from both providers. Whether the activity gets a shared or
 * a new repo depends on how those providers are scoped, not on this class. The static setters do
 * the same assignments with values passed in directly.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class HeaterActivationActivity_MembersInjector implements MembersInjector<HeaterActivationActivity> {
  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public HeaterActivationActivity_MembersInjector(Provider<UnitRepo> unitRepoProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.unitRepoProvider = unitRepoProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<HeaterActivationActivity> create(
      Provider<UnitRepo> unitRepoProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new HeaterActivationActivity_MembersInjector(unitRepoProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(HeaterActivationActivity instance) {
    injectUnitRepo(instance, unitRepoProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectUnitRepo(HeaterActivationActivity instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }

  public static void injectVmFactory(HeaterActivationActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
