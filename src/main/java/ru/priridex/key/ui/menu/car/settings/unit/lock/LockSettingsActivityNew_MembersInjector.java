/*
 * Dagger MembersInjector for LockSettingsActivityNew, whose only injected field is vmFactory.
 * injectMembers asks the provider for a ViewModelProvider.Factory and writes it straight into the
 * activity.
 */
package ru.priridex.key.ui.menu.car.settings.unit.lock;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LockSettingsActivityNew: sets its injected fields directly, so none of them may be
 * private.
 */
public final class LockSettingsActivityNew_MembersInjector implements MembersInjector<LockSettingsActivityNew> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LockSettingsActivityNew_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LockSettingsActivityNew> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LockSettingsActivityNew_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(LockSettingsActivityNew instance) {
    // Calls get afresh each time; the factory returned depends on the binding's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(LockSettingsActivityNew instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
