package ru.priridex.key.ui.menu.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NotificationActivity: sets its injected fields directly, so none of them may be
 * private.
 */
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public NotificationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new NotificationActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(NotificationActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
