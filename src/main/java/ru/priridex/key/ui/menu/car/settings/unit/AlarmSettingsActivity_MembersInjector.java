/*
 * Supplies an AlarmSettingsActivity with its ViewModelProvider.Factory under Dagger's
 * MembersInjector contract. injectMembers pulls a value from the provider on each call and writes
 * it straight into the activity's vmFactory field. That field must therefore be reachable from
 * this package, and it stays unset until injectMembers runs.
 */
package ru.priridex.key.ui.menu.car.settings.unit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSettingsActivity_MembersInjector implements MembersInjector<AlarmSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public AlarmSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AlarmSettingsActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new AlarmSettingsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(AlarmSettingsActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(AlarmSettingsActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
