/*
 * Fills the vmFactory field of a SupportActivity through Dagger: injectMembers takes a factory
 * from the stored provider and assigns it, while the static injectVmFactory lets a component set
 * it directly.
 */
package ru.priridex.key.ui.menu.faq.support;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SupportActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SupportActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SupportActivity instance, ViewModelProvider.Factory vmFactory) {
    // A direct assignment needs vmFactory to be non-private; the field stays null until injection
    // runs.
    instance.vmFactory = vmFactory;
  }
}
