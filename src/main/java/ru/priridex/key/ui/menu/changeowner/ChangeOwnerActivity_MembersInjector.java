/*
 * Injects a ViewModelProvider.Factory into ChangeOwnerActivity: injectMembers takes one from the
 * provider held since construction and passes it to the static injectVmFactory, which assigns the
 * vmFactory field directly.
 */
package ru.priridex.key.ui.menu.changeowner;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOwnerActivity_MembersInjector implements MembersInjector<ChangeOwnerActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ChangeOwnerActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ChangeOwnerActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ChangeOwnerActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeOwnerActivity instance) {
    // get is called on each injection, so whether separate activities share one factory depends on
    // the provider's binding.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ChangeOwnerActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
