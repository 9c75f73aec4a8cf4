/*
 * Dagger members injector that fills the two @Inject fields of ReadEventIntentService.
 * injectMembers resolves the Api and the AlarmEventsInteractor from their providers and assigns
 * them through the static helpers. The helpers can write the package-private fields directly
 * because the injector sits in the same package as the service.
 */
package ru.priridex.key.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.Api;

public final class ReadEventIntentService_MembersInjector implements MembersInjector<ReadEventIntentService> {
  private final Provider<Api> apiProvider;

  private final Provider<AlarmEventsInteractor> alarmEventsInteractorProvider;

  public ReadEventIntentService_MembersInjector(Provider<Api> apiProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider) {
    this.apiProvider = apiProvider;
    this.alarmEventsInteractorProvider = alarmEventsInteractorProvider;
  }

  public static MembersInjector<ReadEventIntentService> create(Provider<Api> apiProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider) {
    return new ReadEventIntentService_MembersInjector(apiProvider, alarmEventsInteractorProvider);
  }

  @Override
  public void injectMembers(ReadEventIntentService instance) {
    // Each provider is resolved once per injectMembers call, with the Api assigned before the
    // interactor; neither assignment depends on the other.
    injectApi(instance, apiProvider.get());
    injectAlarmEventsInteractor(instance, alarmEventsInteractorProvider.get());
  }

  /**
   * Static so a single field can be set on an existing service instance without building this
   * injector.
   */
  public static void injectApi(ReadEventIntentService instance, Api api) {
    instance.api = api;
  }

  public static void injectAlarmEventsInteractor(ReadEventIntentService instance,
      AlarmEventsInteractor alarmEventsInteractor) {
    instance.alarmEventsInteractor = alarmEventsInteractor;
  }
}
