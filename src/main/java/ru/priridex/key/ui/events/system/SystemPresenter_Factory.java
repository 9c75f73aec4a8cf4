/*
 * Creates SystemPresenter instances from four providers: the filter data store, the API, the
 * address wrapper and the alarm-events interactor. Each get call reads every provider again and
 * builds a new presenter, so each call gives a distinct presenter unless a caller caches it.
 */
package ru.priridex.key.ui.events.system;

import dagger.internal.Factory;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.key.data.filters.SystemFilterDataStore;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.Api;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final Provider<SystemFilterDataStore> dataStoreProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  private final Provider<AlarmEventsInteractor> alarmEventsInteractorProvider;

  public SystemPresenter_Factory(Provider<SystemFilterDataStore> dataStoreProvider,
      Provider<Api> apiProvider, Provider<AddressWrapper> addressWrapperProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
    this.alarmEventsInteractorProvider = alarmEventsInteractorProvider;
  }

  @Override
  public SystemPresenter get() {
    // Provider values go to the constructor in its parameter order, so a changed constructor
    // signature must be matched here and in newInstance.
    return newInstance(dataStoreProvider.get(), apiProvider.get(), addressWrapperProvider.get(), alarmEventsInteractorProvider.get());
  }

  public static SystemPresenter_Factory create(
      Provider<SystemFilterDataStore> dataStoreProvider, Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider,
      Provider<AlarmEventsInteractor> alarmEventsInteractorProvider) {
    // create only wraps the providers, and nothing is built until get is called.
    return new SystemPresenter_Factory(dataStoreProvider, apiProvider, addressWrapperProvider, alarmEventsInteractorProvider);
  }

  public static SystemPresenter newInstance(SystemFilterDataStore dataStore, Api api,
      AddressWrapper addressWrapper, AlarmEventsInteractor alarmEventsInteractor) {
    // Builds a presenter directly from ready values, without going through any provider.
    return new SystemPresenter(dataStore, api, addressWrapper, alarmEventsInteractor);
  }
}
