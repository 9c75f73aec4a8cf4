/*
 * Fills the vmFactory field of a ValetActivity from a provider held since construction.
 * injectMembers pulls one factory per call, and the static injectVmFactory does the plain field
 * write, so it can also be called with a factory built elsewhere.
 */
package ru.priridex.key.ui.menu.valet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValetActivity_MembersInjector implements MembersInjector<ValetActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ValetActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ValetActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ValetActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ValetActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ValetActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
