/*
 * Writes a ViewModelProvider.Factory into a SensorsSettingsActivity's vmFactory field. create
 * stores the provider, injectMembers asks it for a value on each call, and injectVmFactory does
 * the assignment. The activity can build its view models only after injection has happened.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorsSettingsActivity_MembersInjector implements MembersInjector<SensorsSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SensorsSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SensorsSettingsActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SensorsSettingsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SensorsSettingsActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SensorsSettingsActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
