/*
 * Supplies an AutoStartActivity with its ViewModel factory and its AppRepository. injectMembers
 * takes one value from each stored provider, the factory first, and assigns it through the
 * matching static setter. Nothing is obtained from the providers until injectMembers is called.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;

public final class AutoStartActivity_MembersInjector implements MembersInjector<AutoStartActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AppRepository> repositoryProvider;

  public AutoStartActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRepository> repositoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AutoStartActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRepository> repositoryProvider) {
    return new AutoStartActivity_MembersInjector(vmFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AutoStartActivity instance) {
    // Both steps are plain assignments, so their order matters only if a provider's get() has side
    // effects.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity must declare vmFactory with at least package
   * visibility.
   */
  public static void injectVmFactory(AutoStartActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectRepository(AutoStartActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
