/*
 * Builds the guard monitoring view model for Dagger: get() asks the provider for a UnitRepo on
 * every call and passes it to newInstance, which runs the constructor, so each call yields a new
 * view model.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class GuardMonitoringViewModel_Factory implements Factory<GuardMonitoringViewModel> {
  private final Provider<UnitRepo> unitRepoProvider;

  public GuardMonitoringViewModel_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public GuardMonitoringViewModel get() {
    return newInstance(unitRepoProvider.get());
  }

  public static GuardMonitoringViewModel_Factory create(Provider<UnitRepo> unitRepoProvider) {
    return new GuardMonitoringViewModel_Factory(unitRepoProvider);
  }

  public static GuardMonitoringViewModel newInstance(UnitRepo unitRepo) {
    return new GuardMonitoringViewModel(unitRepo);
  }
}
