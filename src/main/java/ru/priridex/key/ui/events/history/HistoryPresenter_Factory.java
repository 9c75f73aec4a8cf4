/*
 * Builds HistoryPresenter instances for Dagger in two steps: the constructor receives the Api,
 * Context and AddressWrapper, then the CarVMNew field is set through
 * HistoryPresenter_MembersInjector's static setter. The four providers are held from construction
 * and read on each get().
 */
package ru.priridex.key.ui.events.history;

import android.content.Context;

import dagger.internal.Factory;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.sdk.Api;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  private final Provider<CarVMNew> carVMNewProvider;

  public HistoryPresenter_Factory(Provider<Api> apiProvider, Provider<Context> contextProvider,
      Provider<AddressWrapper> addressWrapperProvider, Provider<CarVMNew> carVMNewProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.addressWrapperProvider = addressWrapperProvider;
    this.carVMNewProvider = carVMNewProvider;
  }

  @Override
  public HistoryPresenter get() {
    HistoryPresenter instance = newInstance(apiProvider.get(), contextProvider.get(), addressWrapperProvider.get());
    // Field injection runs only after the constructor returns, so carVMNew is still null while the
    // HistoryPresenter constructor executes.
    HistoryPresenter_MembersInjector.injectCarVMNew(instance, carVMNewProvider.get());
    return instance;
  }

  public static HistoryPresenter_Factory create(Provider<Api> apiProvider,
      Provider<Context> contextProvider, Provider<AddressWrapper> addressWrapperProvider,
      Provider<CarVMNew> carVMNewProvider) {
    return new HistoryPresenter_Factory(apiProvider, contextProvider, addressWrapperProvider, carVMNewProvider);
  }

  /**
   * Covers the constructor only; a caller using it directly must also set carVMNew, as get() does.
   */
  public static HistoryPresenter newInstance(Api api, Context context, AddressWrapper addressWrapper) {
    return new HistoryPresenter(api, context, addressWrapper);
  }
}
