/*
 * Factory for AlarmEventsInteractor: get() resolves the AppRepository and SDK Api providers, then
 * passes both to the module's provider method. Nothing is cached, so each get() creates a new
 * interactor.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.Api;

public final class AppModule_ProvideAlarmEventsInteractorFactory implements Factory<AlarmEventsInteractor> {
  private final AppModule module;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Api> apiProvider;

  public AppModule_ProvideAlarmEventsInteractorFactory(AppModule module,
      Provider<AppRepository> repositoryProvider, Provider<Api> apiProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AlarmEventsInteractor get() {
    // apiProvider.get() runs on every call, so each interactor receives the Api chosen by the
    // session's demo flag at that time.
    return provideAlarmEventsInteractor(module, repositoryProvider.get(), apiProvider.get());
  }

  public static AppModule_ProvideAlarmEventsInteractorFactory create(AppModule module,
      Provider<AppRepository> repositoryProvider, Provider<Api> apiProvider) {
    return new AppModule_ProvideAlarmEventsInteractorFactory(module, repositoryProvider, apiProvider);
  }

  /**
   * A null result from the module method fails here, through checkNotNullFromProvides, rather than
   * later inside a caller.
   */
  public static AlarmEventsInteractor provideAlarmEventsInteractor(AppModule instance,
      AppRepository repository, Api api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmEventsInteractor(repository, api));
  }
}
