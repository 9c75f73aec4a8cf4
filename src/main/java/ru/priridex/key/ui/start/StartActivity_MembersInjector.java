/*
 * Dagger members injector for StartActivity: it holds providers for the ViewModel factory and the
 * app repository and writes their values into the activity's fields. injectMembers takes one value
 * from each provider, in a fixed order, each time it runs. Its static inject methods can also set
 * a single field directly, so the activity fields must be non-private.
 */
package ru.priridex.key.ui.start;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AppRepository> repositoryProvider;

  public StartActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRepository> repositoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRepository> repositoryProvider) {
    return new StartActivity_MembersInjector(vmFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // The view-model factory is set before the repository; both come from providers, so whether
    // the values are shared depends on each provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // Assigns the field directly, without a null check.
  public static void injectVmFactory(StartActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectRepository(StartActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
