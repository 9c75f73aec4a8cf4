/*
 * Sets the CarVMNew field of an existing HistoryPresenter from a held provider;
 * HistoryPresenter_Factory reuses the static setter after constructing the presenter.
 */
package ru.priridex.key.ui.events.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.ui.menu.car.CarVMNew;

public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
  private final Provider<CarVMNew> carVMNewProvider;

  public HistoryPresenter_MembersInjector(Provider<CarVMNew> carVMNewProvider) {
    this.carVMNewProvider = carVMNewProvider;
  }

  public static MembersInjector<HistoryPresenter> create(Provider<CarVMNew> carVMNewProvider) {
    return new HistoryPresenter_MembersInjector(carVMNewProvider);
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    injectCarVMNew(instance, carVMNewProvider.get());
  }

  /**
   * Writes the field directly, so it needs package access to carVMNew and overwrites any value
   * already there.
   */
  public static void injectCarVMNew(HistoryPresenter instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }
}
