/*
 * Dagger's injector for LocationFragment: injectMembers takes a ViewModelProvider.Factory from the
 * provider given at creation and assigns it to vmFactory.
 */
package ru.priridex.key.ui.car;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LocationFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static creator, equivalent to the constructor.
   */
  public static MembersInjector<LocationFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LocationFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // get() runs each time a fragment instance is injected, so a recreated fragment asks again.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static and takes the value ready-made, so a caller holding a factory needs no provider.
   */
  public static void injectVmFactory(LocationFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
