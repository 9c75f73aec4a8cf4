package ru.priridex.key.ui.menu.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ProfileActivity: sets its injected fields directly, so none of them may be
 * private.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ProfileActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ProfileActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
