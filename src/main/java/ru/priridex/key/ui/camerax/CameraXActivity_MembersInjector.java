/*
 * Dagger calls injectMembers when a CameraXActivity is injected; it fetches one
 * ViewModelProvider.Factory from its provider and writes it into the activity's vmFactory field.
 */
package ru.priridex.key.ui.camerax;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CameraXActivity: sets its injected fields directly, so none of them may be
 * private.
 */
public final class CameraXActivity_MembersInjector implements MembersInjector<CameraXActivity> {
  /**
   * Resolved on each injection, never when the injector is built.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public CameraXActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CameraXActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new CameraXActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CameraXActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static so a caller with a factory in hand can set this one field without an injector instance.
   */
  public static void injectVmFactory(CameraXActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
