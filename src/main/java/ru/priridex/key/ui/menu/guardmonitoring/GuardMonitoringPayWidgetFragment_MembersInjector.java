/*
 * Dagger members injector for GuardMonitoringPayWidgetFragment that supplies a single dependency:
 * injectMembers takes a UnitRepo from the provider held since construction and writes it into the
 * fragment's package-visible unitRepo field through the static injectUnitRepo.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class GuardMonitoringPayWidgetFragment_MembersInjector implements MembersInjector<GuardMonitoringPayWidgetFragment> {
  private final Provider<UnitRepo> unitRepoProvider;

  public GuardMonitoringPayWidgetFragment_MembersInjector(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  public static MembersInjector<GuardMonitoringPayWidgetFragment> create(
      Provider<UnitRepo> unitRepoProvider) {
    return new GuardMonitoringPayWidgetFragment_MembersInjector(unitRepoProvider);
  }

  @Override
  public void injectMembers(GuardMonitoringPayWidgetFragment instance) {
    injectUnitRepo(instance, unitRepoProvider.get());
  }

  public static void injectUnitRepo(GuardMonitoringPayWidgetFragment instance, UnitRepo unitRepo) {
    instance.unitRepo = unitRepo;
  }
}
