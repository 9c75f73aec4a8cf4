/*
 * Fills a HistoryFragment's CarVMNew and HistoryPresenter fields for Dagger: injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter, which writes the
 * field directly.
 */
package ru.priridex.key.ui.events.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.ui.menu.car.CarVMNew;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<CarVMNew> carVMNewProvider;

  private final Provider<HistoryPresenter> daggerPresenterProvider;

  public HistoryFragment_MembersInjector(Provider<CarVMNew> carVMNewProvider,
      Provider<HistoryPresenter> daggerPresenterProvider) {
    this.carVMNewProvider = carVMNewProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<CarVMNew> carVMNewProvider, Provider<HistoryPresenter> daggerPresenterProvider) {
    return new HistoryFragment_MembersInjector(carVMNewProvider, daggerPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // CarVMNew is set before the presenter; each get() asks its provider afresh, so the scope
    // bound to that provider decides whether instances are shared.
    injectCarVMNew(instance, carVMNewProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectCarVMNew(HistoryFragment instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }

  public static void injectDaggerPresenter(HistoryFragment instance,
      HistoryPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
