/*
 * Injects CropActivity's vmFactory: injectMembers asks the provider for a
 * ViewModelProvider.Factory each time an activity is injected and assigns it directly.
 */
package ru.priridex.key.ui.cropimage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CropActivity: sets its injected fields directly, so none of them may be
 * private.
 */
public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public CropActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static creator, equivalent to the constructor.
   */
  public static MembersInjector<CropActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new CropActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CropActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Lets a caller set the field with a factory already in hand, with no provider involved.
   */
  public static void injectVmFactory(CropActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
