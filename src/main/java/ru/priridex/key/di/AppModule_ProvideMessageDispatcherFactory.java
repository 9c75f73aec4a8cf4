/*
 * Supplies a MessageDispatcher that the module builds from the Application, SettingsDataStore and
 * AppRepository. get pulls the three values from their providers in that order and hands them to
 * the static provideMessageDispatcher, which checks the result for null. create and the
 * constructor only store the providers, so nothing is built until get is called.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.Application;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.services.MessageDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMessageDispatcherFactory implements Factory<MessageDispatcher> {
  private final AppModule module;

  // The type is the app's own Application class, not Context, so the graph must bind that concrete
  // type for this factory to resolve.
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsDataStore> settingsProvider;

  private final Provider<AppRepository> repositoryProvider;

  public AppModule_ProvideMessageDispatcherFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<SettingsDataStore> settingsProvider,
      Provider<AppRepository> repositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageDispatcher get() {
    // Each get calls all three providers again. Repeated gets share one dispatcher only if caching
    // is wrapped around this factory.
    return provideMessageDispatcher(module, applicationProvider.get(), settingsProvider.get(), repositoryProvider.get());
  }

  public static AppModule_ProvideMessageDispatcherFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<SettingsDataStore> settingsProvider,
      Provider<AppRepository> repositoryProvider) {
    return new AppModule_ProvideMessageDispatcherFactory(module, applicationProvider, settingsProvider, repositoryProvider);
  }

  public static MessageDispatcher provideMessageDispatcher(AppModule instance,
      Application application, SettingsDataStore settings, AppRepository repository) {
    // Throws a NullPointerException if the module returns null instead of a dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDispatcher(application, settings, repository));
  }
}
