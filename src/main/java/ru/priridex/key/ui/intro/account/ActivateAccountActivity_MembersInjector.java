/*
 * Fills the vmFactory field of an ActivateAccountActivity. injectMembers takes a
 * ViewModelProvider.Factory from the Dagger provider and hands it to injectVmFactory, which does
 * the plain field write.
 */
package ru.priridex.key.ui.intro.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateAccountActivity_MembersInjector implements MembersInjector<ActivateAccountActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ActivateAccountActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ActivateAccountActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ActivateAccountActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ActivateAccountActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ActivateAccountActivity instance,
      ViewModelProvider.Factory vmFactory) {
    // Direct field write, so vmFactory must be visible from this package; it replaces any value
    // already set.
    instance.vmFactory = vmFactory;
  }
}
