/*
 * Creates CarPresenter instances for Dagger from two providers. get() fetches an AppRepository and
 * then an AlarmEventsInteractor and passes them to newInstance, which calls the @Inject
 * constructor. create wraps the providers, and newInstance serves callers that already hold both
 * values. Each get() returns a new presenter.
 */
package ru.priridex.key.ui.menu.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AlarmEventsInteractor> alarmEventsInteractorProvider;

  public CarPresenter_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.alarmEventsInteractorProvider = alarmEventsInteractorProvider;
  }

  @Override
  public CarPresenter get() {
    return newInstance(appRepositoryProvider.get(), alarmEventsInteractorProvider.get());
  }

  public static CarPresenter_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider) {
    return new CarPresenter_Factory(appRepositoryProvider, alarmEventsInteractorProvider);
  }

  public static CarPresenter newInstance(AppRepository appRepository,
      AlarmEventsInteractor alarmEventsInteractor) {
    return new CarPresenter(appRepository, alarmEventsInteractor);
  }
}
