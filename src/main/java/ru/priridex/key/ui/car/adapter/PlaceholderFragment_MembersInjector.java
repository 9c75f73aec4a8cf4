/*
 * Member injection for PlaceholderFragment with one provider and one field: injectMembers resolves
 * the ViewModelProvider.Factory and assigns it to vmFactory.
 */
package ru.priridex.key.ui.car.adapter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PlaceholderFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class PlaceholderFragment_MembersInjector implements MembersInjector<PlaceholderFragment> {
  /**
   * Kept as a Provider, so the value is looked up on each injection rather than fixed when this
   * injector is made.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PlaceholderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PlaceholderFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PlaceholderFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(PlaceholderFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static setter for this single field, usable without an injector instance.
   */
  public static void injectVmFactory(PlaceholderFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
